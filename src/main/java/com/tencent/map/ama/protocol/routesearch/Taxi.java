/*
 * Holds a taxi estimate: an int dist, an int fee, a list of Fee entries and a night_time string,
 * carried in JCE form through JceStruct. readFrom and writeTo share tags 0 to 3 in the same order.
 * fees is decoded against a static one-element list built in the static initializer, which runs
 * when the class is initialised and so before any readFrom call.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class Taxi extends JceStruct
    implements Cloneable
{

    /**
     * fees starts null, so a default Taxi writes only tags 0, 1 and 3.
     */
    public Taxi()
    {
        dist = 0;
        fee = 0;
        fees = null;
        night_time = "";
    }

    /**
     * If super.clone throws, null is returned, because the assertion flag is the constant true.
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
        jcedisplayer.display(dist, "dist");
        jcedisplayer.display(fee, "fee");
        jcedisplayer.display(fees, "fees");
        jcedisplayer.display(night_time, "night_time");
    }

    public void displaySimple(StringBuilder stringbuilder, int i)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, i);
        jcedisplayer.displaySimple(dist, true);
        jcedisplayer.displaySimple(fee, true);
        jcedisplayer.displaySimple(fees, true);
        jcedisplayer.displaySimple(night_time, false);
    }

    /**
     * fees is compared as a whole list through JceUtil.equals. A null argument gives false, and
     * another class fails the cast.
     */
    public boolean equals(Object obj)
    {
        boolean flag;
        if(obj == null)
        {
            flag = false;
        } else
        {
            Taxi otherTaxi = (Taxi)obj;
            if(JceUtil.equals(dist, otherTaxi.dist) && JceUtil.equals(fee, otherTaxi.fee) && JceUtil.equals(fees, otherTaxi.fees) && JceUtil.equals(night_time, otherTaxi.night_time))
                flag = true;
            else
                flag = false;
        }
        return flag;
    }

    /**
     * Returns 0 after printing a stack trace, for every instance.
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

    public void readFrom(JceInputStream jceinputstream)
    {
        dist = jceinputstream.read(dist, 0, false);
        fee = jceinputstream.read(fee, 1, false);
        // The template list shows the stream the element type to build. The decoded list is cast
        // to the raw ArrayList type.
        fees = (ArrayList)jceinputstream.read(feeListTemplate, 2, false);
        night_time = jceinputstream.readString(3, false);
    }

    /**
     * dist and fee are always written. fees and night_time are written only when non-null.
     */
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(dist, 0);
        jceoutputstream.write(fee, 1);
        if(fees != null)
            jceoutputstream.write(fees, 2);
        if(night_time != null)
            jceoutputstream.write(night_time, 3);
    }

    private static final boolean $assertionsDisabled = true;
    public int dist;
    public ArrayList<Fee> fees;
    public int fee;
    public String night_time;
    static ArrayList<Fee> feeListTemplate;

    /**
     * The template needs one Fee element, because generic types are erased at runtime and an empty
     * list would give the decoder no element type.
     */
    static 
    {
        feeListTemplate = new ArrayList<Fee>();
        Fee feeEntry = new Fee();
        feeListTemplate.add(feeEntry);
    }
}
