package selnotia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import jce.JceInputStream;
import jce.JceOutputStream;

/**
 * Pairs an id (field 0) with a name (field 1). Both methods must keep these numbers in step.
 */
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
        this.uId = jceInputStream.f(this.uId, 0, false);
        this.name = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.uId, 0);
        // A null name is skipped on write, while the id is always written.
        if (this.name != null) {
            jceOutputStream.m(this.name, 1);
        }
    }
}
