package alravo;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Two longs at tags 0 and 1, both always written even when 0. The one-argument constructor leaves
 * uTurnOffVoiceBubbleSwitch at 0.
 */
public final class VoiceInfo extends JceStruct {

    public VoiceInfo() {
        uImTextVoiceLen = 0L;
        uTurnOffVoiceBubbleSwitch = 0L;
    }

    public VoiceInfo(long uImTextVoiceLen) {
        uTurnOffVoiceBubbleSwitch = 0L;
        this.uImTextVoiceLen = uImTextVoiceLen;
    }

    public VoiceInfo(long uImTextVoiceLen, long uTurnOffVoiceBubbleSwitch) {
        this.uImTextVoiceLen = uImTextVoiceLen;
        this.uTurnOffVoiceBubbleSwitch = uTurnOffVoiceBubbleSwitch;
    }

    @Override
    public void readFrom(c_2 input) {
        // Tags mirror writeTo. Swapping 0 and 1 on only one side would exchange the two values.
        this.uImTextVoiceLen = input.f(this.uImTextVoiceLen, 0, false);
        this.uTurnOffVoiceBubbleSwitch = input.f(this.uTurnOffVoiceBubbleSwitch, 1, false);
    }

    @Override
    public void writeTo(d_2 output) {
        output.j(this.uImTextVoiceLen, 0);
        output.j(this.uTurnOffVoiceBubbleSwitch, 1);
    }

    private static final long serialVersionUID = 0;
    public long uImTextVoiceLen;
    public long uTurnOffVoiceBubbleSwitch;
}
