/*
 * Decodes or encodes a reply made of an int result at tag 0 and a string at tag 1. The int is
 * always written and the string only when non-null; the no-argument and single-argument
 * constructors set the string to empty, so it is normally present.
 */
package prirelor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DataReportRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public int iCode;
    @Nullable
    public String strErrInfo;

    public DataReportRsp() {
        this.iCode = 0;
        this.strErrInfo = "";
    }

    public DataReportRsp(int iCode, String strErrInfo) {
        this.iCode = iCode;
        this.strErrInfo = strErrInfo;
    }

    @Override
    public void readFrom(JceInputStream is) {
        this.iCode = is.read(this.iCode, 0, false);
        this.strErrInfo = is.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(this.iCode, 0);
        if (this.strErrInfo != null) {
            os.write(this.strErrInfo, 1);
        }
    }

    public DataReportRsp(int iCode) {
        this.strErrInfo = "";
        this.iCode = iCode;
    }
}
