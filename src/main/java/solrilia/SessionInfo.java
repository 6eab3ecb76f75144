/*
 * Session descriptor in the JCE tag format, with uBid at tag 0, the host and peer strings at tags
 * 1 and 2, and sessionType at tag 3. readFrom and writeTo use the same tag order, and writeTo
 * always writes the numbers but writes the strings only when they are non-null.
 */
package solrilia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SessionInfo extends JceStruct {
    public static int cache_sessionType = 0;
    private static final long serialVersionUID = 0;
    @Nullable
    public String strHostUid = "";
    @Nullable
    public String strPeerId = "";
    public long uBid = 0;
    public int sessionType = 0;

    public SessionInfo() {
    }

    public SessionInfo(long uBid) {
        this.uBid = uBid;
    }

    public SessionInfo(long uBid, String strHostUid) {
        this.uBid = uBid;
        this.strHostUid = strHostUid;
    }

    public SessionInfo(long uBid, String strHostUid, String strPeerId) {
        this.uBid = uBid;
        this.strHostUid = strHostUid;
        this.strPeerId = strPeerId;
    }

    public SessionInfo(long uBid, String strHostUid, String strPeerId, int sessionType) {
        this.uBid = uBid;
        this.strHostUid = strHostUid;
        this.strPeerId = strPeerId;
        this.sessionType = sessionType;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // A missing numeric tag returns the value passed in as the default, so uBid and
        // sessionType keep their prior values, while a missing string tag makes that field null.
        this.uBid = _os.read(this.uBid, 0, false);
        this.strHostUid = _os.readString(1, false);
        this.strPeerId = _os.readString(2, false);
        this.sessionType = _os.read(this.sessionType, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.uBid, 0);
        // A null host or peer string is left out of the output rather than encoded as an empty
        // string.
        String strHostUid = this.strHostUid;
        if (strHostUid != null) {
            _os.write(strHostUid, 1);
        }
        String strPeerId = this.strPeerId;
        if (strPeerId != null) {
            _os.write(strPeerId, 2);
        }
        _os.write(this.sessionType, 3);
    }
}
