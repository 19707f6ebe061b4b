// Stand-in for the app runtime's SDK entry (a host program, not rebuilt): the user's stored
// privacy choice, false until the user agreed.
package io.dcloud.feature.internal.sdk;

import android.content.Context;

public class SDK {
    public static final String PRIVACY_PREFS = "dcloud_privacy";
    public static final String AGREED = "agreed";

    public static boolean isAgreePrivacy(Context context) {
        return context.getSharedPreferences(PRIVACY_PREFS, Context.MODE_PRIVATE).getBoolean(AGREED, false);
    }
}
