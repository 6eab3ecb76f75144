/*
 * Carries an int result code and an optional message string as a Jce struct, written under tags 0
 * and 1 and read back from the same tags.
 */
package melrera;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AuthRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int ret = 0;
    @Nullable
    public String msg = "";

    public AuthRsp() {
    }

    public AuthRsp(int ret) {
        this.ret = ret;
    }

    public AuthRsp(int ret, String msg) {
        this.ret = ret;
        this.msg = msg;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.ret, 0);
        String msg = this.msg;
        // A null message is left out of the stream, so tag 1 is absent instead of holding an empty
        // string.
        if (msg != null) {
            jceOutputStream.write(msg, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current ret is passed as the default, so a stream without tag 0 leaves ret
        // unchanged.
        this.ret = jceInputStream.read(this.ret, 0, false);
        this.msg = jceInputStream.readString(1, false);
    }
}
