/*
 * Holds one walking tip: an int tipsType plus the title, content and card_text strings, serialised
 * through JceStruct. readFrom and writeTo use tags 0 to 3 in that order. tipsType is always
 * written, each string only when non-null, and every read is optional.
 */
package com.tencent.map.ama.protocol.routesearch;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class WalkExplainTips extends JceStruct
    implements Cloneable
{

    /**
     * The strings start empty, not null, so a fresh instance writes all four tags.
     */
    public WalkExplainTips()
    {
        tipsType = 0;
        title = "";
        content = "";
        card_text = "";
    }

    /**
     * If super.clone throws, o stays null, and the assertion flag is the constant true, so null is
     * returned.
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
        jcedisplayer.display(tipsType, "tipsType");
        jcedisplayer.display(title, "title");
        jcedisplayer.display(content, "content");
        jcedisplayer.display(card_text, "card_text");
    }

    public void displaySimple(StringBuilder stringbuilder, int i)
    {
        JceDisplayer jcedisplayer = new JceDisplayer(stringbuilder, i);
        jcedisplayer.displaySimple(tipsType, true);
        jcedisplayer.displaySimple(title, true);
        jcedisplayer.displaySimple(content, true);
        jcedisplayer.displaySimple(card_text, false);
    }

    /**
     * All four fields must match through JceUtil.equals. A null argument gives false, and another
     * type fails the cast.
     */
    public boolean equals(Object obj)
    {
        boolean flag;
        if(obj == null)
        {
            flag = false;
        } else
        {
            WalkExplainTips walkexplaintips = (WalkExplainTips)obj;
            if(JceUtil.equals(tipsType, walkexplaintips.tipsType) && JceUtil.equals(title, walkexplaintips.title) && JceUtil.equals(content, walkexplaintips.content) && JceUtil.equals(card_text, walkexplaintips.card_text))
                flag = true;
            else
                flag = false;
        }
        return flag;
    }

    /**
     * Prints a caught exception and returns 0, so all instances share one hash.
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
     * tipsType is read as an int under tag 0, and the strings are read with readString under tags
     * 1 to 3, all optional.
     */
    public void readFrom(JceInputStream jceinputstream)
    {
        tipsType = jceinputstream.read(tipsType, 0, false);
        title = jceinputstream.readString(1, false);
        content = jceinputstream.readString(2, false);
        card_text = jceinputstream.readString(3, false);
    }

    /**
     * The strings are skipped when null, which leaves their tags absent. tipsType is always
     * present.
     */
    public void writeTo(JceOutputStream jceoutputstream)
    {
        jceoutputstream.write(tipsType, 0);
        if(title != null)
            jceoutputstream.write(title, 1);
        if(content != null)
            jceoutputstream.write(content, 2);
        if(card_text != null)
            jceoutputstream.write(card_text, 3);
    }

    private static final boolean $assertionsDisabled = true;
    public String card_text;
    public String content;
    public int tipsType;
    public String title;

}
