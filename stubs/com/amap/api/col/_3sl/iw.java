// Replacement for the map library's text helpers (its internals cannot be had under this name).
// Its hidden strings are not decoded here: c hands the text back as it is.
package com.amap.api.col._3sl;

import java.nio.charset.StandardCharsets;

public class iw {
    public static String a(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }

    public static byte[] a(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String c(String text) {
        return text;
    }
}
