/*
 * Checks through lp.b the JSON that ll builds: a pinfo string, then an els array that holds the
 * inner layer's output, or the raw body when no inner layer is given.
 */
package com.amap.api.col._3sl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** ll wraps what its inner layer gives in the log envelope. */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeTest {
    private final lp inner = new lp(null) {
        protected byte[] a(byte[] data) {
            return ("{\"e\":" + new String(data, StandardCharsets.UTF_8) + "}").getBytes(StandardCharsets.UTF_8);
        }
    };
    // The caller's crypto, here one that upper-cases, so that its work shows in the pinfo.
    private final kk crypto = data -> new String(data, StandardCharsets.UTF_8).toUpperCase().getBytes(StandardCharsets.UTF_8);

    private String envelope(lp layer, String body) throws Exception {
        byte[] out = layer.b(body.getBytes(StandardCharsets.UTF_8));
        return out == null ? null : new String(out, StandardCharsets.UTF_8);
    }

    @Test
    public void wrapsTheInnerLayerWithThePinfo() throws Exception {
        // Trace: "key=%s" with "v1" gives "key=v1", and the upper-casing crypto turns that into
        // "KEY=V1"; the inner layer turns body 1 into {"e":1}.
        assertEquals("{\"pinfo\":\"KEY=V1\",\"els\":[{\"e\":1}]}", envelope(new ll(null, inner, crypto, "key=%s", "v1"), "1"));
    }

    @Test
    public void emptyBodyGivesNullAndUnfitFormatAnEmptyPinfo() throws Exception {
        assertNull(envelope(new ll(null, null, crypto, "key=%s", "v1"), ""));
        // String.format throws when it reaches the second %s with only one argument, and the test
        // expects an empty pinfo instead of a failure.
        assertEquals("{\"pinfo\":\"\",\"els\":[2]}", envelope(new ll(null, null, crypto, "%s and %s", "v1"), "2"));
    }
}
