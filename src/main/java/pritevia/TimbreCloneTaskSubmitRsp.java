/*
 * Returns the id of a submitted clone task as one string at JCE tag 0, the same layout the query
 * request uses for its taskId.
 */
package pritevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TimbreCloneTaskSubmitRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String taskId = "";

    public TimbreCloneTaskSubmitRsp() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.taskId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Because tag 0 is the only field, a null taskId produces an empty struct body.
        String taskId = this.taskId;
        if (taskId != null) {
            jceOutputStream.write(taskId, 0);
        }
    }

    public TimbreCloneTaskSubmitRsp(String taskId) {
        this.taskId = taskId;
    }

}
