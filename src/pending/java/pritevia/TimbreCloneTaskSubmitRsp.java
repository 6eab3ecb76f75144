package pritevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Returns a taskId at tag 0. TimbreCloneTaskQueryReq also carries its taskId at tag 0.
 */
public final class TimbreCloneTaskSubmitRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String taskId = "";

    public TimbreCloneTaskSubmitRsp() {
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

    public TimbreCloneTaskSubmitRsp(String taskId) {
        this.taskId = taskId;
    }

}
