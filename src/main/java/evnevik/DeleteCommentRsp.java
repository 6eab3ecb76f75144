/*
 * Carries a single int code at JCE tag 0. writeTo always emits it, so a default response
 * serializes a 0 at that tag.
 */
package evnevik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class DeleteCommentRsp extends JceStruct {
    private static final long serialVersionUID = 0;

    public int iRspCode = 0;

    public DeleteCommentRsp() {
    }

    public DeleteCommentRsp(int iRspCode) {
        this.iRspCode = iRspCode;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current value is passed as the fallback for an absent tag 0.
        this.iRspCode = jceInputStream.read(this.iRspCode, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iRspCode, 0);
    }
}
