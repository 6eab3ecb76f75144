package ixraria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Search query of three nullable strings. Each defaults to an empty string rather than null.
 */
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
    public void readFrom(c_2 jceInputStream) {
        // Numbers 0, 1 and 2 pair with the same numbers in writeTo, so keep both sides in step.
        this.strKeyWord = jceInputStream.y(0, false);
        this.strLang = jceInputStream.y(1, false);
        this.strArea = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // Each null string is skipped, so writeTo may write none of the three.
        String strKeyWord = this.strKeyWord;
        if (strKeyWord != null) {
            jceOutputStream.m(strKeyWord, 0);
        }
        String strLang = this.strLang;
        if (strLang != null) {
            jceOutputStream.m(strLang, 1);
        }
        String strArea = this.strArea;
        if (strArea != null) {
            jceOutputStream.m(strArea, 2);
        }
    }
}
