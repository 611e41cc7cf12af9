package com.talrator.plugins.wechat.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talrator.mysdk.core.log.Logger;
import com.talrator.plugins.wechat.WeChatInit;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * The activity WeChat starts with requests and answers other than pay (the app's
 * wxapi.WXEntryActivity extends it): an answer to a login (auth) request goes to
 * WeChatLoginSystem, others are only logged, and the activity closes.
 */
public class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final Logger logger = Logger.getLogger(BaseWXEntryActivity.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (!WeChatInit.isInitialized() || !WeChatInit.getWXApi().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        logger.i("MySDK_WeChat", "WeChat response " + resp.getType() + ": " + resp.errCode + " " + resp.errStr);
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            WeChatLoginSystem.onAuthResp(resp);
        }
        finish();
    }
}
