/*
 * Carries the float fields high, width, weight and length plus the int fields axload, axcnt,
 * trail, plate_color and truck_type, encoded through JceStruct. All nine fields are primitives, so
 * writeTo writes every tag from 0 to 8 on each call, and readFrom reads the same tags, each as
 * optional. The field order is identical in display, displaySimple, equals, readFrom and writeTo.
 * A field added in one of them needs a matching entry in the others, with the next tag, 9.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class TruckParamsReq extends JceStruct
    implements Cloneable
{

    /**
     * Every field defaults to zero. Because writeTo has no null checks, a default instance still
     * encodes all nine tags, each holding zero.
     */
    public TruckParamsReq()
    {
        high = 0.0F;
        width = 0.0F;
        weight = 0.0F;
        axload = 0;
        axcnt = 0;
        trail = 0;
        length = 0.0F;
        plate_color = 0;
        truck_type = 0;
    }

    /**
     * If super.clone throws, o remains null. The constant-true assertion flag stops the
     * AssertionError, so null is returned.
     */
    public Object clone()
    {
        Object o = null;
        try
        {
            o = super.clone();
        }
        catch(CloneNotSupportedException clonenotsupportedexception)
        {
            if(!$assertionsDisabled)
                throw new AssertionError();
        }
        return o;
    }

    public void display(StringBuilder stringbuilder, int i)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, i);
        jcedisplayer.display(high, "high");
        jcedisplayer.display(width, "width");
        jcedisplayer.display(weight, "weight");
        jcedisplayer.display(axload, "axload");
        jcedisplayer.display(axcnt, "axcnt");
        jcedisplayer.display(trail, "trail");
        jcedisplayer.display(length, "length");
        jcedisplayer.display(plate_color, "plate_color");
        jcedisplayer.display(truck_type, "truck_type");
    }

    /**
     * truck_type, the last field, is the only one passing false.
     */
    public void displaySimple(StringBuilder stringbuilder, int i)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, i);
        jcedisplayer.displaySimple(high, true);
        jcedisplayer.displaySimple(width, true);
        jcedisplayer.displaySimple(weight, true);
        jcedisplayer.displaySimple(axload, true);
        jcedisplayer.displaySimple(axcnt, true);
        jcedisplayer.displaySimple(trail, true);
        jcedisplayer.displaySimple(length, true);
        jcedisplayer.displaySimple(plate_color, true);
        jcedisplayer.displaySimple(truck_type, false);
    }

    /**
     * Compares the four floats and five ints through JceUtil.equals. A null argument gives false,
     * and an object of another class throws on the cast.
     */
    public boolean equals(Object obj)
    {
        boolean flag;
        if(obj == null)
        {
            flag = false;
        } else
        {
            TruckParamsReq truckparamsreq = (TruckParamsReq)obj;
            if(JceUtil.equals(high, truckparamsreq.high) && JceUtil.equals(width, truckparamsreq.width) && JceUtil.equals(weight, truckparamsreq.weight) && JceUtil.equals(axload, truckparamsreq.axload) && JceUtil.equals(axcnt, truckparamsreq.axcnt) && JceUtil.equals(trail, truckparamsreq.trail) && JceUtil.equals(length, truckparamsreq.length) && JceUtil.equals(plate_color, truckparamsreq.plate_color) && JceUtil.equals(truck_type, truckparamsreq.truck_type))
                flag = true;
            else
                flag = false;
        }
        return flag;
    }

    /**
     * Prints a caught exception's stack trace and returns 0, so every instance hashes alike.
     */
    public int hashCode()
    {
        int i;
        try
        {
            throw new Exception("Need define key first!");
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        i = 0;
        return i;
    }

    /**
     * Each field's current value is passed to read together with its tag and the flag false, which
     * marks the field optional. The tags mirror writeTo exactly.
     */
    public void readFrom(JceInputStream jceinputstream)
    {
        high = jceinputstream.read(high, 0, false);
        width = jceinputstream.read(width, 1, false);
        weight = jceinputstream.read(weight, 2, false);
        axload = jceinputstream.read(axload, 3, false);
        axcnt = jceinputstream.read(axcnt, 4, false);
        trail = jceinputstream.read(trail, 5, false);
        length = jceinputstream.read(length, 6, false);
        plate_color = jceinputstream.read(plate_color, 7, false);
        truck_type = jceinputstream.read(truck_type, 8, false);
    }

    /**
     * No field is ever skipped, because none can be null. The output always carries tags 0 to 8.
     */
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(high, 0);
        jceoutputstream.write(width, 1);
        jceoutputstream.write(weight, 2);
        jceoutputstream.write(axload, 3);
        jceoutputstream.write(axcnt, 4);
        jceoutputstream.write(trail, 5);
        jceoutputstream.write(length, 6);
        jceoutputstream.write(plate_color, 7);
        jceoutputstream.write(truck_type, 8);
    }

    private static final boolean $assertionsDisabled = true;
    public int axcnt;
    public int axload;
    public float high;
    public float length;
    public int plate_color;
    public int trail;
    public int truck_type;
    public float weight;
    public float width;

}
