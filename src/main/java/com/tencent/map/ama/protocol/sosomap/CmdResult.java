/*
 * A two-field JCE struct holding a command's error code under tag 0 and its description under tag
 * 1, nested in Header.stResult.
 */
package com.tencent.map.ama.protocol.sosomap;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.Objects;

/**
 * Outcome of one server command, carried in the response Header: tag 0 error code (0 = success),
 * tag 1 its description.
 */
public final class CmdResult extends JceStruct {
    public int iErrCode = 0;
    public String strErrDesc = "";

    public CmdResult() {
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // The code is written first under tag 0. Its default of 0 means a result that was never
        // filled in reads as success.
        os.write(iErrCode, 0);
        os.write(strErrDesc, 1);
    }

    @Override
    public void readFrom(JceInputStream is) {
        iErrCode = is.read(iErrCode, 0, false);
        // Both tags are optional on read; an absent code keeps the field's current value.
        strErrDesc = is.readString(1, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.display(iErrCode, "iErrCode");
        ds.display(strErrDesc, "strErrDesc");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer ds = new JceDisplayer(sb, level);
        ds.displaySimple(iErrCode, true);
        // Only the last field passes false, so no separator follows it.
        ds.displaySimple(strErrDesc, false);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CmdResult)) {
            return false;
        }
        CmdResult t = (CmdResult) o;
        return JceUtil.equals(iErrCode, t.iErrCode) && JceUtil.equals(strErrDesc, t.strErrDesc);
    }

    @Override
    public int hashCode() {
        // Hashes both fields, the same ones equals compares.
        return Objects.hash(iErrCode, strErrDesc);
    }
}
