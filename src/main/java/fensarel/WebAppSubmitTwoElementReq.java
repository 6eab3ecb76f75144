/*
 * Carries two optional strings: strRealName at JCE tag 0 and strIdCard at tag 1. writeTo emits
 * each only when it is non-null. readFrom decodes both in ascending tag order, and neither tag is
 * required.
 */
package fensarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class WebAppSubmitTwoElementReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String strIdCard = "";
    @Nullable
    public String strRealName = "";

    /**
     * String reads take no fallback argument. So each field is replaced by whatever readString
     * yields for its tag, even when the tag is missing from the stream.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strRealName = jceInputStream.readString(0, false);
        this.strIdCard = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strRealName = this.strRealName;
        if (strRealName != null) {
            jceOutputStream.write(strRealName, 0);
        }
        String strIdCard = this.strIdCard;
        if (strIdCard != null) {
            jceOutputStream.write(strIdCard, 1);
        }
    }

    public WebAppSubmitTwoElementReq() {
    }

    public WebAppSubmitTwoElementReq(String strRealName) {
        this.strRealName = strRealName;
    }

    public WebAppSubmitTwoElementReq(String strRealName, String strIdCard) {
        this.strRealName = strRealName;
        this.strIdCard = strIdCard;
    }
}
