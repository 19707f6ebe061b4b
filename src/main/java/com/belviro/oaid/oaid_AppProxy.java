/*
 * Loads the msaoaidsec native library when the application is created, ahead of any OAID lookup
 * from script.
 */
package com.belviro.oaid;

import android.app.Application;
import android.util.Log;

import io.dcloud.feature.uniapp.UniAppHookProxy;

public class oaid_AppProxy implements UniAppHookProxy {
    @Override
    public void onCreate(Application application) {
        Log.e("OAID","OAID_SDK初始化");
        System.loadLibrary("msaoaidsec");
    }

    @Override
    public void onSubProcessCreate(Application application) {
    }
}
