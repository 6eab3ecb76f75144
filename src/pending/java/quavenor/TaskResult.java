package quavenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Carries a speaker id and a fail code. spkId is left out of the output when null, while failCode
 * is always written.
 */
public final class TaskResult extends JceStruct {

    private static final long serialVersionUID = 0L;

    public TaskResult() {

    }

    public TaskResult(String spkId) {
        this.spkId = spkId;
    }

    public TaskResult(String spkId, int failCode) {
        this.spkId = spkId;
        this.failCode = failCode;
    }

    @Nullable
    public String spkId = "";
    public int failCode = 0;

    @Override
    public void writeTo(d_2 _os) {
        if (null != spkId) {
            _os.m(spkId, 0);
        }
        _os.i(failCode, 1);
    }

    @Override
    public void readFrom(c_2 _is) {
        spkId = _is.y(0, false);
        failCode = _is.e(this.failCode, 1, false);
    }
}
