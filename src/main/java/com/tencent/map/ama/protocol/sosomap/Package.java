/*
 * Outer envelope of every request and response in JCE tagged format, with tags 0 to 9. The header
 * and the body are each serialized first and carried here as raw bytes in head and busiBuff.
 * Decoding a Package therefore yields bytes that need a second read into Header and into the
 * command's own request or response struct. vTag carries extra key/value pairs. equals compares
 * every field, while hashCode leaves the arrays and the list out.
 */
package com.tencent.map.ama.protocol.sosomap;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Envelope of one request or response: the command (eCmd; strSubCmd tells walk, ride and e-bike
 * apart), the serialized Header in head, the serialized body in busiBuff (cEncodeType 3 marks a
 * BuffCipher-encrypted body) and extra tags such as the api key.
 */
public final class Package extends JceStruct {
    /**
     * Prototype list whose single Tag tells readFrom the element type of vTag.
     */
    private static final List<Tag> vTagTemplate = Collections.singletonList(new Tag());

    /**
     * Fields keep the widths of their wire types: shVer is a short and cEncodeType a byte, so
     * writeTo and readFrom pick the matching overloads.
     */
    public short shVer = 0;
    public int eCmd = 0;
    public String strSubCmd = "";
    public int iSeqNo = 0;
    public byte cEncodeType = 0;
    public String sAppId = "";
    public String uin = "";
    /**
     * Raw bytes of a separately serialized Header; null until set.
     */
    public byte[] head = null;
    public byte[] busiBuff = null;
    public ArrayList<Tag> vTag = null;

    public Package() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // The tags follow declaration order and must match readFrom one for one.
        os.write(shVer, 0);
        os.write(eCmd, 1);
        os.write(strSubCmd, 2);
        os.write(iSeqNo, 3);
        os.write(cEncodeType, 4);
        os.write(sAppId, 5);
        os.write(uin, 6);
        os.write(head, 7);
        os.write(busiBuff, 8);
        os.write(vTag, 9);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream is) {
        shVer = is.read(shVer, 0, false);
        eCmd = is.read(eCmd, 1, false);
        strSubCmd = is.readString(2, false);
        iSeqNo = is.read(iSeqNo, 3, false);
        cEncodeType = is.read(cEncodeType, 4, false);
        sAppId = is.readString(5, false);
        uin = is.readString(6, false);
        // The current array value only selects the byte-array overload of read. The decoded bytes
        // replace it.
        head = is.read(head, 7, false);
        busiBuff = is.read(busiBuff, 8, false);
        vTag = (ArrayList<Tag>) is.read(vTagTemplate, 9, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.display(shVer, "shVer");
        ds.display(eCmd, "eCmd");
        ds.display(strSubCmd, "strSubCmd");
        ds.display(iSeqNo, "iSeqNo");
        ds.display(cEncodeType, "cEncodeType");
        ds.display(sAppId, "sAppId");
        ds.display(uin, "uin");
        ds.display(head, "head");
        ds.display(busiBuff, "busiBuff");
        ds.display(vTag, "vTag");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.displaySimple(shVer, true);
        ds.displaySimple(eCmd, true);
        ds.displaySimple(strSubCmd, true);
        ds.displaySimple(iSeqNo, true);
        ds.displaySimple(cEncodeType, true);
        ds.displaySimple(sAppId, true);
        ds.displaySimple(uin, true);
        ds.displaySimple(head, true);
        ds.displaySimple(busiBuff, true);
        // Only the last field passes false, so no separator follows it.
        ds.displaySimple(vTag, false);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Package)) {
            return false;
        }
        Package t = (Package) o;
        return JceUtil.equals(shVer, t.shVer) && JceUtil.equals(eCmd, t.eCmd) &&
                JceUtil.equals(strSubCmd, t.strSubCmd) && JceUtil.equals(iSeqNo, t.iSeqNo) &&
                JceUtil.equals(cEncodeType, t.cEncodeType) && JceUtil.equals(sAppId, t.sAppId) &&
                JceUtil.equals(uin, t.uin) && JceUtil.equals(head, t.head) &&
                JceUtil.equals(busiBuff, t.busiBuff) && JceUtil.equals(vTag, t.vTag);
    }

    @Override
    public int hashCode() {
        // Leaves out head, busiBuff and vTag, because Objects.hash would hash an array by
        // identity. Every field that is hashed is also compared by equals, so equal packages hash
        // alike.
        return Objects.hash(shVer, eCmd, strSubCmd, iSeqNo, cEncodeType, sAppId, uin);
    }
}
