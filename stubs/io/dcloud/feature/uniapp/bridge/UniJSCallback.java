// Stand-in for the app runtime's callback to a script page (a host program, not rebuilt): invoke
// answers once, invokeAndKeepAlive answers and keeps the callback for later answers.
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invoke(Object data);

    void invokeAndKeepAlive(Object data);
}
