package com.ss.android.socialbase.appdownloader.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ss.android.downloadlib.DownloadInfoProvider;
import com.ss.android.socialbase.appdownloader.InstallInterceptHelper;
import com.ss.android.socialbase.appdownloader.PluginException;
import com.ss.android.socialbase.appdownloader.UnknownSourceManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job: a jump rule opens JumpUnknownSourceActivity, which UnknownSourceManager then holds; the rule's interval throttles the next jump. */
@RunWith(RobolectricTestRunner.class)
public class JumpUnknownSourceActivityTest {

    /** A jump rule whose every number reads 1 (interval 1 minute, jump through the activity): its keys are hidden strings. */
    private static final JSONObject RULE = new JSONObject() {
        @Override
        public int optInt(String name, int fallback) {
            return 1;
        }

        @Override
        public long optLong(String name, long fallback) {
            return 1L;
        }
    };

    @Test
    public void theRuleOpensTheActivityOnceWithinItsInterval() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadInfoProvider.getInstance(app);
        Intent install = new Intent(Intent.ACTION_VIEW);
        assertTrue(InstallInterceptHelper.tryJumpToUnknownSourceSettings(app, install, RULE, 3, new PluginException()));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(JumpUnknownSourceActivity.class.getName(), started.getComponent().getClassName());

        // The dialog's texts are resources named by hidden strings, which this build lacks: the activity closes.
        JumpUnknownSourceActivity activity = Robolectric.buildActivity(JumpUnknownSourceActivity.class, started).setup().get();
        assertSame(activity, UnknownSourceManager.getInstance().takeActivity());
        assertTrue(activity.isFinishing());

        assertFalse(InstallInterceptHelper.tryJumpToUnknownSourceSettings(app, install, RULE, 3, new PluginException()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aPromptThatCannotStartLeavesTheInstallToTheCaller() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadInfoProvider.getInstance(app);
        // Interval 1 minute, no jump activity: the rule asks for the system's install-sources prompt.
        JSONObject promptRule = new JSONObject() {
            @Override
            public long optLong(String name, long fallback) {
                return 1L;
            }
        };
        // No activity answers the prompt's intent, so starting it fails.
        shadowOf(app).checkActivities(true);
        assertFalse(InstallInterceptHelper.tryJumpToUnknownSourceSettings(app, new Intent(Intent.ACTION_VIEW), promptRule, 3, new PluginException()));
    }
}
