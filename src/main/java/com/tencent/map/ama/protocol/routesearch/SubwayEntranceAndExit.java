/*
 * Records subway_name, exit_name and a lat/lon pair as doubles, and converts them to and from JCE
 * through JceStruct. Tags 0 to 3 follow the same order in readFrom, writeTo and both display
 * methods. The coordinates are written on every call, and the names only when non-null.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class SubwayEntranceAndExit extends JceStruct
    implements Cloneable
{

    /**
     * Coordinates default to 0.0. Since writeTo never skips them, an unset instance encodes lat
     * 0.0 and lon 0.0 rather than leaving tags 1 and 2 out.
     */
    public SubwayEntranceAndExit()
    {
        subway_name = "";
        lat = 0.0D;
        lon = 0.0D;
        exit_name = "";
    }

    /**
     * If super.clone throws, o stays null, and the constant-true flag prevents the AssertionError.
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
        jcedisplayer.display(subway_name, "subway_name");
        jcedisplayer.display(lat, "lat");
        jcedisplayer.display(lon, "lon");
        jcedisplayer.display(exit_name, "exit_name");
    }

    public void displaySimple(StringBuilder stringbuilder, int i)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, i);
        jcedisplayer.displaySimple(subway_name, true);
        jcedisplayer.displaySimple(lat, true);
        jcedisplayer.displaySimple(lon, true);
        jcedisplayer.displaySimple(exit_name, false);
    }

    /**
     * Compares the double coordinates and both names through JceUtil.equals. A null argument gives
     * false, and another type fails the cast.
     */
    public boolean equals(Object obj)
    {
        boolean flag;
        if(obj == null)
        {
            flag = false;
        } else
        {
            SubwayEntranceAndExit subwayentranceandexit = (SubwayEntranceAndExit)obj;
            if(JceUtil.equals(subway_name, subwayentranceandexit.subway_name) && JceUtil.equals(lat, subwayentranceandexit.lat) && JceUtil.equals(lon, subwayentranceandexit.lon) && JceUtil.equals(exit_name, subwayentranceandexit.exit_name))
                flag = true;
            else
                flag = false;
        }
        return flag;
    }

    /**
     * Prints a caught exception and returns 0 for every instance.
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
        subway_name = jceinputstream.readString(0, false);
        // The coordinates use tags 1 and 2 and are optional, so a stream holding only the names
        // still decodes.
        lat = jceinputstream.read(lat, 1, false);
        lon = jceinputstream.read(lon, 2, false);
        exit_name = jceinputstream.readString(3, false);
    }

    /**
     * The names are skipped when null. lat and lon are written on every call.
     */
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(subway_name != null)
            jceoutputstream.write(subway_name, 0);
        jceoutputstream.write(lat, 1);
        jceoutputstream.write(lon, 2);
        if(exit_name != null)
            jceoutputstream.write(exit_name, 3);
    }

    private static final boolean $assertionsDisabled = true;
    public String exit_name;
    public double lat;
    public double lon;
    public String subway_name;

}
