/*
 * Carries an int src, an svid string and an optional Point, serialised through JceStruct under
 * tags 0 to 2 in the same order in readFrom and writeTo. SimplePOIResultInfo and StartEndInfo nest
 * it, and each decodes it through its own static template instance.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;
import com.tencent.map.ama.protocol.common.Point;

public final class SimpleXPInfo extends JceStruct implements Cloneable
{

    public SimpleXPInfo()
    {
        src = 0;
        svid = "";
        point = null;
    }

    /**
     * A failing super.clone leaves o null. The assertion branch cannot fire because the flag is
     * the constant true.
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
        jcedisplayer.display(src, "src");
        jcedisplayer.display(svid, "svid");
        jcedisplayer.display(point, "point");
    }

    /**
     * Only the last field, point, passes false. The other two pass true.
     */
    public void displaySimple(StringBuilder stringbuilder, int i)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, i);
        jcedisplayer.displaySimple(src, true);
        jcedisplayer.displaySimple(svid, true);
        jcedisplayer.displaySimple(point, false);
    }

    /**
     * All three fields must match. A null argument yields false, and an argument of another type
     * fails the cast.
     */
    public boolean equals(Object obj)
    {
        boolean flag;
        if(obj == null)
        {
            flag = false;
        } else
        {
            SimpleXPInfo simplexpinfo = (SimpleXPInfo)obj;
            if(JceUtil.equals(src, simplexpinfo.src) && JceUtil.equals(svid, simplexpinfo.svid) && JceUtil.equals(point, simplexpinfo.point))
                flag = true;
            else
                flag = false;
        }
        return flag;
    }

    /**
     * Prints a caught exception's stack trace and returns 0, so all instances collide in hashed
     * collections.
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
        // All three reads are optional. writeTo always writes src at tag 0 but omits svid and
        // point when they are null.
        src = jceinputstream.read(src, 0, false);
        svid = jceinputstream.readString(1, false);
        point = (Point)jceinputstream.read(pointTemplate, 2, false);
    }

    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(src, 0);
        if(svid != null)
            jceoutputstream.write(svid, 1);
        if(point != null)
            jceoutputstream.write(point, 2);
    }

    private static final boolean $assertionsDisabled = true;
    public Point point;
    public String svid;
    public int src;
    /**
     * Type sample used by readFrom to decode the nested Point at tag 2.
     */
    static Point pointTemplate = new Point();

}
