/*
 * Prompt struct with one descriptive string under JCE tag 0. PGCInfo embeds it at its tag 7.
 * writeTo drops a null string, and readFrom always replaces the field with the readString result.
 */
package calviria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PgcPrompt extends JceStruct {

    private static final long serialVersionUID = 0L;
    // 0
    @Nullable
    public String strDescText = "";

    public PgcPrompt() {
    }

    public PgcPrompt(String strDescText) {
        this.strDescText = strDescText;
    }


    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strDescText = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // When strDescText is null the prompt is encoded with no fields at all.
        if (this.strDescText != null) {
            jceOutputStream.write(this.strDescText, 0);
        }
    }
}
