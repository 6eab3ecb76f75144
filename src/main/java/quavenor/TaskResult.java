/*
 * Pairs a spkId string with an integer failCode on JCE tags 0 and 1. TimbreTask embeds it as its
 * result field.
 */
package quavenor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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
    public void writeTo(JceOutputStream _os) {
        if (null != spkId) {
            _os.write(spkId, 0);
        }
        // failCode is a primitive and so is always written, even when it is 0, while spkId is
        // skipped when null.
        _os.write(failCode, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        spkId = _is.readString(0, false);
        failCode = _is.read(this.failCode, 1, false);
    }
}
