/*
 * Carries an index, a code and an address string as JCE tags 0, 1 and 2. Index, not code, holds
 * tag 0, and the constructors take their arguments in that same order.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class VideoTalkGetCurrIndexRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public int code;
    public int index;

    @Nullable
    public String IPPort;

    public VideoTalkGetCurrIndexRsp() {
        this.index = 0;
        this.code = 0;
        this.IPPort = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each int read uses its current value as the default, so missing tags keep whatever the
        // constructor set.
        this.index = jceInputStream.read(this.index, 0, false);
        this.code = jceInputStream.read(this.code, 1, false);
        this.IPPort = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.index, 0);
        jceOutputStream.write(this.code, 1);
        // A null address is skipped rather than written, which leaves tag 2 out of the message.
        String ipPort = this.IPPort;
        if (ipPort != null) {
            jceOutputStream.write(ipPort, 2);
        }
    }

    /**
     * Code becomes 0 and the address empty when only the index is given.
     */
    public VideoTalkGetCurrIndexRsp(int index) {
        this.code = 0;
        this.IPPort = "";
        this.index = index;
    }

    public VideoTalkGetCurrIndexRsp(int index, int code) {
        this.IPPort = "";
        this.index = index;
        this.code = code;
    }

    public VideoTalkGetCurrIndexRsp(int index, int code, String ipPort) {
        this.index = index;
        this.code = code;
        this.IPPort = ipPort;
    }
}
