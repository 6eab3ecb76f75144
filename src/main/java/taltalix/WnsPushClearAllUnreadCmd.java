/*
 * Push command carrying a uid at tag 0 and an int mask at tag 1. Both are primitives, so every
 * write emits both tags, and every read falls back to the current values when a tag is missing.
 */
package taltalix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class WnsPushClearAllUnreadCmd extends JceStruct {
    public long uid = 0;
    public int iFilterRelationMask = 0;
    private static final long serialVersionUID = 0;
    public WnsPushClearAllUnreadCmd() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.iFilterRelationMask = jceInputStream.read(this.iFilterRelationMask, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.iFilterRelationMask, 1);
    }

    /**
     * The one-argument constructor leaves the mask at 0, so that instance still encodes tag 1,
     * with the value 0.
     */
    public WnsPushClearAllUnreadCmd(long uid) {
        this.iFilterRelationMask = 0;
        this.uid = uid;
    }

    public WnsPushClearAllUnreadCmd(long uid, int iFilterRelationMask) {
        this.uid = uid;
        this.iFilterRelationMask = iFilterRelationMask;
    }
}
