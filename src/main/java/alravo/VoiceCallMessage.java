/*
 * Wraps a single long, uDurationSec, as JCE tag 0, which writeTo always emits and which readFrom
 * leaves at its current value when the tag is missing.
 */
package alravo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class VoiceCallMessage extends JceStruct {

    public VoiceCallMessage() {
        uDurationSec = 0L;
    }

    public VoiceCallMessage(long uDurationSec) {
        this.uDurationSec = uDurationSec;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.uDurationSec = input.read(this.uDurationSec, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.uDurationSec, 0);
    }

    private static final long serialVersionUID = 0;
    public long uDurationSec;
}
