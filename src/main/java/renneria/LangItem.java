/*
 * Pairs two strings as JCE tags 0 and 1. Both start as empty strings but may be null, whether set
 * so by a caller or left so after readFrom, and writeTo leaves out any null field, which then
 * reads back as a missing tag.
 */
package renneria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class LangItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String langCode = "";
    @Nullable
    public String langValue = "";

    public LangItem() {
    }

    public LangItem(String langCode) {
        this.langCode = langCode;
    }

    public LangItem(String langCode, String langValue) {
        this.langCode = langCode;
        this.langValue = langValue;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are read as optional, so a stream missing either one does not raise an error.
        this.langCode = jceInputStream.readString(0, false);
        this.langValue = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // An empty string is still written; only null causes the tag to be omitted.
        String str = this.langCode;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        String str2 = this.langValue;
        if (str2 != null) {
            jceOutputStream.write(str2, 1);
        }
    }
}
