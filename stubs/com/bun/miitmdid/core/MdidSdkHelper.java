// Stand-in for the device-ID SDK (a device, not rebuilt): this device supports OAID and does not
// limit it unless a test says so, until the OAID permission is granted; its IDs are made once per
// run.
package com.bun.miitmdid.core;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IPermissionCallbackListener;
import com.bun.miitmdid.interfaces.IdSupplier;

import java.util.UUID;

public class MdidSdkHelper {
    public static final String SDK_VERSION = "stand-in-1.0";
    public static final int SDK_VERSION_CODE = 1;
    public static final int INIT_ERROR_NO_CONTEXT = 1;
    private static final String TAG = "MdidSdkHelper";
    private static final String LIMITED_OAID = "00000000-0000-0000-0000-000000000000";
    public static boolean limited;

    private static final IdSupplier DEVICE = new IdSupplier() {
        private final String oaid = UUID.randomUUID().toString();
        private final String vaid = UUID.randomUUID().toString();
        private final String aaid = UUID.randomUUID().toString();

        public boolean isSupported() { return true; }
        public boolean isLimited() { return limited; }
        public boolean isSupportRequestOAIDPermission() { return true; }
        public String getOAID() { return limited ? LIMITED_OAID : oaid; }
        public String getVAID() { return vaid; }
        public String getAAID() { return aaid; }
    };

    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        Log.i(TAG, "InitSdk context=" + context + " log=" + isLogOn);
        if (context == null) {
            return INIT_ERROR_NO_CONTEXT;
        }
        listener.onSupport(DEVICE);
        return 0;
    }

    public static void requestOAIDPermission(Context context, IPermissionCallbackListener listener) {
        Log.i(TAG, "requestOAIDPermission");
        limited = false;
        // This stub grants at once without prompting. In the real SDK the user can refuse, which
        // is why the listener also has onDenied and onAskAgain.
        listener.onGranted(new String[]{"oaid"});
    }
}
