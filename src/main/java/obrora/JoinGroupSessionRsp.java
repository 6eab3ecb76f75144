/*
 * Holds one GroupSession at JCE tag 0. writeTo skips it when null, and readFrom decodes it using
 * the static empty GroupSession as its prototype.
 */
package obrora;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class JoinGroupSessionRsp
extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Created once in the static block and shared across all reads; it only tells the reader which
     * struct type tag 0 holds.
     */
    public static GroupSession cache_session;
    @Nullable
    public GroupSession session;
    
    public JoinGroupSessionRsp() {
        this.session = null;
    }
    
    static {
        JoinGroupSessionRsp.cache_session = new GroupSession();
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        final GroupSession session = this.session;
        if (session != null) {
            jceOutputStream.write(session, 0);
        }
    }
    
    public JoinGroupSessionRsp(final GroupSession session) {
        this.session = session;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.session = (GroupSession)jceInputStream.read(JoinGroupSessionRsp.cache_session, 0, false);
    }
}
