/*
 * Carries one nullable phone-number string as JCE tag 0, and readFrom and writeTo are the matching
 * pair the JCE runtime uses to decode and encode it.
 */
package pridara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AuthQueryReq extends JceStruct
{
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strPhone = "";

    public AuthQueryReq()
    {

    }

    public AuthQueryReq(String strPhone)
    {
        this.strPhone = strPhone;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        this.strPhone = inputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // A null phone is left out of the encoded bytes rather than written, so a decoder sees tag
        // 0 as absent.
        if (null != this.strPhone)
        {
            outputStream.write(this.strPhone, 0);
        }

    }
}
