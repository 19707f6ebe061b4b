/*
 * Exposes native functions to the uni-app JavaScript layer and usually answers through
 * UniJSCallback.invoke with a JSONObject carrying a "code" or "status" field. checkPermission
 * instead returns its object synchronously, and getId invokes with a plain string. Channel data
 * comes from HumeSDK, and attribution JSON is forwarded over HTTP through ApiClient. initSDK
 * stores its InitConfig in config, and initAppLog reuses that field, so initAppLog depends on
 * initSDK having run first on the same module instance.
 */
package com.example.zichannel;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.ads.convert.BDConvert;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.IAppLogInstance;
import com.bytedance.applog.InitConfig;
import com.bytedance.hume.readapk.HumeSDK;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.io.IOException;
import java.util.Objects;

public class ZJChannelModule extends UniModule {
    /**
     * This is the application context copied from ZJChannel_AppProxy when the module is
     * constructed; it is null if the proxy's onCreate has not run yet.
     */
    private Context mCtx;
    private InitConfig config;
    private static final String TAG = "RFIDModule";
    /**
     * No code here reads the permission result, so requestPermission reports only that the request
     * was made.
     */
    private static final int REQUEST_READ_PHONE_STATE = 123;

    public ZJChannelModule() {
        mCtx = ZJChannel_AppProxy.mCtx;
    }

    @UniJSMethod(uiThread = true)
    public void getChannel(JSONObject options, UniJSCallback callback) {
        // With no callback, nothing is computed.
        if (callback != null) {
            JSONObject data = new JSONObject();
            String channel = HumeSDK.getChannel(mUniSDKInstance.getContext());
            String version = HumeSDK.getVersion();
            data.put("channel", channel);
            data.put("version", version);
            data.put("code", "success");
            callback.invoke(data);
        }
    }

    /**
     * Gives the same reply as getChannel but reads the channel through the application context in
     * mCtx instead of the current instance's context.
     */
    @UniJSMethod(uiThread = true)
    public void getChannel2(JSONObject options, UniJSCallback callback) {
        if (callback != null) {
            JSONObject data = new JSONObject();
            String channel = HumeSDK.getChannel(mCtx);
            String version = HumeSDK.getVersion();
            data.put("channel", channel);
            data.put("version", version);
            data.put("code", "success");
            callback.invoke(data);
        }
    }

    /**
     * With uiThread set to false, the returned object goes straight back to JS. The code is 1 when
     * granted and -1 when denied or when the check throws.
     */
    @UniJSMethod(uiThread = false)
    public JSONObject checkPermission() {
        JSONObject data = new JSONObject();
        try {
            if (ContextCompat.checkSelfPermission(mUniSDKInstance.getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予
                data.put("code", 1);
                return data;
            } else {
                // 权限未授予
                data.put("code", -1);
                return data;
            }
        } catch (Exception e) {
            data.put("code", -1);
            e.printStackTrace();
            return data;
        }
    }

    @UniJSMethod(uiThread = true)
    public void requestPermission(UniJSCallback callback) {
        JSONObject data = new JSONObject();
        try {
            // The cast throws ClassCastException when the instance context is not an Activity; the
            // catch turns that into status "error" with the exception message.
            Activity context = (Activity) mUniSDKInstance.getContext();
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.READ_PHONE_STATE},
                        REQUEST_READ_PHONE_STATE);
                data.put("status", "requested");
            } else {
                data.put("status", "granted");
            }
        } catch (Exception e) {
            try {
                data.put("status", "error");
                data.put("message", e.getMessage());
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }

        // 回调到前端
        callback.invoke(data);
    }


    @UniJSMethod(uiThread = true)
    public void initSDK(JSONObject options, UniJSCallback callback) {
        if (callback != null) {
            System.out.println("initSDK in Success");
            // A missing appId key leaves aid null, and that null is passed on to InitConfig as is.
            String aid = options.getString("appId");
            String channel = HumeSDK.getChannel(mUniSDKInstance.getContext());
            // An empty channel falls back to "xlb". A null channel stays null, since
            // Objects.equals(null, "") is false.
            if (Objects.equals(channel, "")) {
                channel = "xlb";
            }
            // The config is kept in a field so that initAppLog can reuse it later.
            config = new InitConfig(aid, channel);

            config.setUriConfig(0);

            //根据接入实际情况设置
            config.setImeiEnable(false);
            config.setAutoTrackEnabled(true);
            config.setLogEnable(true);

            //加密并压缩上报数据
            AppLog.setEncryptAndCompress(true);
            config.setEnablePlay(true);

            // This is a fresh AppLog instance, separate from the AppLog.getInstance() that
            // initAppLog passes to BDConvert.
            IAppLogInstance applog = AppLog.newInstance();
            BDConvert.getInstance().init(mUniSDKInstance.getContext(), applog);
            applog.init(mUniSDKInstance.getContext(), config);
            JSONObject data = new JSONObject();
            data.put("code", "success");
            callback.invoke(data);
        }
    }

    @UniJSMethod(uiThread = true)
    public void getAndroidID(UniJSCallback callback) {
        // 获取ANDROID_ID并封装返回
        JSONObject data = new JSONObject();
        String androidId = AndroidIdUtils.getAndroidId(mUniSDKInstance.getContext());
        data.put("android", androidId);
        // A null ANDROID_ID yields null for both fields, because getMD5 would throw on null input.
        data.put("md5", androidId == null ? null : MD5Utils.getMD5(androidId));
        callback.invoke(data);
    }

    @UniJSMethod(uiThread = true)
    public String getPackageName(UniJSCallback callback) {
        // 获取包名并封装返回
        JSONObject data = new JSONObject();
        // The package name is sent through the callback and also returned as the method result.
        String packageName = mUniSDKInstance.getContext().getPackageName();
        data.put("android", packageName);
        callback.invoke(data);
        return packageName;
    }

    @UniJSMethod(uiThread = true)
    public void initAppLog(JSONObject option, UniJSCallback callback) {
        BDConvert.getInstance().init(mUniSDKInstance.getContext(), AppLog.getInstance());
        // This reuses the config built by initSDK; if initSDK has not run on this instance, config
        // is still null here.
        AppLog.init(mUniSDKInstance.getContext(), config);
        JSONObject data = new JSONObject();
        data.put("code", "success");
        System.out.println("AppLog in Success");
        callback.invoke(data);
    }

    @UniJSMethod(uiThread = true)
    public void onEventConversion(JSONObject option, UniJSCallback callback) {
        Log.i("ZJChannel", "巨量归因接口请求");
        ApiClient apiClient = new ApiClient();

        JSONObject data = new JSONObject();

        // The option object is sent as its JSON text. Either callback runs later on an OkHttp
        // thread, after this method has returned, so callback.invoke happens off the UI thread.
        apiClient.getSdkAppAttribution(option.toString(), new ApiClient.ApiCallback() {
            @Override
            public void onSuccess(String result) {
                // Any HTTP response, including error statuses, arrives here with its body text as
                // "res".
                data.put("res", result);
                data.put("code", "success");
                Log.i("ZJChannel", result);
                callback.invoke(data);
            }

            @Override
            public void onFailure(IOException e) {
                // Only transport failures such as no connection or a timeout reach this branch;
                // the exception text is returned as "err".
                data.put("code", "fail");
                data.put("err", e.toString());
                Log.i("ZJChannel", e.toString());
                callback.invoke(data);
            }
        });
    }

    @UniJSMethod(uiThread = true)
    public void getVersion(JSONObject option, UniJSCallback callback) {
        if (callback != null) {
            JSONObject data = new JSONObject();
            data.put("version", HumeSDK.getVersion());
            data.put("code", "success");
            callback.invoke(data);
        }
    }

    /**
     * 测试异步json回调
     */
    @UniJSMethod(uiThread = true)
    public void testAsyncFunc(JSONObject options, UniJSCallback callback) {
        Log.e(TAG, "testAsyncFunc--" + options);
        if (callback != null) {
            JSONObject data = new JSONObject();
            data.put("code", "success");
            // 通过回调返回数据给js层
            data.put("code", "success");
            callback.invoke(data);
        }
    }

    @UniJSMethod(uiThread = true)
    public void getId(UniJSCallback callback) {
        // Invokes with a constant string, not a JSON object.
        callback.invoke("id-0101");
    }
}
