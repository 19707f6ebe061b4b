// Stand-in for the ByteDance AppLog SDK (an ad service, not rebuilt): it logs what it is given.
package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

public class AppLog {
    private static final String TAG = "AppLog";
    private static final IAppLogInstance INSTANCE = newInstance();

    public static void setEncryptAndCompress(boolean enable) {
        Log.i(TAG, "setEncryptAndCompress " + enable);
    }

    public static IAppLogInstance newInstance() {
        return (context, config) -> Log.i(TAG, "init " + config);
    }

    public static IAppLogInstance getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, InitConfig config) {
        INSTANCE.init(context, config);
    }
}
