package oblarel;

import com.qq.taf.jce.JceStruct;

import jce.JceInputStream;
import jce.JceOutputStream;

/**
 * Two primitive fields, lUid under 0 and bNeedReddotTopUsers under 1. Both are always written, so
 * neither can be left out.
 */
public final class GetMsgReddotReq extends JceStruct {
    private static final long serialVersionUID = 0;

    public boolean bNeedReddotTopUsers;
    public long lUid;

    public GetMsgReddotReq() {
        this.lUid = 0;
        // bNeedReddotTopUsers defaults to false, so the one-argument form sends false.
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
        this.lUid = inputStream.f(this.lUid, 0, false);
        this.bNeedReddotTopUsers = inputStream.j(this.bNeedReddotTopUsers, 1, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream outputStream) {
        outputStream.j(this.lUid, 0);
        outputStream.q(this.bNeedReddotTopUsers, 1);
    }
}
