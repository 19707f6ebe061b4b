/*
 * Turns the identifier SDK's listener-based startup into a two-method callback that yields the
 * OAID. getOAID calls MdidSdkHelper.InitSdk with a listener: when the SDK supplies an IdSupplier,
 * its OAID goes to onSuccess, and a null supplier goes to onError. Separately, any nonzero init
 * return code is also sent to onError.
 */
package com.belviro.app.utils;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class OAIDUtil {

    public static final String TAG = "DemoHelper";
    public static final String ASSET_FILE_NAME_CERT = "com.belviro.app.cert.pem";

    public interface OAIDCallback {
        void onSuccess(String oaid);
        void onError(String error);
    }

    public static void getOAID(Context context, final OAIDCallback callback) {
        int ret = MdidSdkHelper.InitSdk(context, true, new IIdentifierListener() {
            @Override
            public void onSupport(IdSupplier supplier) {
                if (supplier == null) {
                    Log.w(TAG, "onSupport: supplier is null");
                    callback.onError("IdSupplier is null");
                    return;
                }

                supplier.isSupported();
                supplier.isLimited();
                String oaid = supplier.getOAID();
                supplier.getVAID();
                supplier.getAAID();
                callback.onSuccess(oaid);

            }
        });

        // Zero is the only return code treated as a successful start.
        if (ret != 0) {
            callback.onError("Init failed with code: " + ret);
        }
    }
}
