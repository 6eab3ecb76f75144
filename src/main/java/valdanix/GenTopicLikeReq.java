/*
 * Carries a uid and a topic id string as a JCE struct under tags 0 and 1, the same layout as the
 * cancel request, encoded by writeTo and decoded by readFrom.
 */
package valdanix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GenTopicLikeReq extends JceStruct {
    private static final long serialVersionUID = 0L;

	public long uid = 0L;

	@Nullable
    public String strTopicId = "";

    public GenTopicLikeReq() {
    }

    public GenTopicLikeReq(long uid) {
        this.uid = uid;
    }

    public GenTopicLikeReq(long uid, String strTopicId) {
        this.uid = uid;
        this.strTopicId = strTopicId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.strTopicId = jceInputStream.readString(1, false);
    }

    /**
     * A null strTopicId is skipped, so only tag 0 goes out; uid is written even when it is 0.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        if (this.strTopicId != null) {
            jceOutputStream.write(this.strTopicId, 1);
        }
    }
}
