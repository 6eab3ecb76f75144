package tortavan;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Request with robotID as its only field, under number 0 in both readFrom and writeTo.
 */
public final class VideoStartReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long robotID = 0L;

    public VideoStartReq() {
    }

    public VideoStartReq(long robotID) {
        this.robotID = robotID;
    }


    @Override
    public void readFrom(final c_2 input) {
        this.robotID = input.f(this.robotID, 0, false);
    }


    @Override
    public void writeTo(final d_2 output) {
        output.j(this.robotID, 0);
    }
}
