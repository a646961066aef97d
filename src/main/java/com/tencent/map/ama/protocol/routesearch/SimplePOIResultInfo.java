/*
 * Holds one place result (uid, a Point, query text, name, address, the int codes isxp, ccode and
 * poiType, a long adcode, and an optional SimpleXPInfo) and moves it to and from the JCE binary
 * format through JceStruct. readFrom and writeTo use tags 0 to 9 in the same field order, so a
 * field's tag must change in both together. display and displaySimple print the fields in that
 * same order. writeTo leaves out any null string or struct, and readFrom accepts that because
 * every read here is optional.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

public final class SimplePOIResultInfo extends JceStruct implements Cloneable
{

    /**
     * Strings start empty rather than null, so a default instance still writes them. point and
     * xpinfo start null and are left out of the encoding until set.
     */
    public SimplePOIResultInfo()
    {
        uid = "";
        point = null;
        query = "";
        isxp = 0;
        ccode = 0;
        xpinfo = null;
        name = "";
        addr = "";
        poiType = 0;
        adcode = 0L;
    }

    /**
     * If super.clone throws, o stays null. Because $assertionsDisabled is the constant true, no
     * AssertionError is raised, so the caller then receives null.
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
        jcedisplayer.display(uid, "uid");
        jcedisplayer.display(point, "point");
        jcedisplayer.display(query, "query");
        jcedisplayer.display(isxp, "isxp");
        jcedisplayer.display(ccode, "ccode");
        jcedisplayer.display(xpinfo, "xpinfo");
        jcedisplayer.display(name, "name");
        jcedisplayer.display(addr, "addr");
        jcedisplayer.display(poiType, "poiType");
        jcedisplayer.display(adcode, "adcode");
    }

    /**
     * The boolean is true for every field except the last, adcode. Keep that pattern if a field is
     * appended after it.
     */
    public void displaySimple(StringBuilder stringbuilder, int i)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, i);
        jcedisplayer.displaySimple(uid, true);
        jcedisplayer.displaySimple(point, true);
        jcedisplayer.displaySimple(query, true);
        jcedisplayer.displaySimple(isxp, true);
        jcedisplayer.displaySimple(ccode, true);
        jcedisplayer.displaySimple(xpinfo, true);
        jcedisplayer.displaySimple(name, true);
        jcedisplayer.displaySimple(addr, true);
        jcedisplayer.displaySimple(poiType, true);
        jcedisplayer.displaySimple(adcode, false);
    }

    /**
     * Compares all ten fields through JceUtil.equals. A null argument gives false, while a
     * non-null argument of another class makes the cast throw ClassCastException.
     */
    public boolean equals(Object obj)
    {
        boolean flag;
        if(obj == null)
        {
            flag = false;
        } else
        {
            SimplePOIResultInfo simpleresultinfo = (SimplePOIResultInfo)obj;
            if(JceUtil.equals(uid, simpleresultinfo.uid) && JceUtil.equals(point, simpleresultinfo.point) && JceUtil.equals(query, simpleresultinfo.query) && JceUtil.equals(isxp, simpleresultinfo.isxp) && JceUtil.equals(ccode, simpleresultinfo.ccode) && JceUtil.equals(xpinfo, simpleresultinfo.xpinfo) && JceUtil.equals(name, simpleresultinfo.name) && JceUtil.equals(addr, simpleresultinfo.addr) && JceUtil.equals(poiType, simpleresultinfo.poiType) && JceUtil.equals(adcode, simpleresultinfo.adcode))
                flag = true;
            else
                flag = false;
        }
        return flag;
    }

    /**
     * Each call creates, catches and prints an exception, then returns 0. Every instance therefore
     * has the same hash, whatever the fields that equals compares.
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
        // Each read names the field's tag, matching writeTo. The false flag marks the field
        // optional, so a stream without that tag is accepted.
        uid = jceinputstream.readString(0, false);
        // The static template tells the stream which struct type to decode, and the result is cast
        // back to Point.
        point = (Point)jceinputstream.read(pointTemplate, 1, false);
        query = jceinputstream.readString(2, false);
        isxp = jceinputstream.read(isxp, 3, false);
        ccode = jceinputstream.read(ccode, 4, false);
        xpinfo = (SimpleXPInfo)jceinputstream.read(xpInfoTemplate, 5, false);
        name = jceinputstream.readString(6, false);
        addr = jceinputstream.readString(7, false);
        poiType = jceinputstream.read(poiType, 8, false);
        adcode = jceinputstream.read(adcode, 9, false);
    }

    /**
     * Null strings and structs are skipped, so their tags are absent from the output. The int and
     * long fields at tags 3, 4, 8 and 9 are written on every call.
     */
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(uid != null)
            jceoutputstream.write(uid, 0);
        if(point != null)
            jceoutputstream.write(point, 1);
        if(query != null)
            jceoutputstream.write(query, 2);
        jceoutputstream.write(isxp, 3);
        jceoutputstream.write(ccode, 4);
        if(xpinfo != null)
            jceoutputstream.write(xpinfo, 5);
        if(name != null)
            jceoutputstream.write(name, 6);
        if(addr != null)
            jceoutputstream.write(addr, 7);
        jceoutputstream.write(poiType, 8);
        jceoutputstream.write(adcode, 9);
    }

    private static final boolean $assertionsDisabled = true;
    public String addr;
    public long adcode;
    public int ccode;
    public int isxp;
    public String name;
    public Point point;
    public int poiType;
    public String query;
    public String uid;
    public SimpleXPInfo xpinfo;
    /**
     * These are shared by all instances and are used only in readFrom, as type samples for
     * decoding the nested structs.
     */
    static Point pointTemplate = new Point();
    static SimpleXPInfo xpInfoTemplate = new SimpleXPInfo();

}
