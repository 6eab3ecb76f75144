/*
 * Wraps a single nullable DBSessionInfo under JCE tag 0, so a whole session record is encoded or
 * decoded as one nested struct.
 */
package prinerex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DBUserSessionDetail extends JceStruct {
    /**
     * Sample instance, created in the static block, that tells the decoder tag 0 holds a
     * DBSessionInfo.
     */
    public static DBSessionInfo cache_sessionInfo;
    private static final long serialVersionUID = 0;
    @Nullable
    public DBSessionInfo sessionInfo;

    public DBUserSessionDetail() {
        this.sessionInfo = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sessionInfo = (DBSessionInfo) jceInputStream.read(cache_sessionInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        DBSessionInfo sessionInfo = this.sessionInfo;
        // A null sessionInfo leaves writeTo with nothing to emit.
        if (sessionInfo != null) {
            jceOutputStream.write(sessionInfo, 0);
        }
    }

    public DBUserSessionDetail(DBSessionInfo sessionInfo) {
        this.sessionInfo = null;
        this.sessionInfo = sessionInfo;
    }

    static {
        cache_sessionInfo = new DBSessionInfo();
    }
}
