package pritevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Query by taskId at tag 0. A null taskId is not written, which leaves the request without any
 * field.
 */
public final class TimbreCloneTaskQueryReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String taskId = "";

    public TimbreCloneTaskQueryReq() {
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.taskId = jceInputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String taskId = this.taskId;
        if (taskId != null) {
            jceOutputStream.m(taskId, 0);
        }
    }

    public TimbreCloneTaskQueryReq(String taskId) {
        this.taskId = taskId;
    }

}
