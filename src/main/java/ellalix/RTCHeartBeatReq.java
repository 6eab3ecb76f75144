/*
 * Request with a uid at tag 0, an ip string at tag 1 and a nested OprKtvSongReq struct at tag 2,
 * converted to and from the JCE format. The nested struct starts as null and is written only when
 * it has been set.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RTCHeartBeatReq extends JceStruct {
    /**
     * Shared by every instance; readFrom passes it to the stream as the sample of the struct type
     * to decode at tag 2.
     */
    public static OprKtvSongReq cache_oprKtvSongReq;
    private static final long serialVersionUID = 0L;
    public long uid;

    @Nullable
    public String ip;

    @Nullable
    public OprKtvSongReq oprKtvSongReq;

    static {
        cache_oprKtvSongReq = new OprKtvSongReq();
    }

    public RTCHeartBeatReq() {
        this.uid = 0L;
        this.ip = "";
        this.oprKtvSongReq = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.ip = jceInputStream.readString(1, false);
        // The cast is needed because the stream's struct read returns the base JceStruct type.
        this.oprKtvSongReq = (OprKtvSongReq) jceInputStream.read(cache_oprKtvSongReq, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        String ip = this.ip;
        if (ip != null) {
            jceOutputStream.write(ip, 1);
        }
        OprKtvSongReq oprKtvSongReq = this.oprKtvSongReq;
        if (oprKtvSongReq != null) {
            jceOutputStream.write(oprKtvSongReq, 2);
        }
    }

    public RTCHeartBeatReq(long uid) {
        this.uid = 0L;
        this.ip = "";
        this.oprKtvSongReq = null;
        this.uid = uid;
    }

    public RTCHeartBeatReq(long uid, String ip) {
        this.uid = 0L;
        this.ip = "";
        this.oprKtvSongReq = null;
        this.uid = uid;
        this.ip = ip;
    }

    /**
     * This is the only constructor that sets oprKtvSongReq; the others leave it null, so writeTo
     * skips tag 2.
     */
    public RTCHeartBeatReq(long uid, String ip, OprKtvSongReq oprKtvSongReq) {
        this.uid = 0L;
        this.ip = "";
        this.oprKtvSongReq = null;
        this.uid = uid;
        this.ip = ip;
        this.oprKtvSongReq = oprKtvSongReq;
    }
}
