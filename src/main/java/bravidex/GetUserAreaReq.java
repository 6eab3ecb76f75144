/*
 * Encodes one user id as a long under JCE tag 0; writeTo always emits it, even when it is 0.
 */
package bravidex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetUserAreaReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uid = 0L;

    public GetUserAreaReq() {
    }

    public GetUserAreaReq(long uid) {
        this.uid = uid;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current uid as the default keeps it unchanged when tag 0 is missing from the
        // stream.
        this.uid = jceInputStream.read(this.uid, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
    }
}
