/*
 * Request message with four optional tagged fields: uid string (0), lAiId long (1), greetingType
 * int (2) and strEncryptAiId string (3). Each constructor fills a longer prefix of that field list
 * and leaves the rest at their defaults. readFrom and writeTo walk the tags in the same ascending
 * order.
 */
package pridara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class H5GetGreetingReq extends JceStruct
{
    public static int cache_greetingType;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String uid = "";
    public long lAiId = 0L;
    public int greetingType = 0;
    @Nullable
    public String strEncryptAiId = "";

    public H5GetGreetingReq()
    {

    }

    public H5GetGreetingReq(String uid)
    {
        this.uid = uid;
    }

    public H5GetGreetingReq(String uid, long lAiId)
    {
        this.uid = uid;
        this.lAiId = lAiId;
    }

    public H5GetGreetingReq(String uid, long lAiId, int greetingType)
    {
        this.uid = uid;
        this.lAiId = lAiId;
        this.greetingType = greetingType;
    }

    public H5GetGreetingReq(String uid, long lAiId, int greetingType, String strEncryptAiId)
    {
        this.uid = uid;
        this.lAiId = lAiId;
        this.greetingType = greetingType;
        this.strEncryptAiId = strEncryptAiId;
    }

    @Override
    public void readFrom(JceInputStream inputStream)
    {
        // The numeric reads pass the current field value as the fallback for an absent tag, while
        // the string reads take only the tag number.
        this.uid = inputStream.readString(0, false);
        this.lAiId = inputStream.read(this.lAiId, 1, false);
        this.greetingType = inputStream.read(this.greetingType, 2, false);
        this.strEncryptAiId = inputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream)
    {
        // Only the two strings are null-checked, and a null string is left out of the output; the
        // long and the int are always emitted.
        if (null != this.uid)
        {
            outputStream.write(this.uid, 0);
        }

        outputStream.write(this.lAiId, 1);
        outputStream.write(this.greetingType, 2);
        if (null != this.strEncryptAiId)
        {
            outputStream.write(this.strEncryptAiId, 3);
        }

    }
}
