/*
 * Builds a reward-page presenter over an ad whose fullscreen interaction asks for a shake and
 * binds FullscreenShakePresenter to a root container in a Robolectric activity. It then drives the
 * presenter with fake accelerometer events. A still reading must not click, a jolt must click
 * exactly once with item click type 157, and unbind must remove the titles and the sensor
 * listener. A second test feeds RotationDetector gyroscope readings one second apart and expects
 * one rotation report of about 57 degrees.
 */
package com.kwad.components.ad.fullscreen.shake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.kwad.components.ad.reward.RewardPresenter;
import com.kwad.sdk.R;
import com.kwad.sdk.core.adlog.params.ClientParams;
import com.kwad.sdk.core.lifecycle.ActivityTracker;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.sensor.RotationCallback;
import com.kwad.sdk.core.sensor.RotationDetector;
import com.kwad.sdk.core.view.AdBaseFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.List;

/** Job: the shake prompt on the fullscreen/reward page; a detected shake clicks the ad. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FullscreenShakePresenterTest {

    /** The reward page's presenter, as far as the shake prompt reaches it: it records the clicks. */
    static class RewardPage extends RewardPresenter {
        /**
         * Item click types in call order, so a second click from the same shake would show as a
         * second entry.
         */
        final List<Integer> clicks = new ArrayList<>();
        final List<ClientParams> clickParams = new ArrayList<>();

        RewardPage(AdTemplate adTemplate) {
            super(adTemplate);
        }

        /**
         * Because super is not called, a click goes no further than these two lists.
         */
        @Override
        public void handleAdClickWithParams(int source, Context context, int itemClickType, int clickType,
                                            long duration, boolean fromPlayable, ClientParams params) {
            clicks.add(itemClickType);
            clickParams.add(params);
        }
    }

    private static AdTemplate shakeAd() {
        AdInfo adInfo = new AdInfo();
        AdMatrixInfo.AdInteractionInfo interaction = adInfo.adMatrixInfo.adDataV2.fullScreenInfo.interactionInfo;
        // The test's expectations rest on these values: style 2 with a shake info, and the title
        // that is read back from the screen below.
        interaction.interactiveStyle = 2;
        interaction.shakeInfo.acceleration = 5;
        interaction.shakeInfo.title = "Shake your phone";
        interaction.shakeInfo.subtitle = "to learn more";
        AdTemplate adTemplate = new AdTemplate();
        adTemplate.adInfoList.add(adInfo);
        return adTemplate;
    }

    @Test
    public void shakeDetectedOnThePageClicksTheAd() {
        // The tracker singleton is created before the activity is built, so it already exists
        // while that activity starts.
        ActivityTracker.getInstance();
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager sensors = shadowOf(sensorManager);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // Robolectric's sensor manager starts with no accelerometer, and adding one gives the
        // presenter a sensor to register on.
        sensors.addSensor(accelerometer);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdBaseFrameLayout root = new AdBaseFrameLayout(activity);
        // The root carries the ksad_root_container id and becomes the content view, so views
        // placed under it are found through the activity.
        root.setId(R.id.ksad_root_container);
        activity.setContentView(root);

        RewardPage page = new RewardPage(shakeAd());
        FullscreenShakePresenter presenter = new FullscreenShakePresenter();
        presenter.bind(root, page);

        TextView title = activity.findViewById(R.id.ksad_shake_center_title);
        assertNotNull(title);
        assertNotNull(activity.findViewById(R.id.ksad_shake_tips_label));
        assertEquals("Shake your phone", title.getText().toString());
        // The first registered listener must be bound to the accelerometer, which shows that bind
        // started reading it.
        assertTrue(sensors.hasListener(sensors.getListeners().get(0), accelerometer));

        // A still phone (gravity only) is no shake; a jolt of about 30 m/s² is.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, 9.81f}).build());
        assertTrue(page.clicks.isEmpty());
        // This jolt's magnitude is about √(30² + 9.81²) = √996.2 ≈ 31.6 m/s², against 9.81 for the
        // still reading.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 30f, 9.81f}).build());

        // One jolt gives exactly one recorded click, and its item click type is 157.
        assertEquals(List.of(157), page.clicks);

        presenter.unbind();
        // The user has left the ad: its titles are gone, and the accelerometer is no longer read.
        assertEquals(null, activity.findViewById(R.id.ksad_shake_center_title));
        assertEquals(null, activity.findViewById(R.id.ksad_shake_tips_label));
        assertTrue(sensors.getListeners().isEmpty());
    }

    @Test
    public void rotationDetectorTriggersOnGyroscopeTurns() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        sensors.addSensor(gyroscope);
        AdMatrixInfo.RotateInfo rotateInfo = new AdMatrixInfo.RotateInfo();
        // Only the x axis gets a threshold, 30 degrees, and the turn below crosses it by the
        // second reading.
        rotateInfo.x.rotateDegree = 30;
        List<String> rotations = new ArrayList<>();
        RotationDetector detector = new RotationDetector(rotateInfo);
        detector.setListener(new RotationCallback() {
            @Override public void onRotate(String angles) { rotations.add(angles); }
            @Override public void onRegisterFailed() { rotations.add("failed"); }
        });
        detector.start(app);

        // 1 rad/s about x for one second turns about 57 degrees.
        float[] turn = {1f, 0f, 0f};
        // Timestamps are in nanoseconds, so these two readings lie 1_000_000_000 ns, one second,
        // apart.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(gyroscope, turn).setTimestamp(1_000_000_000L).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(gyroscope, turn).setTimestamp(2_000_000_000L).build());

        // A single report whose text holds 1 rad × 180/π = 57.29… degrees.
        assertEquals(1, rotations.size());
        assertTrue(rotations.get(0).contains("57.2"));
    }
}
