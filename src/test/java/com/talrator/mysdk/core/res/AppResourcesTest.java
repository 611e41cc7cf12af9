package com.talrator.mysdk.core.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.ui.view.LoadingButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The res/ and manifest the first commit's code looks up (all R packages share these ids). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private View inflate(int layout, int theme) {
        return LayoutInflater.from(new ContextThemeWrapper(context, theme)).inflate(layout, null);
    }

    @Test
    public void layoutsHoldTheViewsTheCodeCasts() {
        View splash = inflate(R.layout.my_activity_splashscreen, R.style.MyAppTheme);
        assertTrue(splash.findViewById(R.id.mysdk_splash_root) instanceof FrameLayout);
        assertEquals(View.GONE, splash.findViewById(R.id.mysdk_tv_testserver).getVisibility());
        assertTrue(splash.findViewById(R.id.mysdk_age_rate_prompt) instanceof Button);

        View pp = inflate(R.layout.my_pp_dialog, R.style.MyAppTheme);
        assertTrue(pp.findViewById(R.id.my_pp_dialog_msg) instanceof TextView);
        assertTrue(pp.findViewById(R.id.my_pp_dialog_button_ok) instanceof Button);
        assertTrue(pp.findViewById(R.id.my_pp_dialog_button_exit) instanceof Button);

        View rid = inflate(R.layout.my_rid_dialog, R.style.MyAppTheme);
        assertTrue(rid.findViewById(R.id.editTextName) instanceof EditText);
        assertTrue(rid.findViewById(R.id.editTextID) instanceof EditText);
        assertTrue(rid.findViewById(R.id.btn_validate) instanceof LoadingButton);

        View billing = inflate(R.layout.my_multibilling_dialog, R.style.MyMultiBillingDialogTheme);
        assertTrue(billing.findViewById(R.id.content) instanceof RecyclerView);
        assertTrue(billing.findViewById(R.id.my_multibilling_btn) instanceof Button);

        View login = inflate(R.layout.my_multilogin_dialog, R.style.MyMultiLoginDialogTheme);
        assertTrue(login.findViewById(R.id.content) instanceof RecyclerView);
        assertTrue(login.findViewById(R.id.my_checkbox) instanceof CheckBox);
        assertTrue(login.findViewById(R.id.my_textview) instanceof TextView);

        View bd = inflate(R.layout.bd_splash_activity, R.style.MyAppTheme);
        assertTrue(bd.findViewById(R.id.bd_splash_root) instanceof RelativeLayout);
    }

    @Test
    public void linkSpansFallOnTheTitles() {
        String pp = context.getString(R.string.my_pp_dialog_msg);
        String box = context.getString(R.string.my_multilogin_dialog_login_pp_checkbox);
        // the offsets PrivacyPolicy and MultiLoginChoiceDialog give setSpan
        int[][] spans = {{32, 38}, {40, 46}, {67, 81}, {84, 100}};
        int[][] boxSpans = {{7, 13}, {14, 20}, {22, 36}, {39, 55}};
        for (int i = 0; i < spans.length; i++) {
            assertTitle(pp, spans[i]);
            assertTitle(box, boxSpans[i]);
        }
    }

    private static void assertTitle(String text, int[] span) {
        String title = text.substring(span[0], span[1]);
        assertTrue(title, title.startsWith("《") && title.endsWith("》") && title.indexOf('》') == title.length() - 1);
    }

    @Test
    public void launcherHandsOverToAnAppCompatThemeWithoutActionBar() throws Exception {
        ActivityInfo launcher = context.getPackageManager().getActivityInfo(
                new android.content.ComponentName(context,
                        "com.talrator.mysdk.core.activity.MySplashActivity"), PackageManager.GET_META_DATA);
        assertEquals(R.style.MySplashTheme, launcher.theme);
        TypedArray post = context.getTheme().obtainStyledAttributes(R.style.MySplashTheme,
                new int[]{androidx.core.splashscreen.R.attr.postSplashScreenTheme});
        int appTheme = post.getResourceId(0, 0);
        post.recycle();
        TypedArray app = context.getTheme().obtainStyledAttributes(appTheme,
                new int[]{androidx.appcompat.R.attr.windowActionBar});
        assertTrue(app.hasValue(0));
        assertFalse(app.getBoolean(0, true));
        app.recycle();
    }
}
