// Stand-in for the ByteDance channel reader (an ad service, not rebuilt): the installed app here
// carries no packed channel.
package com.bytedance.hume.readapk;

import android.content.Context;
import android.util.Log;

public class HumeSDK {
    public static String getChannel(Context context) {
        Log.i("HumeSDK", "getChannel " + context);
        return "";
    }

    public static String getVersion() {
        return "stand-in-1.0";
    }
}
