/*
 * Builds the interrupt request for a video session: robotID, roomID and sessionSeq as longs at
 * tags 0 to 2, followed by a string clientKey at tag 3. clientKey is the only nullable member, so
 * readFrom can leave it null and writeTo omits tag 3 in that case. The three longs are written
 * every time.
 */
package tortavan;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class VideoInterruptReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long robotID = 0L;

    //会话ID
    public long roomID = 0L;

    //会话序列号
    public long sessionSeq = 0L;

    //打断请求密钥
    @Nullable
    public String clientKey = "";


    @Override
    public void readFrom(final JceInputStream input) {
        this.robotID = input.read(this.robotID, 0, false);
        this.roomID = input.read(this.roomID, 1, false);
        this.sessionSeq = input.read(this.sessionSeq, 2, false);
        // Unlike the long reads, readString is given no current value to fall back on, so the
        // preset empty string is replaced by whatever the stream yields for tag 3.
        this.clientKey = input.readString(3, false);
    }

    public VideoInterruptReq() {
    }

    public VideoInterruptReq(long robotID) {
        this.roomID = 0L;
        this.sessionSeq = 0L;
        this.clientKey = "";
        this.robotID = robotID;
    }

    public VideoInterruptReq(long robotID, long roomID) {
        this.sessionSeq = 0L;
        this.clientKey = "";
        this.robotID = robotID;
        this.roomID = roomID;
    }

    public VideoInterruptReq(long robotID, long roomID, long sessionSeq) {
        this.clientKey = "";
        this.robotID = robotID;
        this.roomID = roomID;
        this.sessionSeq = sessionSeq;
    }

    /**
     * This is the only constructor that sets the key. The shorter ones reset it to the empty
     * string, which is still written at tag 3.
     */
    public VideoInterruptReq(long robotID, long roomID, long sessionSeq, String clientKey) {
        this.robotID = robotID;
        this.roomID = roomID;
        this.sessionSeq = sessionSeq;
        this.clientKey = clientKey;
    }

    @Override
    public void writeTo(final JceOutputStream output) {
        output.write(this.robotID, 0);
        output.write(this.roomID, 1);
        output.write(this.sessionSeq, 2);
        // A null key drops tag 3 from the output instead of writing it, so a reader of this type
        // sees that tag as absent.
        if (this.clientKey != null) {
            output.write(this.clientKey, 3);
        }
    }
}
