/*
 * Response struct with one long result on JCE tag 0, always written; decoding input without tag 0
 * leaves result at its current value, 0 for a new instance.
 */
package zenlaren;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class VerifyBlackRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long result = 0L;

    public VerifyBlackRsp() {
    }

    public VerifyBlackRsp(long result) {
        this.result = result;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.result = input.read(this.result, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        output.write(this.result, 0);
    }
}
