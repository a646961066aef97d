/*
 * A key/value pair in JCE tagged format, with the key under tag 0 and the value bytes under tag 1,
 * collected in Package.vTag. The setters fill both fields before the owning Package writes its
 * list, and readFrom refills them when a Package is decoded.
 */
package com.tencent.map.ama.protocol.sosomap;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.Objects;

/**
 * One key/value pair attached to a Package (the request's api key travels as "apikey"): tag 0 key,
 * tag 1 value bytes.
 */
public final class Tag extends JceStruct {
    public String key = "";
    /**
     * Null until set. setValue keeps the same array it is given, so later changes to that array
     * show here.
     */
    public byte[] value = null;

    public Tag() {
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(key, 0);
        os.write(value, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        key = is.readString(0, false);
        value = is.read(value, 1, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.display(key, "key");
        ds.display(value, "value");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.displaySimple(key, true);
        // Only the last field passes false, so no separator follows it.
        ds.displaySimple(value, false);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Tag)) {
            return false;
        }
        Tag t = (Tag) o;
        return JceUtil.equals(key, t.key) && JceUtil.equals(value, t.value);
    }

    @Override
    public int hashCode() {
        // Only key is hashed, so pairs with equal keys but different values share a hash, while
        // equal pairs still hash alike.
        return Objects.hash(key);
    }
}
