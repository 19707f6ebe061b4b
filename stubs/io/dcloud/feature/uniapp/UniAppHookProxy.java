// Stand-in for the app runtime's plug-in hooks (a host program, not rebuilt).
package io.dcloud.feature.uniapp;

import android.app.Application;

public interface UniAppHookProxy {
    void onCreate(Application application);

    void onSubProcessCreate(Application application);
}
