/*
 * Holds one GroupSession at JCE tag 0. A null session is not written, and readFrom builds the
 * nested struct from the static empty prototype.
 */
package obrora;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetGroupSessionRsp
extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Built once in the static block and shared by every read, only to name the struct type
     * expected at tag 0.
     */
    public static GroupSession cache_session;
    @Nullable
    public GroupSession session;
    
    public GetGroupSessionRsp() {
        this.session = null;
    }
    
    static {
        GetGroupSessionRsp.cache_session = new GroupSession();
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        final GroupSession session = this.session;
        if (session != null) {
            jceOutputStream.write(session, 0);
        }
    }
    
    public GetGroupSessionRsp(final GroupSession session) {
        this.session = session;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.session = (GroupSession)jceInputStream.read(GetGroupSessionRsp.cache_session, 0, false);
    }
}
