/*
 * Weixin OAuth callback activity; all its behavior comes from the inherited dcloud base class.
 */
package com.belviro.app.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
