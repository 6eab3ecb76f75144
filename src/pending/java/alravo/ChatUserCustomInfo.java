package alravo;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Single long uIsTeenModePgc at field number 0. It is always written and stays 0 when the no-arg
 * constructor is used.
 */
public final class ChatUserCustomInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uIsTeenModePgc = 0;

    public ChatUserCustomInfo() {
    }

    public ChatUserCustomInfo(long uIsTeenModePgc) {
        this.uIsTeenModePgc = uIsTeenModePgc;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uIsTeenModePgc = jceInputStream.f(this.uIsTeenModePgc, 0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uIsTeenModePgc, 0);
    }
}
