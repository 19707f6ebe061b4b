// Stand-in for the device-ID SDK's listener (a device, not rebuilt).
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
