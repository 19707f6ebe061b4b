// Stand-in for the ByteDance AppLog settings (an ad service, not rebuilt).
package com.bytedance.applog;

public class InitConfig {
    private final String aid;
    private final String channel;

    public InitConfig(String aid, String channel) {
        this.aid = aid;
        this.channel = channel;
    }

    /**
     * These setters discard their values, whereas the real InitConfig keeps them for init.
     */
    public void setUriConfig(int uriConfig) {
    }

    public void setImeiEnable(boolean enable) {
    }

    public void setAutoTrackEnabled(boolean enable) {
    }

    public void setLogEnable(boolean enable) {
    }

    public void setEnablePlay(boolean enable) {
    }

    @Override
    public String toString() {
        return "aid=" + aid + " channel=" + channel;
    }
}
