package alravo;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * A single long at tag 0, always written, so a duration of 0 still produces a field.
 */
public final class VoiceCallMessage extends JceStruct {

    public VoiceCallMessage() {
        uDurationSec = 0L;
    }

    public VoiceCallMessage(long uDurationSec) {
        this.uDurationSec = uDurationSec;
    }

    @Override
    public void readFrom(c_2 input) {
        this.uDurationSec = input.f(this.uDurationSec, 0, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.j(this.uDurationSec, 0);
    }

    private static final long serialVersionUID = 0;
    public long uDurationSec;
}
