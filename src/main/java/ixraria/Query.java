/*
 * Describes a search query as three optional strings (keyword, language and area) stored under JCE
 * tags 0, 1 and 2. Constructors fill a leading prefix of the fields and leave the rest as empty
 * strings, and readFrom and writeTo map each field to the same tag.
 */
package ixraria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Query extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strKeyWord = "";
    @Nullable
    public String strLang = "";
    @Nullable
    public String strArea = "";

    public Query() {

    }

    public Query(String strKeyWord) {
        this.strKeyWord = strKeyWord;
    }

    public Query(String strKeyWord, String strLang) {
        this.strKeyWord = strKeyWord;
        this.strLang = strLang;
    }

    public Query(String strKeyWord, String strLang, String strArea) {
        this.strKeyWord = strKeyWord;
        this.strLang = strLang;
        this.strArea = strArea;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each tag is read as optional, so a stream that lacks one does not fail on it.
        this.strKeyWord = jceInputStream.readString(0, false);
        this.strLang = jceInputStream.readString(1, false);
        this.strArea = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string is skipped rather than written, so a null field produces no tag at all,
        // while an empty string is still written.
        String strKeyWord = this.strKeyWord;
        if (strKeyWord != null) {
            jceOutputStream.write(strKeyWord, 0);
        }
        String strLang = this.strLang;
        if (strLang != null) {
            jceOutputStream.write(strLang, 1);
        }
        String strArea = this.strArea;
        if (strArea != null) {
            jceOutputStream.write(strArea, 2);
        }
    }
}
