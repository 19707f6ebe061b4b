/*
 * Application startup that first runs the DCloudApplication setup, then sets a device-identifier
 * field, loads the native msaoaidsec library and asks OAIDUtil for the OAID, logging either the
 * identifier or the error. It then checks privacy consent through SDK.isAgreePrivacy, and in both
 * branches it only logs which path applies.
 */
package com.belviro.app;

import android.util.Log;

import com.belviro.app.utils.OAIDUtil;

import io.dcloud.application.DCloudApplication;
import io.dcloud.common.adapter.util.DeviceInfo;
import io.dcloud.feature.internal.sdk.SDK;

public class MyApplication extends DCloudApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        //==========================移动设备身份标识OAID==开始====================================================
        DeviceInfo.oaids = "1|1|1";
        // 加载 libmsaoaidsec.so
        System.loadLibrary("msaoaidsec");
        // The callback results are only written to the log here; nothing stores the OAID or the
        // error.
        OAIDUtil.getOAID(this, new OAIDUtil.OAIDCallback() {
            @Override
            public void onSuccess(String oaid) {
                Log.d("XLB_OAID", "OAID: " + oaid);

            }

            @Override
            public void onError(String error) {
                Log.e("XLB_OAID", "Error: " + error);
            }
        });
        Log.i("XLB_MAIN", "初始化OAID");
        //==========================移动设备身份标识OAID==结束====================================================
        if(SDK.isAgreePrivacy(getBaseContext())){
            //只在用户同意隐私时，才初始化第三方SDK。
            Log.i("XLB_MAIN","正常初始化三方SDK");
        }else{
            Log.i("XLB_MAIN","如果没有则不要初始化");
        }
    }
}
