/*
 * Request record made of a type code and an identity string, written as Jce tags 0 and 1. eType is
 * always emitted; strOpenID is emitted only when non-null.
 */
package cydedex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ValidateUserReq extends JceStruct {
    public static int cache_eType;
    private static final long serialVersionUID = 0L;
    public int eType = 0;
    @Nullable
    public String strOpenID = "";

    public ValidateUserReq() {
    }

    public ValidateUserReq(int eType) {
        this.eType = eType;
    }

    public ValidateUserReq(int eType, String strOpenID) {
        this.eType = eType;
        this.strOpenID = strOpenID;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // An absent tag 0 leaves eType as it was, and an absent tag 1 can leave strOpenID null,
        // which the null check in writeTo handles.
        this.eType = jceinputstream.read(this.eType, 0, false);
        this.strOpenID = jceinputstream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.eType, 0);
        if (this.strOpenID != null) {
            jceoutputstream.write(this.strOpenID, 1);
        }
    }
}
