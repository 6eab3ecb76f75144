/*
 * Carries one IP address string as a JCE struct under tag 0, which readFrom decodes and writeTo
 * encodes, so the tag number is the only thing tying the two sides together.
 */
package bravidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetAreaByIpReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    @Nullable
    public String ip = "";

    public GetAreaByIpReq() {
    }

    public GetAreaByIpReq(String ip) {
        this.ip = ip;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.ip = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.ip;
        // A null ip writes nothing, so tag 0 is simply absent from the output.
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
    }
}
