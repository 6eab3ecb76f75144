/*
 * Request struct carrying one uid string on JCE tag 0; readFrom and writeTo must use the same tag
 * so that encoding and decoding match.
 */
package melretor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AiStudioListReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    @Nullable
    public String uid = "";

    public AiStudioListReq() {
    }

    public AiStudioListReq(String uid) {
        this.uid = uid;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.uid = input.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        String uid = this.uid;
        // A null uid writes nothing, so the request is then encoded with no fields.
        if (uid != null) {
            output.write(uid, 0);
        }

    }
}
