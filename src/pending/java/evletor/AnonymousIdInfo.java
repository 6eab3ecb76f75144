package evletor;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Two-field struct. readFrom and writeTo must agree on tags: 0 for lId and 1 for uCreateAt.
 * Changing a tag breaks existing encoded data.
 */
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
    public void readFrom(c_2 jceInputStream) {
        this.lId = jceInputStream.f(this.lId, 0, true);
        this.uCreateAt = jceInputStream.f(this.uCreateAt, 1, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lId, 0);
        jceOutputStream.j(this.uCreateAt, 1);
    }
}
