/*
 * Reads resources and manifest entries straight from the application context, with no activity
 * started. The first check requires each hard-coded span range in the two link strings to cover
 * exactly one title in 《》 brackets. The second follows the launcher activity's splash theme to the
 * theme it hands over to and requires that theme to set windowActionBar to false explicitly.
 */
package com.talrator.mysdk.core.res;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;

import com.talrator.mysdk.core.R;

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

    @Test
    public void linkSpansFallOnTheTitles() {
        String pp = context.getString(R.string.my_pp_dialog_msg);
        String box = context.getString(R.string.my_multilogin_dialog_login_pp_checkbox);
        // the offsets PrivacyPolicy and MultiLoginChoiceDialog give setSpan
        int[][] spans = {{32, 38}, {40, 46}, {67, 81}, {84, 100}};
        // Each pair is a [start, end) substring range; {32, 38}, for example, selects six
        // characters, which must be a bracketed title with four characters inside.
        int[][] boxSpans = {{7, 13}, {14, 20}, {22, 36}, {39, 55}};
        // Both arrays hold four ranges, so a single index walks the two strings in step.
        for (int i = 0; i < spans.length; i++) {
            assertTitle(pp, spans[i]);
            assertTitle(box, boxSpans[i]);
        }
    }

    private static void assertTitle(String text, int[] span) {
        String title = text.substring(span[0], span[1]);
        // The title must open with 《, close with 》 and hold no earlier 》, so a range that runs
        // over two titles or stops short fails; the substring itself is the failure message.
        assertTrue(title, title.startsWith("《") && title.endsWith("》") && title.indexOf('》') == title.length() - 1);
    }

    @Test
    public void launcherHandsOverToAnAppCompatThemeWithoutActionBar() throws Exception {
        ActivityInfo launcher = context.getPackageManager().getActivityInfo(
                new android.content.ComponentName(context,
                        "com.talrator.mysdk.core.activity.MySplashActivity"), PackageManager.GET_META_DATA);
        // The launcher's manifest entry must declare MySplashTheme as its theme.
        assertEquals(R.style.MySplashTheme, launcher.theme);
        TypedArray post = context.getTheme().obtainStyledAttributes(R.style.MySplashTheme,
                new int[]{androidx.core.splashscreen.R.attr.postSplashScreenTheme});
        // postSplashScreenTheme names the theme applied after the splash screen; the default 0
        // comes back if the splash theme does not set it.
        int appTheme = post.getResourceId(0, 0);
        post.recycle();
        TypedArray app = context.getTheme().obtainStyledAttributes(appTheme,
                new int[]{androidx.appcompat.R.attr.windowActionBar});
        // The attribute must be set by the theme itself, so the fallback true passed to getBoolean
        // never applies.
        assertTrue(app.hasValue(0));
        assertFalse(app.getBoolean(0, true));
        // Each TypedArray is recycled once read, as the framework expects.
        app.recycle();
    }
}
