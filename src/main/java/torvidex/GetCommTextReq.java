/*
 * Request struct with five tagged fields: uTextType at tag 0, iGender at tag 1, lRobotID at tag 2,
 * and the optional deviceInfo and qua strings at tags 3 and 4. The three numeric fields are always
 * written, and the strings are left out when null. readFrom reads the same tags in the same
 * ascending order.
 */
package torvidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetCommTextReq extends JceStruct
{
    private static final long serialVersionUID = 0;
    public static int cache_iGender = 0;

    public long uTextType;

    public int iGender;

    public long lRobotID;

    @Nullable
    public String deviceInfo;

    @Nullable
    public String qua;

    public GetCommTextReq()
    {
        this.uTextType = 0L;
        this.iGender = 0;
        this.lRobotID = 0L;
        this.deviceInfo = "";
        this.qua = "";
    }

    /**
     * Numeric reads default to the field's current value and string reads may yield null. Decoding
     * a request that lacks a tag therefore leaves a numeric field unchanged rather than failing.
     */
    @Override
    public void readFrom(JceInputStream input)
    {
        this.uTextType = input.read(this.uTextType, 0, false);
        this.iGender = input.read(this.iGender, 1, false);
        this.lRobotID = input.read(this.lRobotID, 2, false);
        this.deviceInfo = input.readString(3, false);
        this.qua = input.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream output)
    {
        output.write(this.uTextType, 0);
        output.write(this.iGender, 1);
        output.write(this.lRobotID, 2);
        if (this.deviceInfo != null) {
            output.write(this.deviceInfo, 3);
        }
        if (this.qua != null) {
            output.write(this.qua, 4);
        }
    }

    public GetCommTextReq(long uTextType)
    {
        this.iGender = 0;
        this.lRobotID = 0L;
        this.deviceInfo = "";
        this.qua = "";
        this.uTextType = uTextType;
    }

    public GetCommTextReq(long uTextType, int iGender)
    {
        this.lRobotID = 0L;
        this.deviceInfo = "";
        this.qua = "";
        this.uTextType = uTextType;
        this.iGender = iGender;
    }

    /**
     * For example, new GetCommTextReq(3L, 1, 42L) writes tags 0, 1 and 2 as 3, 1 and 42. It then
     * writes tags 3 and 4 as empty strings.
     */
    public GetCommTextReq(long uTextType, int iGender, long lRobotID)
    {
        this.deviceInfo = "";
        this.qua = "";
        this.uTextType = uTextType;
        this.iGender = iGender;
        this.lRobotID = lRobotID;
    }

    public GetCommTextReq(long uTextType, int iGender, long lRobotID, String deviceInfo)
    {
        this.qua = "";
        this.uTextType = uTextType;
        this.iGender = iGender;
        this.lRobotID = lRobotID;
        this.deviceInfo = deviceInfo;
    }

    /**
     * Stores both strings as given, so passing null for either drops that tag from writeTo.
     */
    public GetCommTextReq(long uTextType, int iGender, long lRobotID, String deviceInfo, String qua)
    {
        this.uTextType = uTextType;
        this.iGender = iGender;
        this.lRobotID = lRobotID;
        this.deviceInfo = deviceInfo;
        this.qua = qua;
    }
}
