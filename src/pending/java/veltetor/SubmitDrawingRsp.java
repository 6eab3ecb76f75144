package veltetor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Response carrying the id of the submitted drawing task at tag 0.
 */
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
    public void readFrom(c_2 inputStream)
    {
        this.taskId = inputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        if (null != this.taskId)
        {
            outputStream.m(this.taskId, 0);
        }

    }
}
