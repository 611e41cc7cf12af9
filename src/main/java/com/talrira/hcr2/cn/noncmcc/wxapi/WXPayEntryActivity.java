/*
 * Payment result screen that inherits all behaviour from the shared WeChat billing base.
 */
package com.talrira.hcr2.cn.noncmcc.wxapi;

import com.talrator.plugins.wechat.billing.BaseWXPayEntryActivity;

public class WXPayEntryActivity extends BaseWXPayEntryActivity {

}
