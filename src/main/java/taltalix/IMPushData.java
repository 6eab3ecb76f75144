/*
 * Holds one pushed instant-message payload as a Jce tagged struct: an int type, a user id, raw
 * command bytes and a server timestamp under tags 0 to 3. writeTo and readFrom must keep the same
 * tag for each field, because the two sides match fields by tag, not by position.
 */
package taltalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class IMPushData
        extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int type = 0;

    /**
     * 用户ID
     */
    public long uid = 0L;

    /**
     * When null, writeTo leaves tag 2 out of the stream entirely.
     */
    @Nullable
    public byte[] cmd = null;

    /**
     * 后台时间戳
     */
    public long svrTs = 0L;

    public IMPushData() {
    }

    public IMPushData(final int type) {
        this.type = type;
    }

    public IMPushData(final int type, final long uid) {
        this.type = type;
        this.uid = uid;
    }

    public IMPushData(final int type, final long uid, final byte[] cmd) {
        this.type = type;
        this.uid = uid;
        this.cmd = cmd;
    }

    public IMPushData(final int type, final long uid, final byte[] cmd, final long svrTs) {
        this.type = type;
        this.uid = uid;
        this.cmd = cmd;
        this.svrTs = svrTs;
    }

    @Override
    public void readFrom(final JceInputStream _os) {
        // Each primitive read passes the field's current value as its default, so a missing
        // optional tag leaves that field unchanged.
        this.type = _os.read(this.type, 0, false);
        this.uid = _os.read(this.uid, 1, false);
        this.cmd = _os.read(cache_cmd, 2, false);
        this.svrTs = _os.read(this.svrTs, 3, false);
    }

    @Override
    public void writeTo(final JceOutputStream _os) {
        _os.write(this.type, 0);
        _os.write(this.uid, 1);
        if (null != this.cmd) {
            _os.write(this.cmd, 2);
        }
        _os.write(this.svrTs, 3);
    }

    static {
        // cache_cmd only tells the decoder that tag 2 is a byte array. Its declaration below has
        // no initializer, so the value set here is not overwritten.
        cache_cmd = new byte[1];
        IMPushData.cache_cmd[0] = 0;
    }

    public static byte[] cache_cmd;
}
