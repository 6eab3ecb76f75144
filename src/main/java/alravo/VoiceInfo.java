/*
 * Holds two long values under JCE tags 0 and 1. Both are always written, and on read each falls
 * back to its current value when its tag is absent, which is 0 after the no-argument constructor.
 */
package alravo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class VoiceInfo extends JceStruct {

    public VoiceInfo() {
        uImTextVoiceLen = 0L;
        uTurnOffVoiceBubbleSwitch = 0L;
    }

    /**
     * Sets only the first field; uTurnOffVoiceBubbleSwitch stays 0, the same default the
     * no-argument constructor gives it, and is still written as tag 1.
     */
    public VoiceInfo(long uImTextVoiceLen) {
        uTurnOffVoiceBubbleSwitch = 0L;
        this.uImTextVoiceLen = uImTextVoiceLen;
    }

    public VoiceInfo(long uImTextVoiceLen, long uTurnOffVoiceBubbleSwitch) {
        this.uImTextVoiceLen = uImTextVoiceLen;
        this.uTurnOffVoiceBubbleSwitch = uTurnOffVoiceBubbleSwitch;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.uImTextVoiceLen = input.read(this.uImTextVoiceLen, 0, false);
        this.uTurnOffVoiceBubbleSwitch = input.read(this.uTurnOffVoiceBubbleSwitch, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.uImTextVoiceLen, 0);
        output.write(this.uTurnOffVoiceBubbleSwitch, 1);
    }

    private static final long serialVersionUID = 0;
    public long uImTextVoiceLen;
    public long uTurnOffVoiceBubbleSwitch;
}
