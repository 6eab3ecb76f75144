/*
 * Single label string under JCE tag 0. writeTo omits it when null, and readFrom replaces text with
 * whatever readString returns for tag 0.
 */
package calviria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PGCLabel extends JceStruct {

    private static final long serialVersionUID = 0L;
    // 0
    @Nullable
    public String text = "";

    public PGCLabel() {
    }

    public PGCLabel(String text) {
        this.text = text;
    }


    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.text = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null text writes nothing, so the encoded label carries no tag 0.
        if (this.text != null) {
            jceOutputStream.write(this.text, 0);
        }
    }
}
