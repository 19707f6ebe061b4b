/*
 * Exposes device-identifier lookups to uni-app script. getOAID stores the script callback and
 * creates a DemoHelper that fetches the IDs and reports back through onIdsValid. onIdsValid
 * forwards the OAID, then asks for OAID permission when the helper reports support, a limited
 * state and a requestable permission. A granted permission re-runs the fetch on the same helper,
 * so the stored callback may fire more than once. getOAID must run before onIdsValid, because both
 * the callback and the helper are set only there.
 */
package com.belviro.oaid;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IPermissionCallbackListener;
import com.belviro.oaid.utils.SystemInfoUtil;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import java.util.List;

public class getOAIDModule extends UniModule implements DemoHelper.AppIdsUpdater {
    String TAG = "getOAIDModule";
    UniJSCallback oaidCallBack;

    DemoHelper demoHelper;
    @UniJSMethod(uiThread = true)
    public void testAsyncFunc(JSONObject options, UniJSCallback callback) {
        Log.e(TAG, "getOAIDModule--" + options);
        // Answers with {code: success} only when a callback is given; the options are just logged.
        if(callback!=null){
            JSONObject data = new JSONObject();
            data.put("code", "success");
            callback.invoke(data);
        }
    }

    @UniJSMethod(uiThread = false)
    public String getSdkVersionInfo() {
        // Builds a two-line string from the OAID SDK's version name and numeric version code.
        return String.format("OAID SDK Test\nVersion: %s (%d)", MdidSdkHelper.SDK_VERSION, MdidSdkHelper.SDK_VERSION_CODE);
    }

    /**
     * Library name handed to DemoHelper; oaid_AppProxy loads the native library of the same name.
     */
    String lib = "msaoaidsec";

    @UniJSMethod(uiThread = true)
    public void getOAID(JSONObject options, UniJSCallback callback) {
        oaidCallBack = callback;

        // Each call replaces the stored helper, so later permission requests and refetches go
        // through the latest one.
        demoHelper = new DemoHelper(this, lib);
        demoHelper.getDeviceIds(mUniSDKInstance.getContext());
    }

    // 获取系统信息
    @UniJSMethod(uiThread = true)
    public void getSystemInfo(UniJSCallback callback) {
        JSONObject data = new JSONObject();
        data.put("data", getSysInfo());
        data.put("code", "success");
        callback.invoke(data);
    }

    @Override
    public void onIdsValid(String oaid) {
        Log.i("XLB_OAID",getSysInfo());
        // The callback gets the bare OAID string, not a JSON object. It is kept alive, since a
        // granted permission triggers a second ID fetch.
        oaidCallBack.invokeAndKeepAlive(oaid);
        // 申请权限
        requestOaidPermission();
    }

    private String getSysInfo(){
        return String.format("Time: %s\nBrand: %s\nManufacturer: %s\nModel: %s\nAndroidVersion: %s",
                SystemInfoUtil.getSystemTime(),
                SystemInfoUtil.getDeviceBrand(),
                SystemInfoUtil.getDeviceManufacturer(),
                SystemInfoUtil.getSystemModel(),
                SystemInfoUtil.getSystemVersion());
    }

    private void requestOaidPermission(){
        // 申请权限
        if (demoHelper.getIsSupported() && demoHelper.getIsLimited() && demoHelper.getIsSupportRequestOAIDPermission()) {
            demoHelper.requestOAIDPermission(mUniSDKInstance.getContext(), new IPermissionCallbackListener() {
                @Override
                public void onGranted(String[] strings) {
                    demoHelper.getDeviceIds(mUniSDKInstance.getContext());
                }

                @Override
                public void onDenied(List<String> list) {

                }

                @Override
                public void onAskAgain(List<String> list) {

                }
            });
        }
    }
}
