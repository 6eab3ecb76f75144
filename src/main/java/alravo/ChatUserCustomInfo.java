/*
 * Holds a single long under JCE tag 0; writeTo always emits it and readFrom restores it, falling
 * back to the current value when the tag is absent.
 */
package alravo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ChatUserCustomInfo extends JceStruct {

    private static final long serialVersionUID = 0L;
    /**
     * Defaults to 0, so decoding empty input into a fresh instance leaves it at 0.
     */
    public long uIsTeenModePgc = 0;

    public ChatUserCustomInfo() {
    }

    public ChatUserCustomInfo(long uIsTeenModePgc) {
        this.uIsTeenModePgc = uIsTeenModePgc;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uIsTeenModePgc = jceInputStream.read(this.uIsTeenModePgc, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uIsTeenModePgc, 0);
    }
}
