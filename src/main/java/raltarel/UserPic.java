/*
 * Describes one user picture by its raw URL, an int status and a creation timestamp, and
 * serialises them under JCE tags 0, 3 and 4.
 */
package raltarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserPic extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strRawPicUrl = "";
    public int status = 0;
    public long createTs = 0L;

    public UserPic()
    {
    }

    public UserPic(String strRawPicUrl)
    {
        this.strRawPicUrl = strRawPicUrl;
    }

    public UserPic(String strRawPicUrl, int status)
    {
        this.strRawPicUrl = strRawPicUrl;
        this.status = status;
    }

    public UserPic(String strRawPicUrl, int status, long createTs)
    {
        this.strRawPicUrl = strRawPicUrl;
        this.status = status;
        this.createTs = createTs;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (this.strRawPicUrl != null) {
            jceOutputStream.write(this.strRawPicUrl, 0);
        }
        // status and createTs use tags 3 and 4, not 1 and 2. readFrom uses the same numbers, and
        // any peer decoding this struct must too.
        jceOutputStream.write(this.status, 3);
        jceOutputStream.write(this.createTs, 4);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // If tag 3 or 4 is absent, status or createTs keeps its current value, because each read
        // receives the field itself as its default.
        this.strRawPicUrl = jceInputStream.readString(0, false);
        this.status = jceInputStream.read(this.status, 3, false);
        this.createTs = jceInputStream.read(this.createTs, 4, false);
    }
    public static int cache_status;
}
