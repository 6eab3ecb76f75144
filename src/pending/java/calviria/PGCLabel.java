package calviria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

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
    public void readFrom(c_2 jceInputStream) {
        this.text = jceInputStream.y(0, false);
    }

    /**
     * Tag 0 is left out only when text is null. The default empty string is still written.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.text != null) {
            jceOutputStream.m(this.text, 0);
        }
    }
}
