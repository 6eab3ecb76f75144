package pridara;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Response with two longs at tags 0 and 1. Both are always written, so zero values still appear in
 * the output.
 */
public final class AuthQueryRsp extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long uAuthed = 0L;
    public long uAuthTs = 0L;

    public AuthQueryRsp()
    {

    }

    public AuthQueryRsp(long uAuthed)
    {
        this.uAuthed = uAuthed;
    }

    public AuthQueryRsp(long uAuthed, long uAuthTs)
    {
        this.uAuthed = uAuthed;
        this.uAuthTs = uAuthTs;
    }

    @Override
    public void readFrom(c_2 inputStream)
    {
        this.uAuthed = inputStream.f(this.uAuthed, 0, false);
        this.uAuthTs = inputStream.f(this.uAuthTs, 1, false);
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        outputStream.j(this.uAuthed, 0);
        outputStream.j(this.uAuthTs, 1);
    }
}
