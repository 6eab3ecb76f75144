/*
 * Request struct carrying one user id as optional JCE tag 0.
 */
package valvara;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class VoiceCallPossibleReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uid;

    /**
     * Sets uid explicitly to 0, the same value a long field would have anyway; readFrom keeps it
     * when tag 0 is missing.
     */
    public VoiceCallPossibleReq() {
        this.uid = 0L;
    }

    public VoiceCallPossibleReq(long uid) {
        this.uid = uid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
    }
}
