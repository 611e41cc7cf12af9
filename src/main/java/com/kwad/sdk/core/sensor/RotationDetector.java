/*
 * Turns a stream of three-axis rate readings into per-axis rotation angles and reports once when a
 * configured angle is reached. start clears the state and registers a RotationListener with
 * SensorRegistry. Each event after the first multiplies the readings by the elapsed seconds, adds
 * the result in degrees to angularDeltas, then updates the per-axis peaks and tests them against
 * the RotateInfo limits. The first axis that passes its limit turns sensing off and calls onRotate
 * with the peaks as text. Angles keep integrating, but nothing more is reported until start runs
 * again.
 */
package com.kwad.sdk.core.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import androidx.annotation.Nullable;

import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.SensorRegistry;

import java.util.Arrays;

public final class RotationDetector {
    @Nullable
    private RotationCallback listener;
    private AdMatrixInfo.RotateInfo rotateInfo;
    private volatile boolean sensing = true;
    @Nullable
    private RotationListener sensorListener;
    private long lastTimestamp = 0;
    /**
     * Converts SensorEvent timestamps, which are in nanoseconds, to seconds; the value is 1e-9
     * widened from float.
     */
    private double nanosToSeconds = 9.999999717180685E-10;
    /**
     * For each axis, the signed angle of largest magnitude seen in angularDeltas since the last
     * reset; formatAngles reports these values.
     */
    private double[] accumulatedAngles = {0.0d, 0.0d, 0.0d};
    /**
     * For each axis, the running angle in degrees integrated since the last reset; thresholds are
     * tested against these values, not the peaks.
     */
    private double[] angularDeltas = {0.0d, 0.0d, 0.0d};
    private final SensorRegistry.FailCallback failCallback = new SensorRegistry.FailCallback() {
        @Override
        public final void onFailed() {
            if (listener != null) {
                listener.onRegisterFailed();
            }
        }
   };

    public RotationDetector(AdMatrixInfo.RotateInfo rotateInfo) {
        this.rotateInfo = rotateInfo;
    }

    /**
     * Zeroing lastTimestamp makes the next event only record its time, so no interval can span a
     * stop and a restart.
     */
    private void reset() {
        Arrays.fill(accumulatedAngles, 0.0d);
        Arrays.fill(angularDeltas, 0.0d);
        lastTimestamp = 0;
    }

    private void keepLargestAngles() {
        if (!sensing) {
            return;
        }

        // The sign is kept: with a delta of -35 and a peak of 20, |-35| > |20|, so the peak
        // becomes -35.
        if (Math.abs(angularDeltas[0]) > Math.abs(accumulatedAngles[0])) {
            accumulatedAngles[0] = angularDeltas[0];
        }

        if (Math.abs(angularDeltas[1]) > Math.abs(accumulatedAngles[1])) {
            accumulatedAngles[1] = angularDeltas[1];
        }

        if (Math.abs(angularDeltas[2]) > Math.abs(accumulatedAngles[2])) {
            accumulatedAngles[2] = angularDeltas[2];
        }
    }

    private void checkRotateTrigger() {
        if (!sensing) {
            return;
        }

        if (rotateInfo == null) {
            return;
        }

        // Axes are tested in x, y, z order, and testing stops at the first axis that passes.
        if (listener != null && (exceedsThreshold(0, rotateInfo.x.rotateDegree, rotateInfo.x.direction) || exceedsThreshold(1, rotateInfo.y.rotateDegree, rotateInfo.y.direction) || exceedsThreshold(2, rotateInfo.z.rotateDegree, rotateInfo.z.direction))) {
            // Cleared before the callback, so events that arrive during or after it cannot fire
            // onRotate again.
            sensing = false;
            listener.onRotate(formatAngles());
        }
    }

    /**
     * Joins four fixed text pieces, each built from a char array by XOR steps, with the x, y and z
     * peaks placed between them.
     */
    private String formatAngles() {
         char[] charArray = new char[6];
        charArray[0] = (char) ((-19916) ^ (-19889));
        charArray[3] = (char) (charArray[0] ^ 'Y');
        charArray[1] = (char) (charArray[0] ^ 'Y');
        charArray[5] = (char) (charArray[3] ^ 2);
        charArray[2] = (char) (charArray[3] ^ 'Z');
        charArray[4] = (char) (charArray[2] ^ 'B');
         StringBuilder append = new StringBuilder(new String(charArray).intern()).append(accumulatedAngles[0]);
         char[] charArray2 = new char[5];
        charArray2[4] = (char) ((-24702) ^ (-24648));
        charArray2[3] = (char) (charArray2[4] ^ 24);
        charArray2[0] = (char) (charArray2[4] ^ 22);
        charArray2[1] = (char) (charArray2[4] ^ 24);
        charArray2[2] = (char) (charArray2[4] ^ 'C');
        StringBuilder append2 = append.append(new String(charArray2).intern()).append(accumulatedAngles[1]);
        char[] charArray3 = new char[5];
        charArray3[1] = (char) (16847 ^ 16877);
        charArray3[4] = (char) (charArray3[1] ^ 24);
        charArray3[2] = (char) (charArray3[4] ^ '@');
        charArray3[3] = (char) (charArray3[4] ^ 24);
        charArray3[0] = (char) (charArray3[2] ^ 'V');
        StringBuilder append3 = append2.append(new String(charArray3).intern()).append(accumulatedAngles[2]);
        char[] charArray4 = new char[1];
        charArray4[0] = (char) (562 ^ 591);
         return append3.append(new String(charArray4).intern()).toString();
    }

    /**
     * A limit d of zero or less disables axis i. Direction 1 rejects positive angles, direction 2
     * rejects negative ones, and any other value accepts both; for example, d = 30 with an angle
     * of -40 gives true for direction 1 and false for direction 2.
     */
    private boolean exceedsThreshold(int i, double d, int i2) {
        if (d > 0.0d && Math.abs(angularDeltas[i]) >= d) {
            double d2 = angularDeltas[i];
            return (!(d2 > 0.0d) || i2 != 1) && !(d2 < 0.0d && i2 == 2);
        }
        return false;
    }

    public final void setListener(@Nullable RotationCallback rotationCallback) {
        listener = rotationCallback;
    }

    public final void setRotateInfo(AdMatrixInfo.RotateInfo rotateInfo) {
        this.rotateInfo = rotateInfo;
    }

    public final void start(Context context) {
        if (context == null) {
            return;
        }

        // Clearing before sensing is set keeps stale angles from triggering straight away.
        reset();
        sensing = true;

        // The listener is reused across start calls until stop discards it.
        if (sensorListener == null) {
            sensorListener = new RotationListener((byte) 0);
        }

        SensorRegistry.getInstance().register(2, 2, sensorListener, failCallback);
    }

    public final synchronized void stop(Context context) {
        // With a null context nothing is unregistered and the listener stays in place.
        if (context != null && sensorListener != null) {
            SensorRegistry.getInstance().unregister(sensorListener);
            sensorListener = null;
        }
    }

    final class RotationListener implements SensorEventListener {
        @Override
        public final void onAccuracyChanged(Sensor sensor, int i) {
        }

        @Override
        public final void onSensorChanged(SensorEvent sensorEvent) {
            float f = sensorEvent.values[0];
            float f2 = sensorEvent.values[1];
            float f3 = sensorEvent.values[2];

            // The first event after a reset has no earlier time to measure from, so it only stores
            // its timestamp.
            if (lastTimestamp != 0) {
                // Example: a reading of 1.0 on x over 20,000,000 ns gives 0.02 s and 0.02 rad,
                // which adds about 1.146 degrees to angularDeltas[0].
                double nanosToSeconds = (sensorEvent.timestamp - lastTimestamp) * RotationDetector.this.nanosToSeconds;
                angularDeltas[0] = angularDeltas[0] + Math.toDegrees(f * nanosToSeconds);
                angularDeltas[1] = angularDeltas[1] + Math.toDegrees(f2 * nanosToSeconds);
                angularDeltas[2] = angularDeltas[2] + Math.toDegrees(f3 * nanosToSeconds);
                keepLargestAngles();
                checkRotateTrigger();
            }

            lastTimestamp = sensorEvent.timestamp;
        }

        private RotationListener() {
        }

        /**
         * start calls this with (byte) 0; it only runs the private constructor.
         */
        RotationListener(byte b) {
            this();
        }
    }

}
