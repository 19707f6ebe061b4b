// Replacement for the map library's crypto (its internals cannot be had under this name): the
// caller of ll hands it in.
package com.amap.api.col._3sl;

public interface kk {
    byte[] b(byte[] data);
}
