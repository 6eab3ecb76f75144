package prinerex;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * A single int under tag 0. It is always written, so a default instance and an explicit 0 produce
 * the same output.
 */
public final class DBUserOptionInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public int msgGlobalNotifyType = 0;

    public DBUserOptionInfo() {
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.msgGlobalNotifyType = jceInputStream.e(this.msgGlobalNotifyType, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.msgGlobalNotifyType, 0);
    }

    public DBUserOptionInfo(int msgGlobalNotifyType) {
        this.msgGlobalNotifyType = 0;
        this.msgGlobalNotifyType = msgGlobalNotifyType;
    }
}
