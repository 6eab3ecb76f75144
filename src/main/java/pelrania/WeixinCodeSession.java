/*
 * Wraps a nested Session struct and a string-to-string map for JCE encoding under tags 0 and 1.
 * Both fields start null and are omitted from the output while null.
 */
package pelrania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class WeixinCodeSession extends JceStruct {
    private static final long serialVersionUID = 0;
    @Nullable
    public Session stSession;
    @Nullable
    public Map<String, String> mapExtend;
    /**
     * Static templates tell the reader which types to decode at tags 0 and 1; the static block at
     * the end of the class fills them when the class is initialized, before any readFrom call.
     */
    public static Session cache_stSession;
    public static Map<String, String> cache_mapExtend;

    public WeixinCodeSession() {
        this.stSession = null;
        this.mapExtend = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stSession = (Session) jceInputStream.read(cache_stSession, 0, false);
        // The raw Map cast is unchecked; the element types come from the template map's entry.
        this.mapExtend = (Map) jceInputStream.read(cache_mapExtend, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.stSession != null) {
            jceOutputStream.write(this.stSession, 0);
        }

        if (this.mapExtend != null) {
            jceOutputStream.write(this.mapExtend, 1);
        }

    }

    public WeixinCodeSession(Session stSession) {
        this.mapExtend = null;
        this.stSession = stSession;
    }

    public WeixinCodeSession(Session stSession, Map<String, String> mapExtend) {
        this.stSession = stSession;
        this.mapExtend = mapExtend;
    }

    static {
        cache_stSession = new Session();
        cache_mapExtend = new HashMap<>();
        // This entry gives the reader a sample key and value from which to take the map's element
        // types.
        cache_mapExtend.put("", "");
    }
}
