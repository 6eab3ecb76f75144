/*
 * Query message holding a scene number at JCE tag 0 and a task id string at tag 1. readFrom and
 * writeTo use the same tags, so each side can decode what the other encodes.
 */
package selritia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class DrawingQueryReq extends JceStruct {
    public static int cache_taskScene;
    private static final long serialVersionUID = 0L;
    public int taskScene = 0;
    @Nullable
    public String taskId = "";

    public DrawingQueryReq() {
    }

    public DrawingQueryReq(int taskScene) {
        this.taskScene = taskScene;
    }

    public DrawingQueryReq(int taskScene, String taskId) {
        this.taskScene = taskScene;
        this.taskId = taskId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // An absent tag 0 leaves taskScene at its current value. An absent tag 1 sets taskId to
        // null, which writeTo then leaves out.
        this.taskScene = jceInputStream.read(this.taskScene, 0, false);
        this.taskId = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.taskScene, 0);
        String str = this.taskId;
        if (str != null) {
            jceOutputStream.write(str, 1);
        }
    }
}
