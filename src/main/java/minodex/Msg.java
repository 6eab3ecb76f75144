/*
 * One list entry of IndexRsp: an int type under JCE tag 0 and two long values under tags 1 and 2.
 * All three are written unconditionally and optional on read. IndexRsp keeps a default Msg as the
 * element template for decoding its list.
 */
package minodex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Msg extends JceStruct {
    public static int cache_msgType = 0;
    private static final long serialVersionUID = 0;
    public int msgType = 0;
    public long uInt1 = 0;
    public long uInt2 = 0;

    public Msg() {
    }

    public Msg(int msgType) {
        this.msgType = msgType;
    }

    public Msg(int msgType, long uInt1) {
        this.msgType = msgType;
        this.uInt1 = uInt1;
    }

    public Msg(int msgType, long uInt1, long uInt2) {
        this.msgType = msgType;
        this.uInt1 = uInt1;
        this.uInt2 = uInt2;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Current values serve as defaults, so a missing tag leaves the field unchanged, which is
        // 0 for a freshly built Msg.
        this.msgType = jceInputStream.read(this.msgType, 0, false);
        this.uInt1 = jceInputStream.read(this.uInt1, 1, false);
        this.uInt2 = jceInputStream.read(this.uInt2, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.msgType, 0);
        jceOutputStream.write(this.uInt1, 1);
        jceOutputStream.write(this.uInt2, 2);
    }
}
