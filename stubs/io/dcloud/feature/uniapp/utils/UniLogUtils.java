// Stand-in for the app runtime's log helper (a host program, not rebuilt).
package io.dcloud.feature.uniapp.utils;

import android.util.Log;

public class UniLogUtils {
    public static void i(String msg) {
        Log.i("UniLogUtils", msg);
    }
}
