/*
 * Carries only a robotID as a long at tag 0, read and written under that single tag. roomID and
 * sessionSeq, which the other session requests carry, appear in VideoStartRsp instead.
 */
package tortavan;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class VideoStartReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long robotID = 0L;

    public VideoStartReq() {
    }

    public VideoStartReq(long robotID) {
        this.robotID = robotID;
    }


    @Override
    public void readFrom(final JceInputStream input) {
        this.robotID = input.read(this.robotID, 0, false);
    }


    @Override
    public void writeTo(final JceOutputStream output) {
        output.write(this.robotID, 0);
    }
}
