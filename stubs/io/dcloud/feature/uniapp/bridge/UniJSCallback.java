// Stand-in for the app runtime's callback to a script page (a host program, not rebuilt).
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invoke(Object data);
}
