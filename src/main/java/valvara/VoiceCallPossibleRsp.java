/*
 * Response struct carrying one boolean flag as JCE tag 0.
 */
package valvara;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class VoiceCallPossibleRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public boolean bPossible;

    /**
     * Defaults the flag to true. Because readFrom passes the current value as its fallback, a
     * stream lacking tag 0 decodes into a fresh object as true, not false.
     */
    public VoiceCallPossibleRsp() {
        this.bPossible = true;
    }

    public VoiceCallPossibleRsp(boolean bPossible) {
        this.bPossible = bPossible;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.bPossible = jceInputStream.read(this.bPossible, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.bPossible, 0);
    }
}
