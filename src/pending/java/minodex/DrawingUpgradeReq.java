package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Holds a style id under tag 0 and a URL under tag 1. Both start as "", so they are written unless
 * a caller sets them to null.
 */
public final class DrawingUpgradeReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strStyleId = "";
    @Nullable
    public String strUrl = "";

    public DrawingUpgradeReq() {
    }

    public DrawingUpgradeReq(String strStyleId) {
        this.strStyleId = strStyleId;
    }

    public DrawingUpgradeReq(String strStyleId, String strUrl) {
        this.strStyleId = strStyleId;
        this.strUrl = strUrl;
    }

    /**
     * Tags 0 and 1 here must match the tags used in writeTo, or the two sides will disagree on the
     * fields.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strStyleId = jceInputStream.y(0, false);
        this.strUrl = jceInputStream.y(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        String strStyleId = this.strStyleId;
        if (strStyleId != null) {
            jceOutputStream.m(strStyleId, 0);
        }
        String strUrl = this.strUrl;
        if (strUrl != null) {
            jceOutputStream.m(strUrl, 1);
        }
    }
}
