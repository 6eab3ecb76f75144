/*
 * Holds two long fields that are encoded as JCE tags 0 (lId) and 1 (uUnix); readFrom and writeTo
 * use the same tag numbers, so a round trip restores both values.
 */
package cydedex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AnonymousUidInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lId = 0L;
    public long uUnix = 0L;

    public AnonymousUidInfo() {
    }

    public AnonymousUidInfo(long lId) {
        this.lId = lId;
    }

    public AnonymousUidInfo(long lId, long uUnix) {
        this.lId = lId;
        this.uUnix = uUnix;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are optional, so an absent tag leaves the field as it was, 0 on a fresh
        // instance.
        this.lId = jceInputStream.read(this.lId, 0, false);
        this.uUnix = jceInputStream.read(this.uUnix, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lId, 0);
        jceOutputStream.write(this.uUnix, 1);
    }
}
