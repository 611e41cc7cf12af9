/*
 * The first test calls WeChatInit.initialize and checks that the callback received the same API
 * object WeChatInit then holds. It then sends WeChat's refresh broadcast, idles the main looper
 * and expects WeChatInit to hold a different, non-null API object. The second test resolves the
 * two entry activity names under the app's package and checks that each is an alias whose target
 * is the class of that name in the com.talrira.hcr2.cn.noncmcc.wxapi package.
 */
package com.talrator.plugins.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.util.Callback;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeChatRegisterTest {

    @Test
    public void weChatApiIsRegisteredAndMadeAnewOnWeChatsRefresh() {
        Context app = RuntimeEnvironment.getApplication();
        List<IWXAPI> registered = new ArrayList<>();
        WeChatInit.initialize(app, new Callback<IWXAPI, ErrorResponse>() {
            @Override
            public void onResponse(IWXAPI api) {
                registered.add(api);
            }

            @Override
            public void onFailure(ErrorResponse error) {
            }
        });
        IWXAPI first = WeChatInit.getWXApi();
        // get(0) right after initialize requires the callback to have run before initialize
        // returned.
        assertSame(first, registered.get(0));

        // WeChat's broadcast when it was (re)installed reaches the manifest's WeChatRegister
        app.sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        // Broadcast delivery runs on the main looper, so it is idled before the receiver's effect
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(WeChatInit.getWXApi());
        // A new instance, not the first one, shows the receiver built the API again.
        assertNotSame(first, WeChatInit.getWXApi());
    }

    @Test
    public void weChatReachesTheEntryActivitiesUnderTheAppsPackage() {
        Context app = RuntimeEnvironment.getApplication();
        for (String name : new String[] {"WXEntryActivity", "WXPayEntryActivity"}) {
            // WeChat answers a login or a payment by starting <package>.wxapi.<name>
            Intent answer = new Intent().setComponent(new ComponentName(app.getPackageName(),
                    app.getPackageName() + ".wxapi." + name));
            // resolveActivity returns null when the manifest has no such component, which would
            // fail on the next line.
            ResolveInfo entry = app.getPackageManager().resolveActivity(answer, 0);
            // targetActivity is set for an activity-alias, so this checks that each name points at
            // the activity class in the fixed package.
            assertEquals("com.talrira.hcr2.cn.noncmcc.wxapi." + name, entry.activityInfo.targetActivity);
        }
    }
}
