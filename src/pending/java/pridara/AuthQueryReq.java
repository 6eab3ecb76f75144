package pridara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Request keyed by a phone number string at tag 0.
 */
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
    public void readFrom(c_2 inputStream)
    {
        this.strPhone = inputStream.y(0, false);
    }

    @Override
    public void writeTo(d_2 outputStream)
    {
        if (null != this.strPhone)
        {
            outputStream.m(this.strPhone, 0);
        }

    }
}
