/*
 * Pairs a long format value under JCE tag 0 with an optional string under tag 1; writeTo and
 * readFrom handle the two tags in that order, and the constructors likewise take the long first.
 */
package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Content extends JceStruct {

    private static final long serialVersionUID = 0L;
    @Nullable
    public String strContent = "";
    public long uContentFormat = 0;

    public Content() {
    }

    public Content(long uContentFormat) {
        this.strContent = "";
        this.uContentFormat = uContentFormat;
    }

    public Content(long uContentFormat, String strContent) {
        this.uContentFormat = uContentFormat;
        this.strContent = strContent;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uContentFormat = jceInputStream.read(this.uContentFormat, 0, false);
        // A missing tag 1 gives null here, which writeTo then omits, so decoding and re-encoding
        // keeps the tag absent.
        this.strContent = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uContentFormat, 0);
        String strContent = this.strContent;
        // Skipping a null string keeps writeTo from emitting tag 1 at all, rather than writing an
        // empty value.
        if (strContent != null) {
            jceOutputStream.write(strContent, 1);
        }
    }
}
