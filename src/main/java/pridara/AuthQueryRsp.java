/*
 * Holds two longs, uAuthed at tag 0 and uAuthTs at tag 1, which readFrom decodes and writeTo
 * encodes in the same ascending tag order.
 */
package pridara;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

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
    public void readFrom(JceInputStream inputStream)
    {
        // Each read passes the field's current value as its fallback, so a missing optional tag
        // leaves it unchanged, which is 0 on a fresh instance.
        this.uAuthed = inputStream.read(this.uAuthed, 0, false);
        this.uAuthTs = inputStream.read(this.uAuthTs, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // Both primitives are written every time, even when they are zero.
        outputStream.write(this.uAuthed, 0);
        outputStream.write(this.uAuthTs, 1);
    }
}
