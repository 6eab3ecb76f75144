/*
 * Carries a style id and a URL as JCE strings under tags 0 and 1. readFrom and writeTo must use
 * the same tag numbers as the peer. Each field is optional on the wire, so a missing tag on read
 * or a null field on write does not fail.
 */
package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strStyleId = jceInputStream.readString(0, false);
        this.strUrl = jceInputStream.readString(1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strStyleId = this.strStyleId;
        // A null string is skipped rather than written, so the reader sees tag 0 as absent instead
        // of an empty value.
        if (strStyleId != null) {
            jceOutputStream.write(strStyleId, 0);
        }
        String strUrl = this.strUrl;
        if (strUrl != null) {
            jceOutputStream.write(strUrl, 1);
        }
    }
}
