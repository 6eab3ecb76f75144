/*
 * Tracks one task as a JCE struct on tags 0 to 3: creation timestamp, taskId, integer status and
 * an optional TaskResult. writeTo always emits createTs and status and skips taskId or result when
 * null. readFrom reads each tag as optional and decodes the nested result with the static
 * cache_result prototype.
 */
package quavenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TimbreTask extends JceStruct {

    private static final long serialVersionUID = 0L;

    public TimbreTask() {

    }

    public TimbreTask(long createTs) {
        this.createTs = createTs;
    }

    public TimbreTask(long createTs, String taskId) {
        this.createTs = createTs;
        this.taskId = taskId;
    }

    public TimbreTask(long createTs, String taskId, int status) {
        this.createTs = createTs;
        this.taskId = taskId;
        this.status = status;
    }

    public TimbreTask(long createTs, String taskId, int status, TaskResult result) {
        this.createTs = createTs;
        this.taskId = taskId;
        this.status = status;
        this.result = result;
    }

    public long createTs = 0;
    @Nullable
    public String taskId = "";
    public int status = 0;
    /**
     * result starts as null, so a new task writes no tag 3 until one is assigned.
     */
    @Nullable
    public TaskResult result = null;

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(createTs, 0);
        if (null != taskId) {
            _os.write(taskId, 1);
        }
        _os.write(status, 2);
        if (null != result) {
            _os.write(result, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        createTs = _is.read(this.createTs, 0, false);
        taskId = _is.readString(1, false);
        status = _is.read(this.status, 2, false);
        // cache_result tells the reader to decode tag 3 as a TaskResult, and the cast depends on
        // that.
        result = (TaskResult) _is.read(cache_result, 3, false);
    }

    public static int cache_status = 0;
    public static TaskResult cache_result;

    static {
        cache_result = new TaskResult();
    }
}
