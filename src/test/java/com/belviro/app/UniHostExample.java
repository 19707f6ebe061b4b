package com.belviro.app;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import io.dcloud.application.DCloudApplication;
import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The runtime's part, run on demand: Android (Robolectric) starts the app, then each call in
 * -Dcall="module method {json};module method {json}" goes to a module created as the runtime
 * creates it, and what each callback gets and what the method returns is printed. As in the
 * runtime, a callback answers once unless kept alive.
 */
@RunWith(RobolectricTestRunner.class)
public class UniHostExample {

    /** Calls a script-callable method of the module registered under that name, from the page. */
    public static Object call(Context page, String module, String method, String json, List<Object> callbacks) throws Exception {
        // A new module per call, found by name in the registration file. It needs a public
        // no-argument constructor, and no state carries over between calls.
        UniModule instance = (UniModule) Class.forName(moduleClass(page, module)).getDeclaredConstructor().newInstance();
        // Set before the call so the module can reach the page's context.
        instance.mUniSDKInstance = new UniSDKInstance(page);
        Method target = null;
        // Public methods, inherited ones too; if overloads share the name, the last one listed
        // wins, in no fixed order.
        for (Method m : instance.getClass().getMethods()) {
            if (m.getName().equals(method) && m.isAnnotationPresent(UniJSMethod.class)) {
                target = m;
            }
        }
        if (target == null) {
            throw new NoSuchMethodException(module + "." + method + " is not a script-callable method");
        }
        // Released by the first answer only; later answers are still recorded.
        CountDownLatch called = new CountDownLatch(1);
        boolean answers = false;
        Object[] args = new Object[target.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
            Class<?> type = target.getParameterTypes()[i];
            if (type == JSONObject.class) {
                // Null json becomes an empty object; each JSONObject parameter gets its own parse.
                args[i] = JSON.parseObject(json == null ? "{}" : json);
            } else if (type == UniJSCallback.class) {
                answers = true;
                // invoke answers once and spends the callback; invokeAndKeepAlive may answer again
                // until invoke is called.
                args[i] = new UniJSCallback() {
                    private boolean spent;

                    public void invoke(Object data) {
                        invokeAndKeepAlive(data);
                        // Spent only after passing on, so invoke's own data still gets through.
                        spent = true;
                    }

                    public void invokeAndKeepAlive(Object data) {
                        if (!spent) {
                            System.out.println(module + "." + method + " callback: " + data);
                            callbacks.add(data);
                            called.countDown();
                        }
                    }
                };
            }
        }
        // Parameters of any other type are passed as null.
        Object result = target.invoke(instance, args);
        if (answers) {
            // Waits up to 10 seconds; on timeout it goes on with no answer recorded.
            called.await(10, TimeUnit.SECONDS);
        }
        // A method run on the UI thread answers the page through its callback alone.
        return target.getAnnotation(UniJSMethod.class).uiThread() ? null : result;
    }

    private static String moduleClass(Context context, String module) throws Exception {
        // Each entry has a plugins list of modules, each with a name and a class.
        JSONArray plugins = DCloudApplication.nativePlugins(context);
        for (int i = 0; i < plugins.size(); i++) {
            for (Object plugin : plugins.getJSONObject(i).getJSONArray("plugins")) {
                if (module.equals(((JSONObject) plugin).getString("name"))) {
                    return ((JSONObject) plugin).getString("class");
                }
            }
        }
        // Only names in the registration file can be called.
        throw new ClassNotFoundException("no module named " + module);
    }

    @Test
    public void run() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        // An unset property gives one empty line, which is skipped.
        for (String line : System.getProperty("call", "").split(";")) {
            // At most three words, so json with spaces stays whole: "m f {\"a\": 1}" gives m, f
            // and {"a": 1}.
            String[] words = line.trim().split(" ", 3);
            if (words.length < 2) {
                continue;
            }
            // Each call gets its own list, so answers do not mix.
            Object result = call(page, words[0], words[1], words.length > 2 ? words[2] : null, new ArrayList<>());
            System.out.println(words[0] + "." + words[1] + " returned: " + result);
        }
    }
}
