/*
 * Wraps the device-ID SDK. The constructor loads the named native library. getDeviceIds starts the
 * SDK with this object as its listener. onSupport then stores the supplier's support, limit and
 * permission flags in fields and passes the OAID to the AppIdsUpdater. The getters return false
 * until onSupport has run. A failed InitSdk or a null supplier leaves the flags unset and never
 * calls the updater.
 */
package com.belviro.oaid;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IPermissionCallbackListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class DemoHelper implements IIdentifierListener {
    public static final String TAG = "DemoHelper";

    public interface AppIdsUpdater {
        void onIdsValid(String ids);
    }

    private final AppIdsUpdater appIdsUpdater;
    private boolean isSupported;
    private boolean isLimited;
    private boolean isSupportRequestOAIDPermission;

    public DemoHelper(AppIdsUpdater appIdsUpdater, String lib) {
        // System.loadLibrary throws UnsatisfiedLinkError when the library cannot be found, so a
        // bad name fails here at construction rather than at a later SDK call.
        System.loadLibrary(lib);
        this.appIdsUpdater = appIdsUpdater;
    }

    public void getDeviceIds(Context cxt) {
        int code = MdidSdkHelper.InitSdk(cxt, true, this);
        if (code != 0) {
            Log.w(TAG, "InitSdk failed with code: " + code);
        }
    }

    @Override
    public void onSupport(IdSupplier supplier) {
        if (supplier == null) {
            Log.w(TAG, "onSupport: supplier is null");
            return;
        }
        isSupported = supplier.isSupported();
        isLimited = supplier.isLimited();
        isSupportRequestOAIDPermission = supplier.isSupportRequestOAIDPermission();
        appIdsUpdater.onIdsValid(supplier.getOAID());
    }

    public boolean getIsSupported() {
        return isSupported;
    }

    public boolean getIsLimited() {
        return isLimited;
    }

    public boolean getIsSupportRequestOAIDPermission() {
        return isSupportRequestOAIDPermission;
    }

    public void requestOAIDPermission(Context cxt, IPermissionCallbackListener listener) {
        MdidSdkHelper.requestOAIDPermission(cxt, listener);
    }
}
