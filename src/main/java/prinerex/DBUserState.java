/*
 * Keeps a single long, lastSyncTs, as a JCE struct under tag 0; an absent tag on read leaves the
 * current value, and writeTo always emits it.
 */
package prinerex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DBUserState extends JceStruct {
    private static final long serialVersionUID = 0;
    public long lastSyncTs = 0;

    public DBUserState() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lastSyncTs = jceInputStream.read(this.lastSyncTs, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lastSyncTs, 0);
    }

    public DBUserState(long lastSyncTs) {
        this.lastSyncTs = 0;
        this.lastSyncTs = lastSyncTs;
    }
}
