/*
 * Checks that OrientationTracker, fed one magnetometer and one accelerometer reading through a
 * shadow sensor manager, reports angles that rise toward the heading, and that stop unregisters
 * its listeners and ends the reports.
 */
package app.orientation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class OrientationTrackerTest {

    @Test
    public void theAngleMovesTowardTheHeadingUntilStopped() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowSensorManager sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
        // Angles may arrive off the test thread, so they go into a thread-safe list, and a latch
        // waits for the first three.
        List<Float> angles = new CopyOnWriteArrayList<>();
        CountDownLatch threeAngles = new CountDownLatch(3);
        OrientationTracker tracker = new OrientationTracker(context, angle -> {
            angles.add(angle);
            threeAngles.countDown();
        });

        tracker.start();
        // Lying flat, top pointing east: north lies along the device's -x axis.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(magnetometer).setValues(new float[] {-30f, 0f, -40f}).setTimestamp(1).build());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[] {0f, 0f, 9.81f}).setTimestamp(2).build());

        assertTrue(threeAngles.await(5, TimeUnit.SECONDS));
        // These readings put the heading at 90 degrees; the first angle, 0.9, is one hundredth of
        // that, and the next two must climb yet stay below 90.
        assertEquals(0.9f, angles.get(0), 0.01f);
        assertTrue(angles.get(1) > angles.get(0) && angles.get(2) > angles.get(1) && angles.get(2) < 90f);

        tracker.stop();
        assertTrue(sensors.getListeners().isEmpty());
        // The first pause lets any update already under way finish; the count taken then must not
        // grow during the next 700 ms, so no angles arrive after stop.
        Thread.sleep(50);
        int count = angles.size();
        Thread.sleep(700);
        assertEquals(count, angles.size());
    }
}
