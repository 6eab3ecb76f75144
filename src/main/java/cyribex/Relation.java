/*
 * Wraps a relation tag string at JCE tag 0. writeTo skips it when null, and readFrom accepts a
 * stream without it, leaving the field null.
 */
package cyribex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Relation extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Starts empty; after readFrom it is null if the stream lacked tag 0.
     */
    @Nullable
    public String strRelationTag = "";

    public Relation() {
    }

    public Relation(String strRelationTag) {
        this.strRelationTag = strRelationTag;
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (null != this.strRelationTag) {
            outputStream.write(this.strRelationTag, 0);
        }

    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strRelationTag = inputStream.readString(0, false);
    }
}
