// Stand-in for the ByteDance conversion SDK (an ad service, not rebuilt): it logs what it is given.
package com.bytedance.ads.convert;

import android.content.Context;
import android.util.Log;

import com.bytedance.applog.IAppLogInstance;

public class BDConvert {
    private static final BDConvert INSTANCE = new BDConvert();

    public static BDConvert getInstance() {
        return INSTANCE;
    }

    public void init(Context context, IAppLogInstance appLog) {
        Log.i("BDConvert", "init " + appLog);
    }
}
