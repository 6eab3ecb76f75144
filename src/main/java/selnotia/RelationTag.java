/*
 * Pairs a numeric id with a name and serializes them as JCE tags 0 and 1; writeTo always emits the
 * id but the name only when it is non-null, and readFrom treats both as optional.
 */
package selnotia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RelationTag extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uId;
    @Nullable
    public String name;

    public RelationTag() {
        this.uId = 0;
        this.name = "";
    }

    public RelationTag(long uId) {
        this.uId = uId;
        this.name = "";
    }

    public RelationTag(long uId, String name) {
        this.uId = uId;
        this.name = name;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // On a missing tag 0 the current uId, 0 for a default object, is kept.
        this.uId = jceInputStream.read(this.uId, 0, false);
        this.name = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uId, 0);
        if (this.name != null) {
            jceOutputStream.write(this.name, 1);
        }
    }
}
