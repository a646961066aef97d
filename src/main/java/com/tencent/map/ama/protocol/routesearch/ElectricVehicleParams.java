/*
 * Holds an electric vehicle's power-consumption model, its remaining power and its battery
 * capacity as a JCE struct that moves through tagged binary streams. writeTo puts the three fields
 * under tags 0 to 2 and readFrom reads the same tags back in the same order. Those tag numbers
 * must agree with whatever peer sends or receives this struct. display and displaySimple render
 * the same three fields as text.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.nav.PowerConsumeModelParam;

public final class ElectricVehicleParams extends JceStruct implements Cloneable
{
  /**
   * Shared sample instance that readFrom hands to the stream so it knows which struct type to
   * decode for tag 0; no data is ever stored in it here.
   */
  static PowerConsumeModelParam defaultPcmParams = new PowerConsumeModelParam();
  public PowerConsumeModelParam pcm_params = null;
  public float remain_power = 0.0F;
  public float battery_capacity = 0.0F;

  public ElectricVehicleParams() {
  }

  public boolean equals(Object paramObject) {
    if (paramObject == null) {
      return false;
    }
    ElectricVehicleParams localElectricVehicleParams = (ElectricVehicleParams)paramObject;
    // Two instances are equal only when the model, the remaining power and the capacity all
    // compare equal through JceUtil.
    return (JceUtil.equals(this.pcm_params, localElectricVehicleParams.pcm_params)) && (JceUtil.equals(this.remain_power, localElectricVehicleParams.remain_power)) && (JceUtil.equals(this.battery_capacity, localElectricVehicleParams.battery_capacity));
  }

  public void display(StringBuilder paramStringBuilder, int paramInt) {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.display(this.pcm_params, "pcm_params");

    localJceDisplayer.display(this.remain_power, "remain_power");

    localJceDisplayer.display(this.battery_capacity, "battery_capacity");
  }

  /**
   * All but the last value are passed true, so a separator follows each value except the final
   * one.
   */
  public void displaySimple(StringBuilder paramStringBuilder, int paramInt) {
    JceDisplayer localJceDisplayer = new JceDisplayer(paramStringBuilder, paramInt);
    localJceDisplayer.displaySimple(this.pcm_params, true);

    localJceDisplayer.displaySimple(this.remain_power, true);

    localJceDisplayer.displaySimple(this.battery_capacity, false);
  }

  /**
   * Object.clone makes a shallow copy, so the clone and the original share one pcm_params object.
   */
  public Object clone() {
    Object localObject = null;
    try {
      localObject = super.clone();
    }
    catch (CloneNotSupportedException localCloneNotSupportedException)
    {
      assert false;
    }
    return localObject;
  }

  public int hashCode() {
    try {
      throw new Exception("Need define key first!");
    } catch (Exception localException) {
      localException.printStackTrace();
    }return 0;
  }

  public void readFrom(JceInputStream paramJceInputStream)
  {
    // The required flag is false, so a stream without tag 0 does not raise an error here.
    this.pcm_params = ((PowerConsumeModelParam)paramJceInputStream.read(defaultPcmParams, 0, false));

    // Passing the current value gives the reader a fallback to return when tag 1 is absent.
    this.remain_power = paramJceInputStream.read(this.remain_power, 1, false);

    this.battery_capacity = paramJceInputStream.read(this.battery_capacity, 2, false);
  }

  public void writeTo(JceOutputStream paramJceOutputStream)
  {
    // A null model leaves tag 0 out of the stream entirely, while both floats are always written.
    if (this.pcm_params != null) {
      paramJceOutputStream.write(this.pcm_params, 0);
    }

    paramJceOutputStream.write(this.remain_power, 1);

    paramJceOutputStream.write(this.battery_capacity, 2);
  }
}
