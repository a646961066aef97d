/*
 * Wire form of the client and device description in JCE tagged format: twelve strings under tags 0
 * to 11 and a nested CmdResult under tag 12. It is serialized on its own, and those bytes become
 * Package.head, so it reaches the server inside the envelope as raw bytes and not as a nested
 * struct. On an answer, readFrom decodes the server's result through a shared template. Every tag
 * is optional on read, and equals compares all thirteen fields.
 */
package com.tencent.map.ama.protocol.sosomap;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.Objects;

/**
 * Client and device description sent with every request, serialized on its own into Package.head.
 * Tags 0-11 are the strings in declaration order; the server answers with stResult under tag 12.
 */
public final class Header extends JceStruct {
    /**
     * Prototype that tells readFrom which struct type tag 12 holds.
     */
    private static final CmdResult stResultTemplate = new CmdResult();

    /**
     * All twelve strings start empty, so an unset one is written as an empty string.
     */
    public String strLC = "";
    public String strImei = "";
    public String strPf = "";
    public String strFr = "";
    public String strUserId = "";
    public String strMobver = "";
    public String strNettp = "";
    public String strImsi = "";
    public String strChannel = "";
    public String strOsVersion = "";
    public String strSoftVersion = "";
    public String strMachineModel = "";
    /**
     * Starts null and is filled only when an answer is read.
     */
    public CmdResult stResult = null;

    public Header() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Tags 0 to 11 follow the declaration order. The server decodes by number, so a field's
        // tag must stay fixed when fields are added or reordered.
        os.write(strLC, 0);
        os.write(strImei, 1);
        os.write(strPf, 2);
        os.write(strFr, 3);
        os.write(strUserId, 4);
        os.write(strMobver, 5);
        os.write(strNettp, 6);
        os.write(strImsi, 7);
        os.write(strChannel, 8);
        os.write(strOsVersion, 9);
        os.write(strSoftVersion, 10);
        os.write(strMachineModel, 11);
        os.write(stResult, 12);
    }

    @Override
    public void readFrom(JceInputStream is) {
        strLC = is.readString(0, false);
        strImei = is.readString(1, false);
        strPf = is.readString(2, false);
        strFr = is.readString(3, false);
        strUserId = is.readString(4, false);
        strMobver = is.readString(5, false);
        strNettp = is.readString(6, false);
        strImsi = is.readString(7, false);
        strChannel = is.readString(8, false);
        strOsVersion = is.readString(9, false);
        strSoftVersion = is.readString(10, false);
        strMachineModel = is.readString(11, false);
        // The nested result is decoded through the template and cast back. It is the only field
        // that is not a string.
        stResult = (CmdResult) is.read(stResultTemplate, 12, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.display(strLC, "strLC");
        ds.display(strImei, "strImei");
        ds.display(strPf, "strPf");
        ds.display(strFr, "strFr");
        ds.display(strUserId, "strUserId");
        ds.display(strMobver, "strMobver");
        ds.display(strNettp, "strNettp");
        ds.display(strImsi, "strImsi");
        ds.display(strChannel, "strChannel");
        ds.display(strOsVersion, "strOsVersion");
        ds.display(strSoftVersion, "strSoftVersion");
        ds.display(strMachineModel, "strMachineModel");
        ds.display(stResult, "stResult");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.displaySimple(strLC, true);
        ds.displaySimple(strImei, true);
        ds.displaySimple(strPf, true);
        ds.displaySimple(strFr, true);
        ds.displaySimple(strUserId, true);
        ds.displaySimple(strMobver, true);
        ds.displaySimple(strNettp, true);
        ds.displaySimple(strImsi, true);
        ds.displaySimple(strChannel, true);
        ds.displaySimple(strOsVersion, true);
        ds.displaySimple(strSoftVersion, true);
        ds.displaySimple(strMachineModel, true);
        // Only the last field passes false, so no separator follows it.
        ds.displaySimple(stResult, false);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Header)) {
            return false;
        }
        Header t = (Header) o;
        // equals, unlike hashCode, also compares stResult, so two headers with the same strings
        // but different results are unequal.
        return JceUtil.equals(strLC, t.strLC) && JceUtil.equals(strImei, t.strImei) &&
                JceUtil.equals(strPf, t.strPf) && JceUtil.equals(strFr, t.strFr) &&
                JceUtil.equals(strUserId, t.strUserId) && JceUtil.equals(strMobver, t.strMobver) &&
                JceUtil.equals(strNettp, t.strNettp) && JceUtil.equals(strImsi, t.strImsi) &&
                JceUtil.equals(strChannel, t.strChannel) &&
                JceUtil.equals(strOsVersion, t.strOsVersion) &&
                JceUtil.equals(strSoftVersion, t.strSoftVersion) &&
                JceUtil.equals(strMachineModel, t.strMachineModel) &&
                JceUtil.equals(stResult, t.stResult);
    }

    @Override
    public int hashCode() {
        // Hashes the twelve strings but not stResult. Equal headers still hash alike, since equals
        // compares all of those strings too.
        return Objects.hash(strLC, strImei, strPf, strFr, strUserId, strMobver, strNettp, strImsi,
                strChannel, strOsVersion, strSoftVersion, strMachineModel);
    }
}
