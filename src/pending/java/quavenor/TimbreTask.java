package quavenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Task record with createTs at 0, taskId at 1, status at 2 and a nested TaskResult at 3. The
 * numbers must stay in step between writeTo and readFrom.
 */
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
    @Nullable
    public TaskResult result = null;

    @Override
    public void writeTo(d_2 _os) {
        _os.j(createTs, 0);
        if (null != taskId) {
            _os.m(taskId, 1);
        }
        _os.i(status, 2);
        // A null result is left out of the output entirely, so code reading this struct must cope
        // with result being absent.
        if (null != result) {
            _os.k(result, 3);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        createTs = _is.f(this.createTs, 0, false);
        taskId = _is.y(1, false);
        status = _is.e(this.status, 2, false);
        result = (TaskResult) _is.g(cache_result, 3, false);
    }

    public static int cache_status = 0;
    public static TaskResult cache_result;

    static {
        // The same static instance is passed to every readFrom call for number 3.
        cache_result = new TaskResult();
    }
}
