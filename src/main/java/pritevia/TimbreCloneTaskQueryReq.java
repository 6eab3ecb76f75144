/*
 * Requests the state of a clone task by its id, a single string at JCE tag 0 that writeTo skips
 * when null and readFrom reads as optional.
 */
package pritevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TimbreCloneTaskQueryReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String taskId = "";

    public TimbreCloneTaskQueryReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.taskId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String taskId = this.taskId;
        if (taskId != null) {
            jceOutputStream.write(taskId, 0);
        }
    }

    /**
     * There is no null check here: passing null means tag 0 is omitted on write.
     */
    public TimbreCloneTaskQueryReq(String taskId) {
        this.taskId = taskId;
    }

}
