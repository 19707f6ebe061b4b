// Stand-in for the app runtime's plug-in module (a host program, not rebuilt): the runtime sets
// the page instance that calls it.
package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.UniSDKInstance;

public abstract class UniModule {
    public UniSDKInstance mUniSDKInstance;
}
