/*
 * Starts an OrientationSensor built from the application context with the given angle callback,
 * and stops it on request.
 */
package app.orientation;

import android.content.Context;

public class OrientationTracker {
    Context context;
    OrientationListener sensor;
    OrientationListener.AngleListener listener;
    public OrientationTracker(Context context, OrientationListener.AngleListener listener)
    {
        this.context = context;
        this.listener = listener;
    }

    public void start()
    {
        // Each call creates a new sensor and replaces the field, so call stop() before calling
        // start() again.
        sensor = new OrientationSensor(context.getApplicationContext());
        ((OrientationSensor) sensor).setListener(listener);
        ((OrientationSensor) sensor).start();
    }

    public void stop()
    {
        // sensor is null until start() has run.
        if (sensor != null) {
            ((OrientationSensor) sensor).stop();
        }
    }
}
