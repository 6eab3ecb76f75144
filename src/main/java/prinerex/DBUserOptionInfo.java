/*
 * Stores one int, msgGlobalNotifyType, as a JCE struct under tag 0; readFrom keeps the current
 * value when the tag is absent, and writeTo always emits it, even when it is 0.
 */
package prinerex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DBUserOptionInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public int msgGlobalNotifyType = 0;

    public DBUserOptionInfo() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.msgGlobalNotifyType = jceInputStream.read(this.msgGlobalNotifyType, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.msgGlobalNotifyType, 0);
    }

    public DBUserOptionInfo(int msgGlobalNotifyType) {
        this.msgGlobalNotifyType = 0;
        this.msgGlobalNotifyType = msgGlobalNotifyType;
    }
}
