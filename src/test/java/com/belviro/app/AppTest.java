/*
 * Robolectric starts MyApplication before each test, so its onCreate logs are already present, and
 * logged matches them by level, tag and exact message. Module tests go through
 * UniHostExample.call, which looks up the module class by name in the plug-in registration file
 * and collects callback payloads in answers. Each call clears that list, so answer() reads the
 * first reply of the latest call only. The stubs decide the outcomes: the device-ID stub supplies
 * the OAID, the AppsFlyer stub reports events as sent or failed, and a local HTTPS server answers
 * attribution posts.
 */
package com.belviro.app;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.appsflyer.AppsFlyerLib;
import com.belviro.app.utils.OAIDUtil;
import com.belviro.app.wxapi.WXEntryActivity;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.example.zichannel.ApiClient;
import com.sun.net.httpserver.HttpsServer;

import attribution.AttributionServer;
import io.dcloud.feature.internal.sdk.SDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app as Android starts it, its WeChat callback screen, and its modules as the runtime calls them. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * The cast holds only while the manifest under test names MyApplication; otherwise the test
     * class fails as it is constructed.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    /**
     * Callbacks may add to this list from a thread other than the test's, and a copy-on-write list
     * allows that without locking.
     */
    private final List<Object> answers = new CopyOnWriteArrayList<>();
    private Activity page;

    @Before
    public void openPage() {
        page = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Object call(Context from, String module, String method, String json) throws Exception {
        answers.clear();
        return UniHostExample.call(from, module, method, json, answers);
    }

    private JSONObject answer() {
        // If the method gave no answer within UniHostExample's 10-second wait, the list is empty
        // and get(0) throws IndexOutOfBoundsException.
        return (JSONObject) answers.get(0);
    }

    private static boolean logged(int type, String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.type == type && item.msg.equals(msg));
    }

    /** What OAIDUtil hands its callback: the OAID, or the error. */
    private static String oaidOf(Context context) {
        // A one-slot array lets the anonymous callback hand back a value. The result is null if
        // OAIDUtil has not called back by the time getOAID returns.
        String[] oaid = new String[1];
        OAIDUtil.getOAID(context, new OAIDUtil.OAIDCallback() {
            public void onSuccess(String id) { oaid[0] = id; }
            public void onError(String error) { oaid[0] = error; }
        });
        return oaid[0];
    }

    @Test
    public void appStartRunsHooksLogsOaidAndPrivacyBranch() {
        assertTrue(logged(Log.ERROR, "OAID", "OAID_SDK初始化"));
        assertTrue(logged(Log.INFO, "AppsFlyerLib", "start started=true"));
        assertTrue(logged(Log.INFO, "UniLogUtils", "ZJChannel_AppProxy"));
        assertTrue(logged(Log.DEBUG, "XLB_OAID", "OAID: " + oaidOf(app)));
        // No privacy consent is stored at startup, because the SDK stub defaults to false, so the
        // first onCreate takes the branch that skips initialisation.
        assertTrue(logged(Log.INFO, "XLB_MAIN", "如果没有则不要初始化"));

        // Stores the agreement under the keys that SDK.isAgreePrivacy reads, then runs onCreate a
        // second time so it takes the agreed branch.
        app.getSharedPreferences(SDK.PRIVACY_PREFS, Context.MODE_PRIVATE).edit().putBoolean(SDK.AGREED, true).commit();
        app.onCreate();
        assertTrue(logged(Log.INFO, "XLB_MAIN", "正常初始化三方SDK"));
    }

    @Test
    public void oaidInitFailureReportsItsCode() {
        // A null context makes the stub's InitSdk return INIT_ERROR_NO_CONTEXT (1), so the
        // expected error text is "Init failed with code: 1".
        assertEquals("Init failed with code: " + MdidSdkHelper.INIT_ERROR_NO_CONTEXT, oaidOf(null));
    }

    @Test
    public void wechatCallbackScreenOpensAndFinishes() {
        Intent callback = new Intent(app, WXEntryActivity.class).putExtra("code", "c1");
        // The base callback screen calls finish in onCreate, so isFinishing is already true right
        // after setup.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class, callback).setup().get().isFinishing());
    }

    @Test
    public void scriptLogWritesTagAndMessage() throws Exception {
        call(page, "appLog", "e", "{\"tag\":\"JS\",\"msg\":\"broke\"}");
        call(page, "appLog", "i", "{\"tag\":\"JS\",\"msg\":\"went on\"}");
        assertTrue(logged(Log.ERROR, "JS", "broke"));
        assertTrue(logged(Log.INFO, "JS", "went on"));
    }

    @Test
    public void appsflyerEventsCallBackSentOrFailed() throws Exception {
        call(page, "Appsflyer", "af_currency", "{\"price\":\"9.9\"}");
        assertEquals(2, answer().getIntValue("status"));
        // reduce((a, b) -> b) keeps only the last entry, the logEvent line for this call.
        String sent = ShadowLog.getLogsForTag("AppsFlyerLib").stream().reduce((a, b) -> b).get().msg;
        // Trace: af_currency with price 9.9 is sent as event af_purchase, with af_currency=CNY and
        // af_revenue=9.9.
        assertTrue(sent, sent.startsWith("logEvent af_purchase ") && sent.contains("af_currency=CNY") && sent.contains("af_revenue=9.9"));

        call(page, "Appsflyer", "common_onSubmit", "{}");
        assertEquals(3, answer().getIntValue("status"));
        // The stub gives ERROR_NO_EVENT_NAME (11) only when started and the name is empty. Status
        // 3 carries "Error code: 11" and then the description.
        assertTrue(answer().getString("msg").contains("Error code: " + AppsFlyerLib.ERROR_NO_EVENT_NAME + "\nError description: "));
    }

    @Test
    public void oaidModuleGivesTheDeviceOaidAndSystemInfo() throws Exception {
        call(page, "getOAID", "getOAID", "{}");
        assertEquals(oaidOf(app), answers.get(0));
        // With limited set, the stub supplier returns its fixed limited OAID. oaidOf reads the
        // same supplier, so both sides still agree.
        MdidSdkHelper.limited = true;
        call(page, "getOAID", "getOAID", "{}");
        assertEquals(oaidOf(app), answers.get(answers.size() - 1));

        // A null json becomes {} in UniHostExample before it reaches the module.
        call(page, "getOAID", "getSystemInfo", null);
        assertEquals("success", answer().getString("code"));
        String info = answer().getString("data");
        assertTrue(info, info.contains("Brand: " + Build.BRAND) && info.contains("Model: " + Build.MODEL));
        // The return value is used here, which requires that getSdkVersionInfo is not marked
        // uiThread; UniHostExample returns null for UI-thread methods.
        assertTrue(((String) call(page, "getOAID", "getSdkVersionInfo", null)).contains(MdidSdkHelper.SDK_VERSION));
    }

    @Test
    public void channelModuleAnswersEachCall() throws Exception {
        call(page, "ZJChannel", "getChannel", "{}");
        // The HumeSDK stub reports no packed channel, so the channel answer is empty.
        assertEquals("", answer().getString("channel"));
        assertEquals("success", answer().getString("code"));

        call(page, "ZJChannel", "initSDK", "{\"appId\":\"4242\"}");
        // The appId becomes the AppLog aid, and the channel is xlb; the AppLog stub logs both
        // through InitConfig.toString.
        assertTrue(logged(Log.INFO, "AppLog", "init aid=4242 channel=xlb"));

        call(page, "ZJChannel", "requestPermission", null);
        assertEquals("requested", answer().getString("status"));
        // The application context is not an Activity, so the same request answers error there.
        call(app, "ZJChannel", "requestPermission", null);
        assertEquals("error", answer().getString("status"));

        // Without READ_PHONE_STATE the code is -1; after the grant it is 1.
        assertEquals(-1, ((JSONObject) call(page, "ZJChannel", "checkPermission", null)).getIntValue("code"));
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        assertEquals(1, ((JSONObject) call(page, "ZJChannel", "checkPermission", null)).getIntValue("code"));

        call(page, "ZJChannel", "getAndroidID", null);
        // Before any ANDROID_ID is stored, no md5 is produced.
        assertNull(answer().getString("md5"));
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "abc");
        call(page, "ZJChannel", "getAndroidID", null);
        assertEquals("abc", answer().getString("android"));
        // This is the MD5 of "abc" in hex, a well-known test vector.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", answer().getString("md5"));
    }

    @Test
    public void attributionReportCallsBackTheServerReplyOrTheFailure() throws Exception {
        // Binds port 443 on loopback. It needs the javax.net.ssl.keyStore properties, and
        // ApiClient must accept that certificate.
        HttpsServer server = AttributionServer.start();
        try {
            call(page, "ZJChannel", "onEventConversion", "{\"event_type\":\"active\"}");
            assertEquals("success", answer().getString("code"));
            assertTrue(answer().getString("res"), answer().getString("res").contains("\"received\":{\"event_type\":\"active\"}"));

            CompletableFuture<String> reply = new CompletableFuture<>();
            new ApiClient().postConversion("{\"n\":1}", new ApiClient.ApiCallback() {
                public void onSuccess(String result) { reply.complete(result); }
                public void onFailure(IOException e) { reply.completeExceptionally(e); }
            });
            // get waits at most 10 seconds and throws TimeoutException if no reply or failure
            // arrives by then.
            assertTrue(reply.get(10, TimeUnit.SECONDS).contains("\"path\":\"/api/v2/conversion\""));
        } finally {
            server.stop(0);
        }
        // Once the server is stopped the post fails, so the answer is fail with an err entry.
        call(page, "ZJChannel", "onEventConversion", "{}");
        assertEquals("fail", answer().getString("code"));
        assertTrue(answer().containsKey("err"));
    }
}
