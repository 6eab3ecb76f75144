/*
 * Wraps one int templateId as a JCE struct at tag 0. It is always written and read back with its
 * current value as the fallback.
 */
package lanteza;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetGroupChatTempReq extends JceStruct {
    private static final long serialVersionUID = 0;
    public int templateId = 0;

    public GetGroupChatTempReq() {
    }

    public GetGroupChatTempReq(int templateId) {
        this.templateId = templateId;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.templateId = jceInputStream.read(this.templateId, 0, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // There is no null case for a primitive, so 0 goes on the wire as an actual value.
        jceOutputStream.write(this.templateId, 0);
    }
}
