/*
 * Carries two long index values as a JCE struct and converts them to and from tagged binary form,
 * with intIdx1 under tag 0 and intIdx2 under tag 1.
 */
package prinerex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DBMsgCustomIndex extends JceStruct {
    private static final long serialVersionUID = 0;
    public long intIdx1 = 0;
    public long intIdx2 = 0;

    public DBMsgCustomIndex() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current value is passed as the fallback, so with isRequire false an absent tag
        // leaves the field at 0 or at its prior value.
        this.intIdx1 = jceInputStream.read(this.intIdx1, 0, false);
        this.intIdx2 = jceInputStream.read(this.intIdx2, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.intIdx1, 0);
        jceOutputStream.write(this.intIdx2, 1);
    }

    public DBMsgCustomIndex(long intIdx1) {
        this.intIdx2 = 0;
        this.intIdx1 = intIdx1;
    }

    public DBMsgCustomIndex(long intIdx1, long intIdx2) {
        this.intIdx1 = intIdx1;
        this.intIdx2 = intIdx2;
    }
}
