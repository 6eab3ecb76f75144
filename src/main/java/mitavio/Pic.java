/*
 * Wraps a single string field carried at JCE tag 0.
 */
package mitavio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Pic extends JceStruct
{
    private static final long serialVersionUID = 0L;

    @Nullable
    public String strPicUrl = "";

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        // A missing tag 0 leaves strPicUrl null, and writeTo then writes nothing, producing an
        // empty struct.
        this.strPicUrl = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        if (null != this.strPicUrl) {
            jceOutputStream.write(this.strPicUrl, 0);
        }
    }

    public Pic()
    {
    }

    public Pic(String strPicUrl)
    {
        this.strPicUrl = strPicUrl;
    }
}
