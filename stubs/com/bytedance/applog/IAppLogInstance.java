// Stand-in for the ByteDance AppLog instance (an ad service, not rebuilt).
package com.bytedance.applog;

import android.content.Context;

public interface IAppLogInstance {
    void init(Context context, InitConfig config);
}
