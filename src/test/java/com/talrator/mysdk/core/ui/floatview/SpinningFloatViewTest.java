/*
 * Shows the spinner singleton over one activity, then pauses that activity and creates a second
 * one. The same spinner view, fetched once from FloatViewManager and compared by identity, must
 * now sit in the second activity's content frame. Dismissing the spinner must detach the view.
 */
package com.talrator.mysdk.core.ui.floatview;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import stubs.server.StandInServers;

/** Job: the loading spinner stays over whichever activity is in front until it is dismissed. */
@RunWith(RobolectricTestRunner.class)
public class SpinningFloatViewTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
    }

    @Test
    public void spinnerFollowsTheActivityInFrontUntilDismissed() {
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        SpinningFloatView.INSTANCE.show();
        View spinner = FloatViewManager.INSTANCE.getView();
        assertSame(first.get().findViewById(android.R.id.content), spinner.getParent());

        // Pausing the first activity before the second resumes mirrors a switch of the front
        // activity, after which the view is expected under the new one.
        first.pause();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        assertSame(second.findViewById(android.R.id.content), spinner.getParent());

        SpinningFloatView.INSTANCE.dismiss();
        // A null parent means dismiss removed the view rather than only hiding it.
        assertNull(spinner.getParent());
    }
}
