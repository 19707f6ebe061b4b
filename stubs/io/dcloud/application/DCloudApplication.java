// Stand-in for the app runtime's application class (a host program, not rebuilt): it calls the
// hooks class of each plug-in registered in assets/dcloud_uniplugins.json.
package io.dcloud.application;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import io.dcloud.feature.uniapp.UniAppHookProxy;

import java.io.IOException;
import java.io.InputStream;

public class DCloudApplication extends Application {
    public static final String PLUGINS_FILE = "dcloud_uniplugins.json";

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            JSONArray plugins = nativePlugins(this);
            for (int i = 0; i < plugins.size(); i++) {
                String hooksClass = plugins.getJSONObject(i).getString("hooksClass");
                if (hooksClass != null) {
                    Log.i("DCloudApplication", "hooks: " + hooksClass);
                    ((UniAppHookProxy) Class.forName(hooksClass).getDeclaredConstructor().newInstance()).onCreate(this);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot start the plug-ins of " + PLUGINS_FILE, e);
        }
    }

    /** The plug-ins registered in the registration file, each with its hooks class and modules. */
    public static JSONArray nativePlugins(Context context) throws IOException {
        try (InputStream in = context.getAssets().open(PLUGINS_FILE)) {
            return JSON.<JSONObject>parseObject(in, JSONObject.class).getJSONArray("nativePlugins");
        }
    }
}
