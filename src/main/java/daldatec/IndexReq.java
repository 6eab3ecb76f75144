/*
 * Request message with an id, a passBack token and a topic id, written and read as JCE tags 0, 2
 * and 3. Tag 1 is not used, and both methods skip it the same way, so a new field must take a
 * number the peer also expects. Null strings are omitted on write.
 */
package daldatec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class IndexReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    @Nullable
    public String reqId = "";
    @Nullable
    public String passBack = "";
    @Nullable
    public String topicId = "";

    public IndexReq() {
    }

    public IndexReq(String reqId) {
        this.reqId = reqId;
    }

    public IndexReq(String reqId, String passBack) {
        this.reqId = reqId;
        this.passBack = passBack;
    }

    public IndexReq(String reqId, String passBack, String topicId) {
        this.reqId = reqId;
        this.passBack = passBack;
        this.topicId = topicId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.reqId = jceInputStream.readString(0, false);
        // passBack sits at tag 2 here, matching writeTo, so a peer that writes it under tag 1
        // would not have it read into this field.
        this.passBack = jceInputStream.readString(2, false);
        this.topicId = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String reqId = this.reqId;
        if (reqId != null) {
            jceOutputStream.write(reqId, 0);
        }
        String passBack = this.passBack;
        if (passBack != null) {
            jceOutputStream.write(passBack, 2);
        }
        String topicId = this.topicId;
        if (topicId != null) {
            jceOutputStream.write(topicId, 3);
        }
    }
}
