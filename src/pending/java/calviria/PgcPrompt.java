package calviria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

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
    public void readFrom(c_2 jceInputStream) {
        this.strDescText = jceInputStream.y(0, false);
    }

    /**
     * Tag 0 is skipped only when strDescText is null. Both the empty default and any set text are
     * written.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.strDescText != null) {
            jceOutputStream.m(this.strDescText, 0);
        }
    }
}
