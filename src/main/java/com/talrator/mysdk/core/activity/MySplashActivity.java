/*
 * Runs a full-screen splash screen that either starts its exit timer at once or first runs a
 * MySDKFunnel, then waits a configured time before posting the inherited activityJumpRunnable.
 * onCreate sets up the window, finishes early when the activity is not the task root, and creates
 * the main-thread handler that jumpToNextActivity, the age-rating dialog and onDestroy all share.
 * The ageRatingPromptShowing flag links the timer and the dialog: while the dialog is open the
 * delayed jump is dropped, and confirming the dialog calls jumpToNextActivity again to restart the
 * wait. Log tags, messages and one compared value are assembled at runtime from XOR-built char
 * arrays.
 */
package com.talrator.mysdk.core.activity;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.splashscreen.SplashScreen;

import com.talrator.mysdk.api.analytics.AnalyticsEvent;
import com.talrator.mysdk.core.MySDKFunnel;
import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.analytics.AnalyticsManager;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.ui.dialog.CustomMsgDialog;
import com.talrator.mysdk.core.util.NoDoubleClickListener;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class MySplashActivity extends SplashActivity {

    /**
     * Single class-level logger for every debug, info and error line below; each caller builds its
     * own tag string before logging.
     */
    private static final Logger log = Logger.getLogger(MySplashActivity.class);

    /**
     * Created in onCreate only after the task-root check passes, so it stays null when the
     * activity finishes early, which is why onDestroy checks it. Because it is bound to the main
     * looper, every runnable posted through it may touch views directly.
     */
    private Handler handler;

    /**
     * True from the moment the age-rating dialog is shown until its confirm button is clicked. The
     * delayed runnable in jumpToNextActivity reads it to skip the jump while the dialog is open.
     * In the code here, both the writes and the read happen on the main thread.
     */
    private final AtomicBoolean ageRatingPromptShowing = new AtomicBoolean(false);

    /**
     * Read again from preferences on every call, so a changed SPLASH_DISPLAY_TIME_MS applies the
     * next time jumpToNextActivity schedules its delay. The value goes straight to postDelayed as
     * milliseconds, and Handler treats a negative delay as zero.
     */
    private long getDisplayTimeMs() {
        return PrefProvider.INSTANCE.getLong(Config.SPLASH_DISPLAY_TIME_MS);
    }

    /**
     * Arms the splash exit in two main-thread steps: it wires the age-rating button, then
     * schedules one delayed check that posts activityJumpRunnable unless the dialog is open. It is
     * reached from onCreate, either directly or through the funnel callback, and again after each
     * dialog confirm. Every call adds a fresh delayed check without cancelling earlier ones. An
     * exception thrown while scheduling is reported as an analytics event and logged instead of
     * propagating.
     */
    private void jumpToNextActivity(){
        // 设置分级按钮的点击事件
        handler.post(new Runnable() {
            @Override
            public void run() {
                // This runs on a later main-loop pass, after setContentView in onCreate has
                // inflated the layout that holds this button.
                Button ratingButton = findViewById(R.id.mysdk_age_rate_prompt);
                // Setting the listener again on each call replaces the previous one, so repeated
                // calls still leave a single click handler on the button.
                ratingButton.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        showAgeRatingPrompt(v);
                    }
                });
            }
        });

        // 显示一段时间后跳转Activity
        try {
            // Only the act of posting sits inside the try. Exceptions thrown later by the runnable
            // itself are not caught here.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Example: with a display time of 3000 ms, the user opens the dialog at 1000
                    // ms. This check fires at 3000 ms, sees true and returns. The jump then waits
                    // until confirm calls jumpToNextActivity, which starts a new 3000 ms wait.
                    if (ageRatingPromptShowing.get()) {
                        // 如果正在显示分级弹窗，则当前不关闭启动页
                        return;
                    }
                    // Posted again rather than run inline, so the jump executes as its own
                    // main-loop message after this check returns.
                    handler.post(activityJumpRunnable);
                }
            }, getDisplayTimeMs());
        } catch (Exception e) {
            // The event properties carry a single state entry that marks this failure point. The
            // double-brace form creates an anonymous HashMap subclass.
            HashMap<String, Object> eventProperties = new HashMap<String, Object>(){{
                put("state","next-activity-exception");
            }};
            // The event name is built in a 6-character array by XOR. The seed fills index 1, and
            // every other element is derived from one already set, so reordering these lines
            // changes the result.
            char[] eventNameChars = new char[6];
            eventNameChars[1] = (char) (0x2213 ^ 0x2243);
            eventNameChars[4] = (char) (eventNameChars[1] ^ 3);
            eventNameChars[5] = (char) (eventNameChars[1] ^ 0x18);
            eventNameChars[0] = (char) (eventNameChars[4] ^ 0);
            eventNameChars[2] = (char) (eventNameChars[1] ^ 0x1c);
            eventNameChars[3] = (char) (eventNameChars[4] ^ 0x12);
            String eventName = new String(eventNameChars).intern();
            // The event label uses the same scheme with 5 characters, seeded at index 2.
            char[] eventLabelChars = new char[5];
            eventLabelChars[2] = (char) (0xffffd3a1 ^ 0xffffd3d2);
            eventLabelChars[3] = (char) (eventLabelChars[2] ^ 0x17);
            eventLabelChars[4] = (char) (eventLabelChars[2] ^ 0x18);
            eventLabelChars[0] = (char) (eventLabelChars[3] ^ 9);
            eventLabelChars[1] = (char) (eventLabelChars[2] ^ 0xa);
            String eventLabel = new String(eventLabelChars).intern();
            // The analytics event is sent before the log message is built, so the report goes out
            // even if logging later fails.
            AnalyticsManager.INSTANCE.notifyEvent(new AnalyticsEvent(eventName, eventLabel, eventProperties));
            // A 49-character message prefix is built the same way, seeded at index 47. The
            // exception's toString is appended to it below.
            char[] messageChars = new char[49];
            messageChars[47] = (char) (0xb8f ^ 0xba1);
            messageChars[42] = (char) (messageChars[47] ^ 0x47);
            messageChars[44] = (char) (messageChars[47] ^ 0x47);
            messageChars[7] = (char) (messageChars[42] ^ 6);
            messageChars[26] = (char) (messageChars[42] ^ 5);
            messageChars[35] = (char) (messageChars[7] ^ 0xa);
            messageChars[6] = (char) (messageChars[42] ^ 0);
            messageChars[33] = (char) (messageChars[42] ^ 0x49);
            messageChars[22] = (char) (messageChars[7] ^ 7);
            messageChars[12] = (char) (messageChars[35] ^ 0x1d);
            messageChars[46] = (char) (messageChars[22] ^ 0x11);
            messageChars[32] = (char) (messageChars[26] ^ 0xb);
            messageChars[20] = (char) (messageChars[42] ^ 0x49);
            messageChars[3] = (char) (messageChars[12] ^ 0xc);
            messageChars[30] = (char) (messageChars[26] ^ 5);
            messageChars[41] = (char) (messageChars[26] ^ 0x18);
            messageChars[29] = (char) (messageChars[20] ^ 0x44);
            messageChars[19] = (char) (messageChars[12] ^ 0x16);
            messageChars[23] = (char) (messageChars[44] ^ 0xc);
            messageChars[38] = (char) (messageChars[6] ^ 0x49);
            messageChars[1] = (char) (messageChars[23] ^ 0x1c);
            messageChars[27] = (char) (messageChars[35] ^ 0xa);
            messageChars[16] = (char) (messageChars[29] ^ 0x10);
            messageChars[36] = (char) (messageChars[19] ^ 0x16);
            messageChars[48] = (char) (messageChars[23] ^ 0x45);
            messageChars[15] = (char) (messageChars[7] ^ 0x1f);
            messageChars[39] = (char) (messageChars[7] ^ 0x2e);
            messageChars[0] = (char) (messageChars[36] ^ 0x35);
            messageChars[21] = (char) (messageChars[15] ^ 7);
            messageChars[28] = (char) (messageChars[21] ^ 0x16);
            messageChars[25] = (char) (messageChars[47] ^ 0xe);
            messageChars[13] = (char) (messageChars[19] ^ 0xd);
            messageChars[37] = (char) (messageChars[30] ^ 0x1d);
            messageChars[9] = (char) (messageChars[35] ^ 0x16);
            messageChars[40] = (char) (messageChars[36] ^ 0x1b);
            messageChars[17] = (char) (messageChars[1] ^ 0x10);
            messageChars[8] = (char) (messageChars[42] ^ 0x1c);
            messageChars[2] = (char) (messageChars[20] ^ 0x53);
            messageChars[4] = (char) (messageChars[12] ^ 0x1d);
            messageChars[14] = (char) (messageChars[0] ^ 0x28);
            messageChars[34] = (char) (messageChars[36] ^ 0x16);
            messageChars[5] = (char) (messageChars[2] ^ 1);
            messageChars[10] = (char) (messageChars[17] ^ 0x49);
            messageChars[43] = (char) (messageChars[23] ^ 0x13);
            messageChars[18] = (char) (messageChars[26] ^ 3);
            messageChars[11] = (char) (messageChars[38] ^ 0x65);
            messageChars[45] = (char) (messageChars[44] ^ 0x1d);
            messageChars[24] = (char) (messageChars[16] ^ 0x1a);
            messageChars[31] = (char) (messageChars[46] ^ 0x17);
            // Only the appended exception text varies between failures; the fixed prefix is
            // interned once and shared.
            String message = new StringBuilder(new String(messageChars).intern()).append(e).toString();
            // A 12-character tag, seeded at index 5, is built for the error-level log line below.
            char[] tagChars = new char[12];
            tagChars[5] = (char) (0xc15 ^ 0xc4a);
            tagChars[6] = (char) (tagChars[5] ^ 0x1c);
            tagChars[1] = (char) (tagChars[6] ^ 0x3a);
            tagChars[10] = (char) (tagChars[5] ^ 0x30);
            tagChars[2] = (char) (tagChars[1] ^ 0x2a);
            tagChars[4] = (char) (tagChars[1] ^ 0x32);
            tagChars[8] = (char) (tagChars[10] ^ 2);
            tagChars[11] = (char) (tagChars[6] ^ 0x2d);
            tagChars[7] = (char) (tagChars[8] ^ 2);
            tagChars[9] = (char) (tagChars[6] ^ 0x2e);
            tagChars[0] = (char) (tagChars[7] ^ 0x22);
            tagChars[3] = (char) (tagChars[4] ^ 0xf);
            log.e(new String(tagChars).intern(), message);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {

        // The root is looked up on every configuration change. The background is reloaded only
        // when the new orientation differs from the one getScreenOrientation reports, and the
        // super call runs afterwards in either case.
        FrameLayout frameLayout = findViewById(R.id.mysdk_splash_root);
        if (newConfig.orientation != this.getScreenOrientation()) {
            // The drawable is fetched again rather than reused, so it resolves against the
            // activity's current configuration and can pick up an orientation-specific resource.
            Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.my_splash);
            frameLayout.setBackground(drawable);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // installSplashScreen is called before super.onCreate, the order the AndroidX SplashScreen
        // library expects.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);

        // 设置无标题，需要在加载布局文件前设置，否则报错
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 设置全屏模式
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 隐藏状态栏
        getWindow()
                .getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        // When this activity is not the root of its task, it was launched on top of an existing
        // task. In that case it only logs and finishes, without showing any layout.
        boolean taskRoot = isTaskRoot();
        // A 12-character tag, seeded at index 4, is shared by both log lines in onCreate.
        char[] tagChars = new char[12];
        tagChars[4] = (char) (0xa3f ^ 0xa74);
        tagChars[7] = (char) (tagChars[4] ^ 0x24);
        tagChars[3] = (char) (tagChars[7] ^ 0x2b);
        tagChars[10] = (char) (tagChars[7] ^ 0);
        tagChars[5] = (char) (tagChars[4] ^ 0x14);
        tagChars[2] = (char) (tagChars[7] ^ 0x3c);
        tagChars[1] = (char) (tagChars[7] ^ 0x16);
        tagChars[11] = (char) (tagChars[1] ^ 0x17);
        tagChars[0] = (char) (tagChars[11] ^ 0x23);
        tagChars[8] = (char) (tagChars[11] ^ 3);
        tagChars[6] = (char) (tagChars[7] ^ 0x2c);
        tagChars[9] = (char) (tagChars[10] ^ 2);
        String tag = new String(tagChars).intern();
        if (!taskRoot) {
            // A 75-character debug message, seeded at index 8, is built only on the early-finish
            // path.
            char[] messageChars = new char[75];
            messageChars[8] = (char) (0xffff8b0b ^ 0xffff8b4a);
            messageChars[25] = (char) (messageChars[8] ^ 0x20);
            messageChars[49] = (char) (messageChars[25] ^ 6);
            messageChars[53] = (char) (messageChars[49] ^ 0x47);
            messageChars[70] = (char) (messageChars[25] ^ 0x17);
            messageChars[32] = (char) (messageChars[25] ^ 0xf);
            messageChars[55] = (char) (messageChars[70] ^ 0x1f);
            messageChars[28] = (char) (messageChars[70] ^ 0x17);
            messageChars[34] = (char) (messageChars[8] ^ 0x35);
            messageChars[3] = (char) (messageChars[53] ^ 0x50);
            messageChars[52] = (char) (messageChars[3] ^ 0x1f);
            messageChars[29] = (char) (messageChars[70] ^ 0x56);
            messageChars[4] = (char) (messageChars[53] ^ 0x4c);
            messageChars[67] = (char) (messageChars[29] ^ 0x43);
            messageChars[41] = (char) (messageChars[67] ^ 0xc);
            messageChars[27] = (char) (messageChars[4] ^ 0x4c);
            messageChars[48] = (char) (messageChars[52] ^ 1);
            messageChars[46] = (char) (messageChars[28] ^ 0xe);
            messageChars[65] = (char) (messageChars[34] ^ 0x54);
            messageChars[18] = (char) (messageChars[52] ^ 0x1b);
            messageChars[69] = (char) (messageChars[55] ^ 0);
            messageChars[23] = (char) (messageChars[67] ^ 7);
            messageChars[56] = (char) (messageChars[28] ^ 0xf);
            messageChars[71] = (char) (messageChars[69] ^ 0);
            messageChars[39] = (char) (messageChars[25] ^ 0x13);
            messageChars[31] = (char) (messageChars[52] ^ 0);
            messageChars[10] = (char) (messageChars[52] ^ 0x1b);
            messageChars[44] = (char) (messageChars[28] ^ 0x41);
            messageChars[20] = (char) (messageChars[29] ^ 0x52);
            messageChars[21] = (char) (messageChars[52] ^ 0x1b);
            messageChars[7] = (char) (messageChars[25] ^ 9);
            messageChars[30] = (char) (messageChars[49] ^ 9);
            messageChars[59] = (char) (messageChars[25] ^ 9);
            messageChars[15] = (char) (messageChars[31] ^ 0x16);
            messageChars[37] = (char) (messageChars[48] ^ 5);
            messageChars[51] = (char) (messageChars[28] ^ 0x15);
            messageChars[38] = (char) (messageChars[71] ^ 0x49);
            messageChars[6] = (char) (messageChars[55] ^ 0x1a);
            messageChars[5] = (char) (messageChars[10] ^ 0x15);
            messageChars[50] = (char) (messageChars[3] ^ 0x50);
            messageChars[35] = (char) (messageChars[32] ^ 0xf);
            messageChars[54] = (char) (messageChars[29] ^ 0x46);
            messageChars[72] = (char) (messageChars[44] ^ 0x54);
            messageChars[47] = (char) (messageChars[54] ^ 0xf);
            messageChars[58] = (char) (messageChars[10] ^ 7);
            messageChars[43] = (char) (messageChars[28] ^ 0x4f);
            messageChars[45] = (char) (messageChars[6] ^ 0x34);
            messageChars[64] = (char) (messageChars[48] ^ 0x1d);
            messageChars[13] = (char) (messageChars[44] ^ 0x49);
            messageChars[17] = (char) (messageChars[8] ^ 0x32);
            messageChars[68] = (char) (messageChars[6] ^ 7);
            messageChars[66] = (char) (messageChars[6] ^ 0x12);
            messageChars[16] = (char) (messageChars[35] ^ 0x41);
            messageChars[63] = (char) (messageChars[6] ^ 0x1a);
            messageChars[1] = (char) (messageChars[50] ^ 0x59);
            messageChars[14] = (char) (messageChars[1] ^ 0xd);
            messageChars[73] = (char) (messageChars[48] ^ 0x17);
            messageChars[62] = (char) (messageChars[8] ^ 0x29);
            messageChars[9] = (char) (messageChars[69] ^ 0xa);
            messageChars[22] = (char) (messageChars[55] ^ 0xc);
            messageChars[57] = (char) (messageChars[68] ^ 0x1d);
            messageChars[33] = (char) (messageChars[52] ^ 0x4f);
            messageChars[42] = (char) (messageChars[1] ^ 0xd);
            messageChars[2] = (char) (messageChars[37] ^ 0x38);
            messageChars[11] = (char) (messageChars[22] ^ 0xc);
            messageChars[12] = (char) (messageChars[55] ^ 0x1f);
            messageChars[60] = (char) (messageChars[64] ^ 0x53);
            messageChars[74] = (char) (messageChars[11] ^ 0x47);
            messageChars[26] = (char) (messageChars[44] ^ 0x53);
            messageChars[24] = (char) (messageChars[20] ^ 0x52);
            messageChars[40] = (char) (messageChars[52] ^ 0);
            messageChars[61] = (char) (messageChars[45] ^ 0x33);
            messageChars[0] = (char) (messageChars[66] ^ 0x2c);
            messageChars[19] = (char) (messageChars[35] ^ 0);
            messageChars[36] = (char) (messageChars[74] ^ 0x5d);
            log.d(tag, new String(messageChars).intern());
            // Returning right after finish skips setContentView and handler creation, so handler
            // stays null and onDestroy must tolerate that.
            finish();
            return;
        }

        // 启动页界面
        setContentView(R.layout.my_activity_splashscreen);

        // 测试环境的提示信息
        TextView tvTestServer = findViewById(R.id.mysdk_tv_testserver);
        // The stored target location is compared with a 4-character value built at runtime from a
        // seed at index 2. Only an exact match makes the test-server label visible; otherwise the
        // label keeps the visibility set in the layout.
        String targetLocation = PrefProvider.INSTANCE.getString(Config.TARGET_LOCATION);
        char[] testLocationChars = new char[4];
        testLocationChars[2] = (char) (0xffffd2e2 ^ 0xffffd291);
        testLocationChars[3] = (char) (testLocationChars[2] ^ 7);
        testLocationChars[1] = (char) (testLocationChars[3] ^ 0x11);
        testLocationChars[0] = (char) (testLocationChars[1] ^ 0x11);
        if (targetLocation.equals(new String(testLocationChars).intern())) {
            tvTestServer.setVisibility(View.VISIBLE);
        }

        // Bound explicitly to the main looper so that every post from jumpToNextActivity runs on
        // the UI thread.
        handler = new Handler(getMainLooper());

        // When SKIP_MYSDK_FUNNEL is set, the funnel is bypassed and the display timer starts at
        // once. Otherwise the timer starts only when the funnel calls onFunnelComplete, so the
        // display time counts from that moment.
        if (PrefProvider.INSTANCE.getBoolean(Config.SKIP_MYSDK_FUNNEL)) {
            // A 21-character info message, seeded at index 18, is logged just before the timer
            // starts on the skip path.
            char[] skipMessageChars = new char[21];
            skipMessageChars[18] = (char) (0xfffff4c3 ^ 0xfffff4a6);
            skipMessageChars[20] = (char) (skipMessageChars[18] ^ 0x44);
            skipMessageChars[11] = (char) (skipMessageChars[18] ^ 9);
            skipMessageChars[13] = (char) (skipMessageChars[20] ^ 0x52);
            skipMessageChars[7] = (char) (skipMessageChars[18] ^ 0x10);
            skipMessageChars[12] = (char) (skipMessageChars[13] ^ 0x53);
            skipMessageChars[3] = (char) (skipMessageChars[11] ^ 0x28);
            skipMessageChars[2] = (char) (skipMessageChars[7] ^ 0x26);
            skipMessageChars[15] = (char) (skipMessageChars[11] ^ 5);
            skipMessageChars[0] = (char) (skipMessageChars[13] ^ 0x3e);
            skipMessageChars[9] = (char) (skipMessageChars[0] ^ 0x23);
            skipMessageChars[1] = (char) (skipMessageChars[12] ^ 0x59);
            skipMessageChars[4] = (char) (skipMessageChars[2] ^ 0x18);
            skipMessageChars[10] = (char) (skipMessageChars[13] ^ 0x16);
            skipMessageChars[16] = (char) (skipMessageChars[9] ^ 0x1e);
            skipMessageChars[5] = (char) (skipMessageChars[1] ^ 0x59);
            skipMessageChars[19] = (char) (skipMessageChars[5] ^ 0x44);
            skipMessageChars[14] = (char) (skipMessageChars[13] ^ 0x18);
            skipMessageChars[8] = (char) (skipMessageChars[18] ^ 0xb);
            skipMessageChars[6] = (char) (skipMessageChars[13] ^ 0x15);
            skipMessageChars[17] = (char) (skipMessageChars[18] ^ 0x15);
            log.i(tag, new String(skipMessageChars).intern());
            jumpToNextActivity();
        } else {
            // The listener's only work is to start the splash timer. When MySDKFunnel calls it,
            // and on which thread, is decided by that class; the posts inside jumpToNextActivity
            // still run on the main looper.
            MySDKFunnel mySDKFunnel = new MySDKFunnel(new MySDKFunnel.FunnelCompleteListener() {
                public void onFunnelComplete() {
                    jumpToNextActivity();
                }
            });
            mySDKFunnel.launchFunnel(this);
        }
    }

    /**
     * Adds nothing to the saved state. No field of this class is restored, so a recreated activity
     * runs the whole onCreate flow again.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending runnable and message, including the delayed jump
        // check and the button wiring, so nothing posted by jumpToNextActivity runs after
        // destruction. The null check covers the early finish in onCreate.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    /**
     * 点击年龄评级弹框
     */
    public void showAgeRatingPrompt(View view) {

        // A 12-character tag, seeded at index 2, and a 20-character message, seeded at index 15,
        // are built for the info log that records the tap.
        char[] tagChars = new char[12];
        tagChars[2] = (char) (0x1077 ^ 0x1024);
        tagChars[5] = (char) (tagChars[2] ^ 0xc);
        tagChars[4] = (char) (tagChars[5] ^ 0x14);
        tagChars[6] = (char) (tagChars[2] ^ 0x10);
        tagChars[11] = (char) (tagChars[5] ^ 0x31);
        tagChars[3] = (char) (tagChars[11] ^ 0x2a);
        tagChars[9] = (char) (tagChars[4] ^ 0x26);
        tagChars[10] = (char) (tagChars[3] ^ 0x2b);
        tagChars[1] = (char) (tagChars[9] ^ 0x14);
        tagChars[7] = (char) (tagChars[9] ^ 2);
        tagChars[0] = (char) (tagChars[5] ^ 0x12);
        tagChars[8] = (char) (tagChars[10] ^ 2);
        String tag = new String(tagChars).intern();
        char[] messageChars = new char[20];
        messageChars[15] = (char) (0x4887 ^ 0x48f5);
        messageChars[2] = (char) (messageChars[15] ^ 0x1d);
        messageChars[17] = (char) (messageChars[15] ^ 0x1f);
        messageChars[14] = (char) (messageChars[17] ^ 0x3d);
        messageChars[6] = (char) (messageChars[14] ^ 0x37);
        messageChars[3] = (char) (messageChars[14] ^ 0x27);
        messageChars[18] = (char) (messageChars[2] ^ 0x1f);
        messageChars[1] = (char) (messageChars[2] ^ 7);
        messageChars[5] = (char) (messageChars[18] ^ 0x11);
        messageChars[12] = (char) (messageChars[18] ^ 0x1e);
        messageChars[10] = (char) (messageChars[3] ^ 3);
        messageChars[16] = (char) (messageChars[17] ^ 2);
        messageChars[4] = (char) (messageChars[16] ^ 0x4f);
        messageChars[11] = (char) (messageChars[3] ^ 0x1e);
        messageChars[13] = (char) (messageChars[3] ^ 0x10);
        messageChars[9] = (char) (messageChars[6] ^ 6);
        messageChars[8] = (char) (messageChars[4] ^ 0x72);
        messageChars[7] = (char) (messageChars[2] ^ 0xa);
        messageChars[0] = (char) (messageChars[17] ^ 0x1e);
        messageChars[19] = (char) (messageChars[8] ^ 0x26);
        log.i(tag, new String(messageChars).intern());
        // The flag is set before the dialog is shown, so a delayed check that fires while the
        // dialog is open returns without jumping.
        ageRatingPromptShowing.set(true);

        // 弹窗
        CustomMsgDialog ageRatingPromptMsgDialog = new CustomMsgDialog(MySplashActivity.this);
        // The title, message and button views are used only after show has run.
        ageRatingPromptMsgDialog.show();
        ageRatingPromptMsgDialog.titleTextView.setText(R.string.my_splash_age_rating_prompt_title);
        ageRatingPromptMsgDialog.msgTextView.setText(R.string.my_splash_age_rating_prompt_text);
        ageRatingPromptMsgDialog.confirmBtn.setText(R.string.my_label_dialog_ok);
        ageRatingPromptMsgDialog.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is cleared before the timer restarts. jumpToNextActivity then rewires
                // the rating button and schedules a full new display-time wait, so the splash
                // stays up for the whole delay again after each confirm.
                ageRatingPromptShowing.set(false);
                ageRatingPromptMsgDialog.dismiss();
                jumpToNextActivity();
            }
        });
    }
}
