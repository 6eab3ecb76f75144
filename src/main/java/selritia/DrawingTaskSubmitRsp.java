/*
 * Reply to a task submission, carrying only a task id string at JCE tag 0.
 */
package selritia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class DrawingTaskSubmitRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String taskId = "";

    public DrawingTaskSubmitRsp() {
    }

    public DrawingTaskSubmitRsp(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // An absent tag 0 sets taskId to null, and a null taskId is not written. An empty string
        // and null therefore encode differently.
        this.taskId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String str = this.taskId;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
    }
}
