/*
 * Fuses accelerometer, magnetometer and gyroscope readings into a device orientation and reports
 * its azimuth in degrees to an AngleListener. Accelerometer events recompute rawOrientation from
 * the latest accelerometer and magnetic values. Gyroscope events integrate angular speed into
 * rotationMatrix and read smoothedOrientation back from it. A SmoothingTask on a Timer blends
 * smoothedOrientation with rawOrientation, rebuilds rotationMatrix from the blend and notifies the
 * listener. The sensor thread and the timer thread both read and write these arrays and the
 * matrix. start() must come before stop(), and it must not be called again after stop(), because a
 * cancelled Timer rejects new tasks.
 */
package app.orientation;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;

public class OrientationSensor
implements OrientationListener
{
  private Sensor accelerometer;
  private AngleListener listener;
  private Sensor magnetometer;
  private Sensor gyroscope;
  /**
   * Nanosecond timestamp of the previous gyroscope event, or 0 before the first one.
   */
  private long lastTimestamp;
  private float[] gyroReading = new float[3];
  /**
   * Row-major 3x3 orientation matrix; gyro steps multiply onto it, and each smoothing tick
   * replaces it.
   */
  private float[] rotationMatrix = new float[9];
  /**
   * Azimuth, pitch and roll in radians, read from rotationMatrix after each gyro step and
   * overwritten by each smoothing tick.
   */
  private float[] smoothedOrientation = new float[3];
  private float[] magneticValues = new float[3];
  private float[] accelerometerValues = new float[3];
  /**
   * Matrix and angles computed from the accelerometer and magnetometer alone.
   */
  private float[] rawRotationMatrix = new float[9];
  private float[] rawOrientation = new float[3];
  /**
   * Scratch output of the smoothing task before it is copied into smoothedOrientation.
   */
  private float[] filteredOrientation = new float[3];
  private SensorEventHandler sensorListener;
  private Context context;
  private SensorManager sensorManager = null;
  /**
   * True until the first gyroscope event has seeded rotationMatrix from rawOrientation.
   */
  private boolean initialized = true;
  private Timer timer = new Timer();

  public OrientationSensor(Context context)
  {
    this.context = context;
  }

  public void stop()
  {
      // Stops the smoothing task; the cancelled Timer cannot schedule again, so this instance
      // cannot be restarted.
      timer.cancel();
      // sensorManager is null before start() and after a previous stop(), so a repeated stop()
      // only cancels the timer.
      if (sensorManager != null)
      {
          sensorManager.unregisterListener(sensorListener);
          sensorListener = null;
          sensorManager = null;
      }
  }

  /**
   * Sets the angles to zero and the matrix to the identity, so the first gyro seed multiplies onto
   * a neutral start.
   */
  private void initMatrices()
  {
      smoothedOrientation[0] = 0.0F;
      smoothedOrientation[1] = 0.0F;
      smoothedOrientation[2] = 0.0F;
      rotationMatrix[0] = 1.0F;
      rotationMatrix[1] = 0.0F;
      rotationMatrix[2] = 0.0F;
      rotationMatrix[3] = 0.0F;
      rotationMatrix[4] = 1.0F;
      rotationMatrix[5] = 0.0F;
      rotationMatrix[6] = 0.0F;
      rotationMatrix[7] = 0.0F;
      rotationMatrix[8] = 1.0F;
  }

  private void initSensors()
  {
      sensorManager = ((SensorManager)context.getSystemService(Context.SENSOR_SERVICE));
      if (sensorManager != null)
      {
          accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
          magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
          gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
      }
      else
      {
          Log.e("navi", "Sensors are not supported");
      }
      // Only logs; start() goes on and registers whichever sensors were found.
      if ((accelerometer == null) || (magnetometer == null)) {
          Log.e("navi", "accelerometer or magnetic Sensors are not supported");
      }
  }

  public void start()
  {
      // The matrices are reset before the listeners are registered, because events may arrive as
      // soon as registration happens.
      initMatrices();
      initSensors();
      registerListeners();
      // First tick after 1000 ms, then every 300 ms, on the Timer's own thread.
      timer.scheduleAtFixedRate(new SmoothingTask(), 1000L, 300L);
  }

  /**
   * Runs on each accelerometer event using the last stored magnetic reading; when
   * getRotationMatrix returns false, rawOrientation keeps its previous angles.
   */
  public void updateOrientation()
  {
      if (SensorManager.getRotationMatrix(rawRotationMatrix, null, accelerometerValues, magneticValues)) {
          SensorManager.getOrientation(rawRotationMatrix, rawOrientation);
      }
  }
  /**
   * Routes each event by sensor type; accuracy changes are ignored.
   */
  class SensorEventHandler implements SensorEventListener
  {
      @Override
      public void onAccuracyChanged(Sensor sensor, int accuracy) {
      }

      @Override
      public void onSensorChanged(SensorEvent event)
      {
          switch (event.sensor.getType())
          {
              case Sensor.TYPE_MAGNETIC_FIELD:
                  // Magnetic readings are only stored; they take effect at the next accelerometer
                  // event.
                  System.arraycopy(event.values, 0, magneticValues, 0, 3);
                  break;
              case Sensor.TYPE_ACCELEROMETER:
                  System.arraycopy(event.values, 0, accelerometerValues, 0, 3);
                  updateOrientation();
                  break;
              case Sensor.TYPE_GYROSCOPE:
                  onGyroscope(event);
                  break;
          }
      }
  }

  public void setListener(AngleListener listener)
  {
    this.listener = listener;
  }

  private void registerListeners()
  {
    // One handler serves all three sensors at the fastest delivery rate.
    this.sensorListener = new SensorEventHandler();
    this.sensorManager.registerListener(this.sensorListener, this.accelerometer, SensorManager.SENSOR_DELAY_FASTEST);
    this.sensorManager.registerListener(this.sensorListener, this.gyroscope, SensorManager.SENSOR_DELAY_FASTEST);
    this.sensorManager.registerListener(this.sensorListener, this.magnetometer, SensorManager.SENSOR_DELAY_FASTEST);
  }

  // Turns the angular speed over half a time step into a rotation vector (x, y, z, w).
  private void integrateGyro(float[] angularSpeed, float[] deltaRotation, float halfTimeStep)
  {
    float[] axis = new float[3];
    float magnitude = (float)Math.sqrt(angularSpeed[0] * angularSpeed[0] + angularSpeed[1] * angularSpeed[1] + angularSpeed[2] * angularSpeed[2]);
    // Below 1e-9 rad/s the axis stays zero, giving (0, 0, 0, cos) instead of a division by zero.
    if (magnitude > 1.E-009F)
    {
      axis[0] = (angularSpeed[0] / magnitude);
      axis[1] = (angularSpeed[1] / magnitude);
      axis[2] = (angularSpeed[2] / magnitude);
    }
    // Example: 0.5 rad/s over a half step of 0.01 s gives a half angle of 0.005 and w = cos(0.005)
    // ≈ 0.9999875.
    double halfAngle = magnitude * halfTimeStep;
    float sinHalfAngle = (float)Math.sin(halfAngle);
    float cosHalfAngle = (float)Math.cos(halfAngle);
    deltaRotation[0] = (axis[0] * sinHalfAngle);
    deltaRotation[1] = (axis[1] * sinHalfAngle);
    deltaRotation[2] = (axis[2] * sinHalfAngle);
    deltaRotation[3] = cosHalfAngle;
  }

  private void onGyroscope(SensorEvent event)
  {
      if (rawOrientation == null) {
          return;
      }
      // On the first gyro event, the accelerometer/magnetometer angles are turned into a matrix
      // and multiplied onto the identity, so integration starts from the measured attitude.
      if (initialized)
      {
          float[] initialMatrix = buildRotationMatrix(rawOrientation);
          SensorManager.getOrientation(initialMatrix, new float[3]);
          rotationMatrix = multiplyMatrices(rotationMatrix, initialMatrix);
          initialized = false;
      }
      float[] orientation = new float[4];
      // On the first event, the vector stays all zeros, which getRotationMatrixFromVector turns
      // into the identity, so only lastTimestamp is recorded.
      if (lastTimestamp != 0.0F)
      {
          // The timestamps are in nanoseconds. For example, events 20,000,000 ns apart give dt =
          // 0.02 s and a half step of 0.01 s.
          float dt = (event.timestamp - lastTimestamp) * 1.E-009F;
          System.arraycopy(event.values, 0, gyroReading, 0, 3);
          integrateGyro(gyroReading, orientation, dt / 2.0F);
      }
      lastTimestamp = event.timestamp;
      float[] rotationMatrixGyro = new float[9];
      SensorManager.getRotationMatrixFromVector(rotationMatrixGyro, orientation);
      // Accumulates this step's rotation onto the running matrix; the multiplication order
      // matters.
      rotationMatrix = multiplyMatrices(rotationMatrix, rotationMatrixGyro);
      // These gyro-derived angles are what the next smoothing tick blends with rawOrientation.
      SensorManager.getOrientation(rotationMatrix, smoothedOrientation);
  }

  // Builds a rotation matrix from azimuth, pitch and roll angles.
  private float[] buildRotationMatrix(float[] angles)
  {
    float[] pitchMatrix = new float[9];
    float[] rollMatrix = new float[9];
    float[] azimuthMatrix = new float[9];
    // Index 0 is azimuth, 1 is pitch and 2 is roll, matching SensorManager.getOrientation output.
    float sinPitch = (float)Math.sin(angles[1]);
    float cosPitch = (float)Math.cos(angles[1]);
    float sinRoll = (float)Math.sin(angles[2]);
    float cosRoll = (float)Math.cos(angles[2]);
    float sinAzimuth = (float)Math.sin(angles[0]);
    float cosAzimuth = (float)Math.cos(angles[0]);
    pitchMatrix[0] = 1.0F;
    pitchMatrix[1] = 0.0F;
    pitchMatrix[2] = 0.0F;
    pitchMatrix[3] = 0.0F;
    pitchMatrix[4] = cosPitch;
    pitchMatrix[5] = sinPitch;
    pitchMatrix[6] = 0.0F;
    pitchMatrix[7] = -sinPitch;
    pitchMatrix[8] = cosPitch;
    rollMatrix[0] = cosRoll;
    rollMatrix[1] = 0.0F;
    rollMatrix[2] = sinRoll;
    rollMatrix[3] = 0.0F;
    rollMatrix[4] = 1.0F;
    rollMatrix[5] = 0.0F;
    rollMatrix[6] = (-sinRoll);
    rollMatrix[7] = 0.0F;
    rollMatrix[8] = cosRoll;
    azimuthMatrix[0] = cosAzimuth;
    azimuthMatrix[1] = sinAzimuth;
    azimuthMatrix[2] = 0.0F;
    azimuthMatrix[3] = (-sinAzimuth);
    azimuthMatrix[4] = cosAzimuth;
    azimuthMatrix[5] = 0.0F;
    azimuthMatrix[6] = 0.0F;
    azimuthMatrix[7] = 0.0F;
    azimuthMatrix[8] = 1.0F;
    // Returns azimuth·(pitch·roll) in row-major order. With all angles at zero, each factor is the
    // identity, and so is the result.
    return multiplyMatrices(azimuthMatrix, multiplyMatrices(pitchMatrix, rollMatrix));
  }

  /**
   * Row-major 3x3 product left×right into a new array; the arguments are not modified, and
   * swapping them changes the result.
   */
  private float[] multiplyMatrices(float[] left, float[] right)
  {
      return new float[] {
              left[0] * right[0] + left[1] * right[3] + left[2] * right[6], left[0] * right[1] + left[1] * right[4] + left[2] * right[7], left[0] * right[2] + left[1] * right[5] + left[2] * right[8],
              left[3] * right[0] + left[4] * right[3] + left[5] * right[6], left[3] * right[1] + left[4] * right[4] + left[5] * right[7], left[3] * right[2] + left[4] * right[5] + left[5] * right[8],
              left[6] * right[0] + left[7] * right[3] + left[8] * right[6], left[6] * right[1] + left[7] * right[4] + left[8] * right[7], left[6] * right[2] + left[7] * right[5] + left[8] * right[8]
      };
  }

  /**
   * Runs on the Timer thread, so the listener is called there, not on the sensor thread.
   */
  class SmoothingTask extends TimerTask
  {
      public SmoothingTask() {}

      // Complementary filter: mostly the gyroscope orientation, corrected by the accelerometer/magnetometer one.
      @Override
      public void run()
      {
          // Shifts the raw azimuth by 2π when it is on the far side of ±π. Example: smoothed 3.0
          // and raw -3.0 differ by 6.0 > π, so raw becomes about 3.283 and the blend crosses the
          // boundary instead of sweeping through 0.
          float rawAzimuth = rawOrientation[0];
          if (rawAzimuth - smoothedOrientation[0] > (float)Math.PI) {
              rawAzimuth -= 2.0F * (float)Math.PI;
          } else if (smoothedOrientation[0] - rawAzimuth > (float)Math.PI) {
              rawAzimuth += 2.0F * (float)Math.PI;
          }
          // Weights are 0.99 and about 0.01. Example: 3.0·0.99 + 3.283·0.01 ≈ 3.0028, which the
          // next step wraps to about -3.1404.
          filteredOrientation[0] = (smoothedOrientation[0] * 0.99F + rawAzimuth * 0.00999999F);
          if (filteredOrientation[0] > (float)Math.PI) {
              filteredOrientation[0] -= 2.0F * (float)Math.PI;
          } else if (filteredOrientation[0] < -(float)Math.PI) {
              filteredOrientation[0] += 2.0F * (float)Math.PI;
          }
          // Pitch and roll use the same blend without wrapping.
          filteredOrientation[1] = (smoothedOrientation[1] * 0.99F + rawOrientation[1] * 0.00999999F);
          filteredOrientation[2] = (smoothedOrientation[2] * 0.99F + rawOrientation[2] * 0.00999999F);
          // Later gyro steps continue from the filtered angles.
          rotationMatrix = buildRotationMatrix(filteredOrientation);
          System.arraycopy(filteredOrientation, 0, smoothedOrientation, 0, 3);
          if (listener != null) {
              // Azimuth in degrees, within about -180 to 180.
              listener.onAngleChanged((float)Math.toDegrees(smoothedOrientation[0]));
          }
      }
  }
}
