package bravidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Field 0 carries ip, and its number must match between readFrom and writeTo.
 */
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
    public void readFrom(c_2 jceInputStream) {
        this.ip = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // A null ip writes nothing, so the message is then empty.
        String str = this.ip;
        if (str != null) {
            jceOutputStream.m(str, 0);
        }
    }
}
