/*
 * Carries a uid and a topic id string as a JCE struct under tags 0 and 1, written by writeTo and
 * read back by readFrom.
 */
package valdanix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CancelTopicLikeReq extends JceStruct {
    private static final long serialVersionUID = 0L;

	public long uid = 0L;

	@Nullable
    public String strTopicId = "";

    public CancelTopicLikeReq() {
    }

    public CancelTopicLikeReq(long uid) {
        this.uid = uid;
    }

    public CancelTopicLikeReq(long uid, String strTopicId) {
        this.uid = uid;
        this.strTopicId = strTopicId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.strTopicId = jceInputStream.readString(1, false);
    }

    /**
     * uid is always written; strTopicId is written only when non-null, so a null leaves the
     * message with tag 0 alone.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        if (this.strTopicId != null) {
            jceOutputStream.write(this.strTopicId, 1);
        }
    }
}
