/*
 * Exposes uni-app script methods that report analytics events to AppsFlyer. Each public method
 * builds an event-value map and passes either a fixed event name or one taken from the params to
 * onSubmit. onSubmit logs the event through the shared AppsFlyerLib instance and reports the
 * outcome to the script callback. It relies on the SDK that Appsflyer_AppProxy initialises and
 * starts when the application is created.
 */
package com.belviro.appsflyer;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.HashMap;
import java.util.Map;

public class AppsflyerModule extends UniModule {

    //region 业务方法
    //以下为业务方法

    String LOG_TAG = "XLB_LOG";


    @UniJSMethod(uiThread = false)
    public void af_login(JSONObject params, UniJSCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        onSubmit("af_login", map, callback);
    }

    @UniJSMethod(uiThread = false)
    public void af_registration(JSONObject params, UniJSCallback callback) {
        HashMap<String, Object> map = new HashMap<>();
        onSubmit("af_complete_registration", map, callback);
    }

    @UniJSMethod(uiThread = false)
    public void af_currency(JSONObject params, UniJSCallback callback) {
        HashMap<String, Object> map = new HashMap<>();

        // Currency is fixed to CNY and revenue is passed through as the raw price string, e.g.
        // price "6.00" gives af_purchase with {af_currency: CNY, af_revenue: "6.00"}.
        map.put("af_currency", "CNY");
        map.put("af_revenue", params.getString("price"));

        onSubmit("af_purchase", map, callback);
    }

    @UniJSMethod(uiThread = false)
    public void game_addiction(JSONObject params, UniJSCallback callback) {
        HashMap<String, Object> map = new HashMap<>();

        onSubmit("ad_game_addiction", map, callback);
    }

    @UniJSMethod(uiThread = false)
    public void active(JSONObject params, UniJSCallback callback) {
        HashMap<String, Object> map = new HashMap<>();

        onSubmit("ad_active", map, callback);
    }

    @UniJSMethod(uiThread = false)
    public void common_onSubmit(JSONObject params, UniJSCallback callback) {
        HashMap<String, Object> map = new HashMap<>();

        // The event name comes from the script's ad_name field, so the script can log any event
        // without a dedicated method.
        onSubmit(params.getString("ad_name"), map, callback);
    }

    //endregion

    //region 统一处理
    private void onSubmit(String name, Map<String, Object> eventValues, UniJSCallback callback) {

        // 封装回调对象
        JSONObject data = new JSONObject();
        // Status 1 is only a starting value: the callback is invoked solely from the listener,
        // after status is set to 2 on success or 3 on failure.
        data.put("status", 1);

        // 发送
        AppsFlyerLib.getInstance().logEvent(mUniSDKInstance.getContext(), name, eventValues, new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {
                Log.d(LOG_TAG, "Event sent successfully");
                data.put("status", 2);
                data.put("msg", "Event sent successfully");
                callback.invoke(data);
            }

            @Override
            public void onError(int errorCode, String errorDesc) {
                // Code and description go on separate lines, and the same text is both logged and
                // returned to the script in msg.
                String msg = "Event failed to be sent:\n" +
                        "Error code: " + errorCode + "\n"
                        + "Error description: " + errorDesc;
                Log.d(LOG_TAG, msg);
                data.put("msg", msg);
                data.put("status", 3);
                callback.invoke(data);
            }
        });
    }
    //endregion

}
