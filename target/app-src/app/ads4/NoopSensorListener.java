package app.ads4;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Both callbacks do nothing, so sensor events reach this listener without any effect.
 */
public final class NoopSensorListener implements SensorEventListener {

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
    }
}
