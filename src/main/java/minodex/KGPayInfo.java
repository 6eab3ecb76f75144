/*
 * Pair of long ids, business under JCE tag 0 and gift under tag 1. Both are always written and
 * optional on read.
 */
package minodex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class KGPayInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uBusinessId = 0;
    public long uGiftId = 0;

    public KGPayInfo() {
    }

    public KGPayInfo(long uBusinessId) {
        this.uBusinessId = uBusinessId;
    }

    public KGPayInfo(long uBusinessId, long uGiftId) {
        this.uBusinessId = uBusinessId;
        this.uGiftId = uGiftId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the field's current value as the default, so absent tags leave 0 in a
        // new instance. The read order matches the ascending tag order used by writeTo.
        this.uBusinessId = jceInputStream.read(this.uBusinessId, 0, false);
        this.uGiftId = jceInputStream.read(this.uGiftId, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uBusinessId, 0);
        jceOutputStream.write(this.uGiftId, 1);
    }
}
