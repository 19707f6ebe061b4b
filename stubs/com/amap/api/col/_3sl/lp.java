// Replacement for the map library's layered byte processor (its internals cannot be had under
// this name): the inner layer, where there is one, runs before this layer's own a.
package com.amap.api.col._3sl;

public abstract class lp {
    private final lp inner;

    public lp(lp inner) {
        this.inner = inner;
    }

    protected abstract byte[] a(byte[] data) throws Exception;

    public byte[] b(byte[] data) throws Exception {
        return a(inner == null ? data : inner.b(data));
    }
}
