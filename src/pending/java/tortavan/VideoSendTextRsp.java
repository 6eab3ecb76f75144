package tortavan;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Response holding one byte under number 0, read and written with the same number.
 */
public final class VideoSendTextRsp extends JceStruct {

    private static final long serialVersionUID = 0L;
    public byte empty;

    public VideoSendTextRsp() {
        this.empty = 0;
    }

    public VideoSendTextRsp(byte empty) {
        this.empty = empty;
    }

    @Override
    public void readFrom(final c_2 input) {
        this.empty = input.b(this.empty, 0, false);
    }

    @Override
    public void writeTo(final d_2 output) {
        output.f(this.empty, 0);
    }
}
