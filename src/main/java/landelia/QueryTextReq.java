/*
 * Describes a text query as a JCE struct, with the text under tag 0, the session id under tag 1
 * and a long limit under tag 2. writeTo omits null strings, and readFrom passes the current limit
 * as the default for tag 2, so a missing limit keeps its prior value, 0 by default.
 */
package landelia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueryTextReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    @Nullable
    public String text = "";
    @Nullable
    public String sessionId = "";
    public long limit = 0L;

    public QueryTextReq() {
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.text = inputStream.readString(0, false);
        this.sessionId = inputStream.readString(1, false);
        this.limit = inputStream.read(this.limit, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        String value = this.text;
        if (value != null) {
            outputStream.write(value, 0);
        }

        value = this.sessionId;
        if (value != null) {
            outputStream.write(value, 1);
        }

        // limit is a primitive with no null case, so it is always written, even when it is 0.
        outputStream.write(this.limit, 2);
    }

    public QueryTextReq(String text) {
        this.text = text;
    }

    public QueryTextReq(String text, String sessionId) {
        this.text = text;
        this.sessionId = sessionId;
    }

    public QueryTextReq(String text, String sessionId, long limit) {
        this.text = text;
        this.sessionId = sessionId;
        this.limit = limit;
    }
}
