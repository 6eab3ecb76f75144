/*
 * Carries a drawing query request as a JCE struct: readFrom and writeTo map type, taskId and
 * robotID to tags 0, 1 and 2. Both methods must keep the same tag numbers, or a round trip through
 * the stream will lose or mix up fields.
 */
package veltetor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class DrawingQueryReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static int cache_type;
    public int type = 0;
    @Nullable
    public String taskId = "";
    public long robotID = 0L;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.type = jceInputStream.read(this.type, 0, false);
        // No prior value is passed for the string, so an absent tag 1 overwrites the "" default
        // with whatever readString returns; the null check in writeTo covers that case.
        this.taskId = jceInputStream.readString(1, false);
        this.robotID = jceInputStream.read(this.robotID, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.type, 0);
        String taskId = this.taskId;
        // A null taskId is skipped, so the encoded struct then holds only tags 0 and 2.
        if (taskId != null) {
            jceOutputStream.write(taskId, 1);
        }

        jceOutputStream.write(this.robotID, 2);
    }

    public DrawingQueryReq() {
    }

    public DrawingQueryReq(int type) {
        this.type = type;
    }

    public DrawingQueryReq(int type, String taskId) {
        this.type = type;
        this.taskId = taskId;
    }

    public DrawingQueryReq(int type, String taskId, long robotID) {
        this.type = type;
        this.taskId = taskId;
        this.robotID = robotID;
    }
}
