/*
 * Starts AppsFlyer when the uni-app application is created: init with the dev key and no
 * conversion listener, enable SDK debug logging, then start on the application context;
 * sub-processes get no setup.
 */
package com.belviro.appsflyer;

import android.app.Application;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;

import io.dcloud.feature.uniapp.UniAppHookProxy;

public class Appsflyer_AppProxy implements UniAppHookProxy {
    @Override
    public void onCreate(Application application) {
        Log.e("appsflyer","appsflyer create");
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY",null, application.getApplicationContext());

        AppsFlyerLib.getInstance().setDebugLog(true);
        AppsFlyerLib.getInstance().start(application.getApplicationContext());
    }

    @Override
    public void onSubProcessCreate(Application application) {

    }
}
