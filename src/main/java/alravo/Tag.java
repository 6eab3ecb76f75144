/*
 * Holds a tag's two name strings and maps them to JCE tags 0 and 1. readFrom and writeTo must keep
 * the same tag numbers so a struct written by one side decodes on the other.
 */
package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Tag extends JceStruct {

    public Tag() {
        strTagName = "";
        strEnTagName = "";
    }

    public Tag(String strTagName) {
        this.strEnTagName = "";
        this.strTagName = strTagName;
    }

    public Tag(String strTagName, String strEnTagName) {
        this.strTagName = strTagName;
        this.strEnTagName = strEnTagName;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.strTagName = input.readString(0, false);
        this.strEnTagName = input.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // Null names are skipped rather than written, so the encoded struct simply lacks that tag
        // and a reader sees it as absent.
        String strTagName = this.strTagName;
        if (strTagName != null) {
            output.write(strTagName, 0);
        }
        String strEnTagName = this.strEnTagName;
        if (strEnTagName != null) {
            output.write(strEnTagName, 1);
        }
    }

    private static final long serialVersionUID = 0;
    @Nullable
    public String strTagName;
    @Nullable
    public String strEnTagName;
}
