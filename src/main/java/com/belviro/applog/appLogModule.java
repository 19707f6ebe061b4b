/*
 * Lets uni-app script write to Android logcat: e and i read tag and msg from the options object
 * and log them at error and info level, off the UI thread.
 */
package com.belviro.applog;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.common.UniModule;

public class appLogModule extends UniModule {

    @UniJSMethod(uiThread = false)
    public void e(JSONObject options) {
        Log.e(options.getString("tag"), options.getString("msg"));
    }

    @UniJSMethod(uiThread = false)
    public void i(JSONObject options) {
        Log.i(options.getString("tag"), options.getString("msg"));
    }
}
