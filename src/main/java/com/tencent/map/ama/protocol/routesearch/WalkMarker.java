/*
 * Holds a walking-route marker: an int distance, longitude and latitude as doubles, and an int
 * coor_start, encoded through JceStruct with tags 0 to 3. Unlike the other structs here, readFrom
 * passes true for distance, longitude and latitude and false only for coor_start. writeTo writes
 * all four tags every time, since none of the fields can be null.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class WalkMarker extends JceStruct
    implements Cloneable
{

    /**
     * All defaults are zero. A default marker therefore encodes distance 0 at longitude 0.0 and
     * latitude 0.0.
     */
    public WalkMarker()
    {
        distance = 0;
        longitude = 0.0D;
        latitude = 0.0D;
        coor_start = 0;
    }

    /**
     * If super.clone throws, null is returned, because the assertion flag is fixed at true.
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
        jcedisplayer.display(distance, "distance");
        jcedisplayer.display(longitude, "longitude");
        jcedisplayer.display(latitude, "latitude");
        jcedisplayer.display(coor_start, "coor_start");
    }

    public void displaySimple(StringBuilder stringbuilder, int i)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, i);
        jcedisplayer.displaySimple(distance, true);
        jcedisplayer.displaySimple(longitude, true);
        jcedisplayer.displaySimple(latitude, true);
        jcedisplayer.displaySimple(coor_start, false);
    }

    /**
     * Compares the two ints and the two doubles through JceUtil.equals. A null argument gives
     * false, and another class fails the cast.
     */
    public boolean equals(Object obj)
    {
        boolean flag;
        if(obj == null)
        {
            flag = false;
        } else
        {
            WalkMarker walkmarker = (WalkMarker)obj;
            if(JceUtil.equals(distance, walkmarker.distance) && JceUtil.equals(longitude, walkmarker.longitude) && JceUtil.equals(latitude, walkmarker.latitude) && JceUtil.equals(coor_start, walkmarker.coor_start))
                flag = true;
            else
                flag = false;
        }
        return flag;
    }

    /**
     * Returns 0 for every instance after printing a caught exception's stack trace.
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
        // The flag true marks tags 0 to 2 as required for decoding, unlike coor_start at tag 3,
        // which is read as optional.
        distance = jceinputstream.read(distance, 0, true);
        longitude = jceinputstream.read(longitude, 1, true);
        latitude = jceinputstream.read(latitude, 2, true);
        coor_start = jceinputstream.read(coor_start, 3, false);
    }

    /**
     * Every call writes all four tags, so output from writeTo always carries the tags that
     * readFrom marks as required.
     */
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(distance, 0);
        jceoutputstream.write(longitude, 1);
        jceoutputstream.write(latitude, 2);
        jceoutputstream.write(coor_start, 3);
    }

    private static final boolean $assertionsDisabled = true;
    public int coor_start;
    public int distance;
    public double latitude;
    public double longitude;

}
