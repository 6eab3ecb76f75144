/*
 * Returns one long, createTs, at JCE tag 0. It is always written, and on read a missing tag leaves
 * the current value, which is 0 for a new instance.
 */
package pritevia;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TimbreCreateRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long createTs = 0;

    public TimbreCreateRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.createTs = jceInputStream.read(this.createTs, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.createTs, 0);
    }

    public TimbreCreateRsp(long createTs) {
        this.createTs = createTs;
    }

}
