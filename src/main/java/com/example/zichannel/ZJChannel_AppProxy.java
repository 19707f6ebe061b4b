/*
 * Stores the Application and its application context in static fields when the uni-app runtime
 * starts the app. ZJChannelModule copies that context into its mCtx on construction.
 */
package com.example.zichannel;

import android.app.Application;
import android.content.Context;

import io.dcloud.feature.uniapp.UniAppHookProxy;
import io.dcloud.feature.uniapp.utils.UniLogUtils;

public class ZJChannel_AppProxy implements UniAppHookProxy {
    static Application mApp;
    static Context mCtx;

    @Override
    public void onCreate(Application app) {
        // 在这里调用applicationContext, 例如Logutils等
        // 注意这里的app只有application的context, 即applicationContext
        mApp = app;
        mCtx = mApp.getApplicationContext();
        UniLogUtils.i("ZJChannel_AppProxy");
    }

    @Override
    public void onSubProcessCreate(Application app) {

    }
}
