/*
 * JCE struct carrying two longs, an id and a creation value, both defaulting to zero and encoded
 * under tags 0 and 1.
 */
package evletor;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AnonymousIdInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public long lId = 0;
    public long uCreateAt = 0;

    public AnonymousIdInfo() {
    }

    public AnonymousIdInfo(long lId) {
        this.lId = lId;
    }

    public AnonymousIdInfo(long lId, long uCreateAt) {
        this.lId = lId;
        this.uCreateAt = uCreateAt;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are read as required, so the stream must contain tag 0 and tag 1 for decoding
        // to succeed.
        this.lId = jceInputStream.read(this.lId, 0, true);
        this.uCreateAt = jceInputStream.read(this.uCreateAt, 1, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // These write tags must match the read tags above; swapping them would decode the id into
        // uCreateAt.
        jceOutputStream.write(this.lId, 0);
        jceOutputStream.write(this.uCreateAt, 1);
    }
}
