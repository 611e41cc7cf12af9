/*
 * Receives WeChat's intents for the pay flow and lets the WeChat API parse them with this activity
 * as the handler. Pay responses go to WeChatBiller.onPayResp. The activity finishes after a
 * request, after a response, or when the intent cannot be handled.
 */
package com.talrator.plugins.wechat.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talrator.plugins.wechat.WeChatInit;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * The activity WeChat starts with its answer to a pay request (the app's wxapi.WXPayEntryActivity
 * extends it): the answer goes to WeChatBiller and the activity closes.
 */
public class BaseWXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent being handled when the activity is
        // reused.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // The short-circuit means getWXApi is only called once WeChat is initialized; otherwise
        // the activity just closes.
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
        // Only pay responses reach the biller; other types are dropped, and the activity still
        // closes.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WeChatBiller.onPayResp(resp);
        }
        finish();
    }
}
