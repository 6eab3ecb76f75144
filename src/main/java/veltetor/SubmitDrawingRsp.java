/*
 * Response whose only field is a task id string at JCE tag 0, decoded by readFrom and encoded by
 * writeTo.
 */
package veltetor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SubmitDrawingRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable
    public String taskId = "";

    public SubmitDrawingRsp()
    {

    }

    public SubmitDrawingRsp(String taskId)
    {
        this.taskId = taskId;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.taskId = inputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // A null taskId is not written, so the encoding then contains no tag 0.
        if (null != this.taskId)
        {
            outputStream.write(this.taskId, 0);
        }

    }
}
