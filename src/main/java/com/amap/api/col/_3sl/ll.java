/*
 * Wraps the text form of incoming data in a JSON envelope with a "pinfo" field and an "els" array.
 * The pinfo value comes from formatting formatArgs with the pattern that iw.c returns for
 * formatKey, then passing it through iw.a, crypto.b and iw.a again. Empty incoming text yields
 * null instead of an envelope.
 */
package com.amap.api.col._3sl;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class ll extends lp {
    private Context context;
    private kk crypto;
    private String formatKey;
    private Object[] formatArgs;

    public ll(Context context, lp inner, kk crypto, String formatKey, Object... formatArgs) {
        super(inner);
        this.context = context;
        this.formatKey = formatKey;
        this.crypto = crypto;
        this.formatArgs = formatArgs;
    }

    // Builds the plain "pinfo" text from the decoded format and its arguments; empty on failure.
    private String buildPinfo() {
        try {
            // Throwable is caught, so a bad pattern or an argument mismatch gives an empty pinfo
            // instead of failing the whole call.
            return String.format(iw.c(this.formatKey), this.formatArgs);
        } catch (Throwable t) {
            t.printStackTrace();
            jt.c(t, "ofm", "gpj");
            return "";
        }
    }

    @Override
    protected final byte[] a(byte[] data) throws CertificateException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, InvalidKeyException, InvalidKeySpecException {
        String body = iw.a(data);
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{\"pinfo\":\"");
        stringBuilder.append(iw.a(this.crypto.b(iw.a(buildPinfo()))));
        stringBuilder.append("\",\"els\":[");
        // The body is inserted raw between the brackets, so it must already be valid JSON array
        // elements for the result to parse.
        stringBuilder.append(body);
        stringBuilder.append("]}");
        return iw.a(stringBuilder.toString());
    }
}
