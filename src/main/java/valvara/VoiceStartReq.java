/*
 * Request struct carrying one long robotId under JCE tag 0, written unconditionally and read as an
 * optional tag that keeps the current value when missing.
 */
package valvara;

import com.qq.taf.jce.JceStruct;

public final class VoiceStartReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long robotId = 0L;

    public VoiceStartReq() {
    }

    public VoiceStartReq(long robotId) {
        this.robotId = robotId;
    }

    @Override
    public void readFrom(com.qq.taf.jce.JceInputStream inputStream) {
        this.robotId = inputStream.read(this.robotId, 0, false);
    }

    @Override
    public void writeTo(com.qq.taf.jce.JceOutputStream outputStream) {
        outputStream.write(this.robotId, 0);
    }
}
