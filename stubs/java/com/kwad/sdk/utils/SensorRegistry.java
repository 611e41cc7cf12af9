// Stand-in for the ad SDK's sensor registry (not in the tree): registers listeners with the system's sensor manager.
package com.kwad.sdk.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.kwad.sdk.service.ServiceProvider;

public final class SensorRegistry {
    private static final SensorRegistry INSTANCE = new SensorRegistry();

    public interface FailCallback {
        void onFailed();
    }

    public static SensorRegistry getInstance() {
        return INSTANCE;
    }

    public void register(int sensorType, int rate, SensorEventListener listener, FailCallback failCallback) {
        SensorManager manager = sensorManager();
        // The SDK's codes: 1 is the accelerometer (ShakeDetector), 2 the gyroscope (RotationDetector).
        Sensor sensor = manager == null ? null
                : manager.getDefaultSensor(sensorType == 2 ? Sensor.TYPE_GYROSCOPE : Sensor.TYPE_ACCELEROMETER);
        if (sensor == null || !manager.registerListener(listener, sensor, rate)) {
            if (failCallback != null) {
                failCallback.onFailed();
            }
        }
    }

    public void unregister(SensorEventListener listener) {
        SensorManager manager = sensorManager();
        if (manager != null) {
            manager.unregisterListener(listener);
        }
    }

    private static SensorManager sensorManager() {
        Context context = ServiceProvider.getAppContext();
        return context == null ? null : (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }
}
