/*
 * Wraps one optional string under JCE tag 0; writeTo emits it only when it is non-null, and
 * readFrom reads it back.
 */
package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Desc extends JceStruct {

    private static final long serialVersionUID = 0L;
    @Nullable
    public String strDescText = "";

    public Desc() {
    }

    public Desc(String strDescText) {
        this.strDescText = strDescText;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // If tag 0 is absent, readString with required false gives null, overwriting the ""
        // default.
        this.strDescText = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strDescText = this.strDescText;
        if (strDescText != null) {
            jceOutputStream.write(strDescText, 0);
        }
    }
}
