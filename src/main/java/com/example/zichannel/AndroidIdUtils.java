/*
 * Reads the ANDROID_ID secure setting through the given context's content resolver and returns it
 * unchanged.
 */
package com.example.zichannel;

import android.content.Context;
import android.provider.Settings;

public class AndroidIdUtils {
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
