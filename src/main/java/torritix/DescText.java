/*
 * Pairs a text with a language string as a JCE struct. Both fields are optional strings under tags
 * 0 and 1.
 */
package torritix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DescText extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strText = "";
    @Nullable
    public String strLanguage = "";

    public DescText() {
    }

    public DescText(String strText) {
        this.strText = strText;
    }

    public DescText(String strText, String strLanguage) {
        this.strText = strText;
        this.strLanguage = strLanguage;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // readString replaces the field, so a tag absent from the input can leave it null rather
        // than at its empty default.
        this.strText = jceInputStream.readString(0, false);
        this.strLanguage = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null fields are left out, so a round trip keeps them absent instead of turning them into
        // empty strings.
        if (this.strText != null) {
            jceOutputStream.write(this.strText, 0);
        }
        if (this.strLanguage != null) {
            jceOutputStream.write(this.strLanguage, 1);
        }
    }
}
