// Stand-in for the app runtime's WeChat callback screen (a host program, not rebuilt): it takes
// the callback intent and finishes.
package io.dcloud.feature.oauth.weixin;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

public class AbsWXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("AbsWXCallbackActivity", "callback: " + getIntent());
        finish();
    }
}
