package prinerex;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Holds only lastSyncTs, under tag 0. It is always written, 0 included.
 */
public final class DBUserState extends JceStruct {
    private static final long serialVersionUID = 0;
    public long lastSyncTs = 0;

    public DBUserState() {
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lastSyncTs = jceInputStream.f(this.lastSyncTs, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lastSyncTs, 0);
    }

    public DBUserState(long lastSyncTs) {
        this.lastSyncTs = 0;
        this.lastSyncTs = lastSyncTs;
    }
}
