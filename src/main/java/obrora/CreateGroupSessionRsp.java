/*
 * Wraps a single GroupSession as JCE tag 0. writeTo omits it when null, and readFrom decodes it
 * using the static empty GroupSession as the struct prototype.
 */
package obrora;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CreateGroupSessionRsp
extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared prototype that tells the reader which struct type to build for tag 0. It is created
     * once in the static block.
     */
    public static GroupSession cache_session;
    @Nullable
    public GroupSession session;
    
    public CreateGroupSessionRsp() {
        this.session = null;
    }
    
    static {
        CreateGroupSessionRsp.cache_session = new GroupSession();
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        final GroupSession session = this.session;
        if (session != null) {
            jceOutputStream.write(session, 0);
        }
    }
    
    public CreateGroupSessionRsp(final GroupSession session) {
        this.session = session;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.session = (GroupSession)jceInputStream.read(CreateGroupSessionRsp.cache_session, 0, false);
    }
}
