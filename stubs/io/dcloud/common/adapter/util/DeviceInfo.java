// Stand-in for the app runtime's device information (a host program, not rebuilt).
package io.dcloud.common.adapter.util;

public class DeviceInfo {
    public static String oaids;
}
