/*
 * Wraps one long id as Jce tag 0. writeTo always emits it, and readFrom keeps the current value
 * when the tag is missing, so a fresh instance still holds 0 after reading a stream that has no
 * tag 0.
 */
package cydedex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UidInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lUid = 0;

    public UidInfo() {
    }

    public UidInfo(long lUid) {
        this.lUid = lUid;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.lUid = jceinputstream.read(this.lUid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.lUid, 0);
    }
}
