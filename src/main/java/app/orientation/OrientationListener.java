/*
 * Empty marker interface; its nested callback receives each new angle value.
 */
package app.orientation;

public abstract interface OrientationListener
{
  public static abstract interface AngleListener
  {
    public abstract void onAngleChanged(float angle);
  }
}
