/*
 * Request with a long id and a boolean, encoded in JCE as tag 0 then tag 1, with neither field
 * optional on write.
 */
package oblarel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetMsgReddotReq extends JceStruct {
    private static final long serialVersionUID = 0;

    public boolean bNeedReddotTopUsers;
    public long lUid;

    public GetMsgReddotReq() {
        this.lUid = 0;
        this.bNeedReddotTopUsers = false;
    }

    public GetMsgReddotReq(long lUid) {
        this.bNeedReddotTopUsers = false;
        this.lUid = lUid;
    }

    public GetMsgReddotReq(long lUid, boolean bNeedReddotTopUsers) {
        this.lUid = lUid;
        this.bNeedReddotTopUsers = bNeedReddotTopUsers;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream inputStream) {
        // Each read passes the current value as the fallback, so absent tags keep what the
        // constructor set, such as false for the flag from the no-arg constructor.
        this.lUid = inputStream.read(this.lUid, 0, false);
        this.bNeedReddotTopUsers = inputStream.read(this.bNeedReddotTopUsers, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.lUid, 0);
        outputStream.write(this.bNeedReddotTopUsers, 1);
    }
}
