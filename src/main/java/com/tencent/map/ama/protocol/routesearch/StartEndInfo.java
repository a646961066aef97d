/*
 * Describes a route start or end: a dir string, an int distance, an optional SimpleXPInfo, sText
 * and a stream_info string. readFrom and writeTo use tags 0 to 4 in the same order, and every read
 * is optional. writeTo always writes distance but skips any string or xpinfo that is null. display
 * and displaySimple list the fields in that same order.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class StartEndInfo extends JceStruct
    implements Cloneable
{

    /**
     * xpinfo starts null, so a default instance encodes only tags 0, 1, 3 and 4.
     */
    public StartEndInfo()
    {
        dir = "";
        distance = 0;
        xpinfo = null;
        sText = "";
        stream_info = "";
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
        jcedisplayer.display(dir, "dir");
        jcedisplayer.display(distance, "distance");
        jcedisplayer.display(xpinfo, "xpinfo");
        jcedisplayer.display(sText, "sText");
        jcedisplayer.display(stream_info, "stream_info");
    }

    public void displaySimple(StringBuilder stringbuilder, int i)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, i);
        jcedisplayer.displaySimple(dir, true);
        jcedisplayer.displaySimple(distance, true);
        jcedisplayer.displaySimple(xpinfo, true);
        jcedisplayer.displaySimple(sText, true);
        jcedisplayer.displaySimple(stream_info, false);
    }

    /**
     * Compares all five fields, including the nested xpinfo, through JceUtil.equals. A null
     * argument gives false, and a non-null argument of another class makes the cast throw.
     */
    public boolean equals(Object obj)
    {
        boolean flag;
        if(obj == null)
        {
            flag = false;
        } else
        {
            StartEndInfo startendinfo = (StartEndInfo)obj;
            if(JceUtil.equals(dir, startendinfo.dir) && JceUtil.equals(distance, startendinfo.distance) && JceUtil.equals(xpinfo, startendinfo.xpinfo) && JceUtil.equals(sText, startendinfo.sText) && JceUtil.equals(stream_info, startendinfo.stream_info))
                flag = true;
            else
                flag = false;
        }
        return flag;
    }

    /**
     * Returns 0 for every instance after printing a stack trace, so hashed collections put all
     * instances in one bucket.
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
        dir = jceinputstream.readString(0, false);
        distance = jceinputstream.read(distance, 1, false);
        // xpInfoTemplate names the struct type for the decoder, and the result is cast back to
        // SimpleXPInfo.
        xpinfo = (SimpleXPInfo)jceinputstream.read(xpInfoTemplate, 2, false);
        sText = jceinputstream.readString(3, false);
        stream_info = jceinputstream.readString(4, false);
    }

    /**
     * Only distance is written unconditionally. Each other tag appears only when its field is
     * non-null.
     */
    public void writeTo(JceOutputStream jceoutputstream)
    {
        if(dir != null)
            jceoutputstream.write(dir, 0);
        jceoutputstream.write(distance, 1);
        if(xpinfo != null)
            jceoutputstream.write(xpinfo, 2);
        if(sText != null)
            jceoutputstream.write(sText, 3);
        if(stream_info != null)
            jceoutputstream.write(stream_info, 4);
    }

    private static final boolean $assertionsDisabled = true;
    public int distance;
    public String dir;
    public String sText;
    public String stream_info;
    public SimpleXPInfo xpinfo;
    /**
     * Type sample shared by all instances for decoding tag 2.
     */
    static SimpleXPInfo xpInfoTemplate = new SimpleXPInfo();

}
