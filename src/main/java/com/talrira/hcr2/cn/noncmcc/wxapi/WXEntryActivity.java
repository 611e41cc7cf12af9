/*
 * Login entry screen that inherits all behaviour from the shared WeChat login base.
 */
package com.talrira.hcr2.cn.noncmcc.wxapi;

import com.talrator.plugins.wechat.login.BaseWXEntryActivity;

public class WXEntryActivity extends BaseWXEntryActivity {

}
