/*
 * Watches three-axis acceleration readings and reports a single shake when their size reaches a
 * threshold. start registers a ShakeListener with SensorRegistry. Each event is smoothed by a
 * low-pass filter and its vector length is taken; when that length lies within 0.01 of 9.81,
 * gravity is subtracted so that a device at rest reads near zero. The first value at or above the
 * threshold turns sensing off and calls onShake with that value; resumeSensing or another start
 * call re-arms the detector. Registration failures reach the listener through failCallback.
 */
package com.kwad.sdk.core.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import androidx.annotation.Nullable;

import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.components.DevelopMangerComponents;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.utils.SensorRegistry;

import java.util.Random;

public final class ShakeDetector {
    /**
     * The largest gap between a reading's length and GRAVITY for the reading to count as gravity
     * alone.
     */
    private static double gravityTolerance = 0.01d;
    private static float GRAVITY = 9.81f;
    @Nullable
    private ShakeCallback listener;
    /**
     * Set to false by the first shake report, and set back to true only by resumeSensing and
     * start.
     */
    private volatile boolean sensing = true;
    @Nullable
    private ShakeListener sensorListener;
    private final SensorRegistry.FailCallback failCallback = new SensorRegistry.FailCallback() {
        @Override
        public final void onFailed() {
            if (listener != null) {
                listener.onRegisterFailed();
            }
        }
    };
    private float threshold;

    /**
     * A value of zero or less falls back to 5.0; setThreshold stores its argument without this
     * check.
     */
    public ShakeDetector(float f) {
        if (f <= 0.0f) {
            threshold = 5.0f;
        } else {
            threshold = f;
        }
    }

    public final synchronized void resumeSensing() {
        sensing = true;
    }

    public final void setListener(@Nullable ShakeCallback shakeCallback) {
        listener = shakeCallback;
    }

    public final void start(Context context) {
        // Without a context, the detector logs a fixed message built from two char arrays by XOR
        // steps and returns without registering.
        if (context == null) {
            char[] charArray = new char[13];
            charArray[7] = (char) ((-787) ^ (-871));
            charArray[10] = (char) (charArray[7] ^ 0);
            charArray[2] = (char) (charArray[10] ^ 21);
            charArray[8] = (char) (charArray[10] ^ 17);
            charArray[1] = (char) (charArray[2] ^ 9);
            charArray[12] = (char) (charArray[1] ^ 26);
            charArray[0] = (char) (charArray[2] ^ 50);
            charArray[11] = (char) (charArray[1] ^ 7);
            charArray[9] = (char) (charArray[2] ^ 2);
            charArray[5] = (char) (charArray[1] ^ 44);
            charArray[4] = (char) (charArray[9] ^ 6);
            charArray[3] = (char) (charArray[4] ^ 14);
            charArray[6] = (char) (charArray[7] ^ 17);
            String str = new String(charArray).intern();

            char[] charArray2 = new char[27];
            charArray2[21] = (char) ((-17695) ^ (-17774));
            charArray2[7] = (char) (charArray2[21] ^ 7);
            charArray2[9] = (char) (charArray2[7] ^ 23);
            charArray2[16] = (char) (charArray2[21] ^ 22);
            charArray2[18] = (char) (charArray2[7] ^ 0);
            charArray2[0] = (char) (charArray2[16] ^ 22);
            charArray2[26] = (char) (charArray2[21] ^ 31);
            charArray2[11] = (char) (charArray2[0] ^ 83);
            charArray2[24] = (char) (charArray2[18] ^ 1);
            charArray2[15] = (char) (charArray2[7] ^ 0);
            charArray2[19] = (char) (charArray2[26] ^ 76);
            charArray2[14] = (char) (charArray2[15] ^ 26);
            charArray2[10] = (char) (charArray2[19] ^ 84);
            charArray2[12] = (char) (charArray2[19] ^ 67);
            charArray2[17] = (char) (charArray2[12] ^ 27);
            charArray2[3] = (char) (charArray2[10] ^ 6);
            charArray2[23] = (char) (charArray2[14] ^ 0);
            charArray2[1] = (char) (charArray2[18] ^ 0);
            charArray2[2] = (char) (charArray2[1] ^ 21);
            charArray2[6] = (char) (charArray2[10] ^ 17);
            charArray2[5] = (char) (charArray2[16] ^ 33);
            charArray2[20] = (char) (charArray2[6] ^ 12);
            charArray2[25] = (char) (charArray2[20] ^ 5);
            charArray2[4] = (char) (charArray2[14] ^ 26);
            charArray2[8] = (char) (charArray2[24] ^ 16);
            charArray2[13] = (char) (charArray2[14] ^ 1);
            charArray2[22] = (char) (charArray2[1] ^ 84);
            Logger.d(str, new String(charArray2).intern());
            return;
        }
        sensing = true;
        // The listener, including its filter state, is reused across start calls until stop
        // discards it.
        if (sensorListener == null) {
            sensorListener = new ShakeListener();
        }
        SensorRegistry.getInstance().register(1, 2, sensorListener, failCallback);
    }

    /**
     * With a null context nothing is unregistered and the listener stays in place.
     */
    public final synchronized void stop(Context context) {
        if (context != null && sensorListener != null) {
            SensorRegistry.getInstance().unregister(sensorListener);
            sensorListener = null;
        }
    }

    public final void setThreshold(float f) {
        threshold = f;
    }

    final class ShakeListener implements SensorEventListener {
        private Random random;
        private final float[] defaultGravity = {0.0f, 0.0f, 9.8f};
        private boolean filterEnabled = false;
        /**
         * The last smoothed x, y and z values; all zeros means the filter has no history yet.
         */
        private final float[] filteredValues = {0.0f, 0.0f, 0.0f};

        public ShakeListener() {
            if (ComponentManager.get(DevelopMangerComponents.class) != null) {
                this.filterEnabled = false;
            }
        }

        private void sampleGravity() {
            if (random == null) {
                random = new Random();
            }
            if (random.nextInt(100) == 1) {
                checkAcceleration(defaultGravity);
            }
        }

        private void checkAcceleration(float[] fArr) {
            // lowPassFilter writes the smoothed values back into fArr, so the caller's array is
            // changed.
            lowPassFilter(fArr);
            float f = fArr[0];
            float f2 = fArr[1];
            float f3 = fArr[2];
            // Example: a smoothed reading of (0, 0, 9.815) has length 9.815, which is within 0.01
            // of 9.81, so abs becomes 0.005. A smoothed reading of (6, 0, 9.81) has length about
            // 11.50, which is outside the band, so 11.50 is compared with the threshold unchanged.
            double abs = Math.abs(Math.sqrt((f2 * f2) + (f * f) + (f3 * f3)));
            if (isNearGravity(fArr)) {
                abs = Math.abs(abs - ShakeDetector.GRAVITY);
            }
            // sensing is cleared before the callback, so one burst of movement is reported only
            // once.
            if (sensing && abs >= threshold && listener != null) {
                sensing = false;
                listener.onShake(abs);
            }
        }

        private static boolean isNearGravity(float[] fArr) {
            float f = fArr[0];
            float f2 = fArr[1];
            float f3 = fArr[2];
            return Math.abs(Math.abs(Math.sqrt((f2 * f2) + (f * f) + (f3 * f3))) - ShakeDetector.GRAVITY) <= ShakeDetector.gravityTolerance;
        }

        private void lowPassFilter(float[] fArr) {
            float f;
            float[] fArr2 = filteredValues;
            float f2 = fArr2[0];
            // The first reading, or any reading after the state returns to exact zeros, passes
            // through unchanged and seeds the filter.
            if (f2 == 0.0f && fArr2[1] == 0.0f && fArr2[2] == 0.0f) {
                f = 1.0f;
            } else {
                // Later readings are weighted 60% new and 40% previous: a previous x of 2.0 and a
                // new x of 7.0 give 0.6 * 7.0 + 0.4 * 2.0 = 5.0.
                f = 0.6f;
            }
            float f3 = 1.0f - f;
            fArr[0] = (fArr[0] * f) + (fArr2[0] * f3);
            fArr[1] = (fArr[1] * f) + (fArr2[1] * f3);
            fArr[2] = (f * fArr[2]) + (f3 * fArr2[2]);
            // Stores the result as history for the next call.
            System.arraycopy(fArr, 0, fArr2, 0, 3);
        }

        @Override
        public final void onAccuracyChanged(Sensor sensor, int i) {
        }

        @Override
        public final void onSensorChanged(SensorEvent sensorEvent) {
            // checkAcceleration smooths sensorEvent.values in place before it tests them.
            checkAcceleration(sensorEvent.values);
            if (filterEnabled) {
                sampleGravity();
            }
        }

    }

}
