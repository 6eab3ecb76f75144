package proto_hwPush;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * A vendor push's payload: the WNS push data it wraps.
 */
public final class WnsPayload extends JceStruct {
    public byte[] data = null;

    @Override
    public void readFrom(JceInputStream bs) {
        this.data = bs.read(new byte[0], 0, false);
    }

    @Override
    public void writeTo(JceOutputStream bs) {
        if (data != null) {
            bs.write(data, 0);
        }
    }
}
