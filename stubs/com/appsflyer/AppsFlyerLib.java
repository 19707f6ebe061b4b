// Stand-in for the AppsFlyer SDK (an ad attribution service, not rebuilt): it logs what it is
// given and reports an event as sent once it was initialised with a dev key and started.
package com.appsflyer;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.appsflyer.attribution.AppsFlyerRequestListener;

import java.util.Map;

public class AppsFlyerLib {
    public static final int ERROR_NOT_STARTED = 10;
    public static final int ERROR_NO_EVENT_NAME = 11;
    private static final String TAG = "AppsFlyerLib";
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private String devKey;
    private boolean started;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public AppsFlyerLib init(String devKey, Object conversionListener, Context context) {
        Log.i(TAG, "init devKey=" + devKey);
        this.devKey = devKey;
        return this;
    }

    public void setDebugLog(boolean debug) {
        Log.i(TAG, "setDebugLog " + debug);
    }

    public void start(Context context) {
        started = !TextUtils.isEmpty(devKey);
        Log.i(TAG, "start started=" + started);
    }

    public void logEvent(Context context, String name, Map<String, Object> values, AppsFlyerRequestListener listener) {
        Log.i(TAG, "logEvent " + name + " " + values);
        if (!started) {
            listener.onError(ERROR_NOT_STARTED, "SDK not started");
        } else if (TextUtils.isEmpty(name)) {
            listener.onError(ERROR_NO_EVENT_NAME, "Event name is empty");
        } else {
            listener.onSuccess();
        }
    }
}
