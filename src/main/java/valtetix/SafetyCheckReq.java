/*
 * Carries a single optional string, text, at JCE tag 0. writeTo omits it when it is null, and
 * readFrom sets it to whatever the stream returns, which is null if the tag is absent.
 */
package valtetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SafetyCheckReq extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public String text;

    /**
     * Because text defaults to "", a default instance still writes tag 0.
     */
    public SafetyCheckReq() {
        this.text = "";
    }

    public SafetyCheckReq(String text) {
        this.text = text;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String text = this.text;
        if (text != null) {
            jceOutputStream.write(text, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.text = jceInputStream.readString(0, false);
    }
}
