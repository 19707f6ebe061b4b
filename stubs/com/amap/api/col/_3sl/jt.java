// Replacement for the map library's error reporter (its internals cannot be had under this name).
package com.amap.api.col._3sl;

import android.util.Log;

public class jt {
    public static void c(Throwable t, String tag, String where) {
        Log.e("jt", tag + " " + where, t);
    }
}
