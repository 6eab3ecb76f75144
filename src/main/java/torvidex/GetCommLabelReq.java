/*
 * Request struct with four tagged fields: uLabelType at tag 0, the deviceInfo and qua strings at
 * tags 1 and 2, and robotId at tag 3. writeTo and readFrom use the same tags in the same ascending
 * order. The two longs are always written, and either string is left out when null.
 */
package torvidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetCommLabelReq extends JceStruct
{
    private static final long serialVersionUID = 0;

    public long uLabelType;

    @Nullable
    public String deviceInfo;

    @Nullable
    public String qua;

    public long robotId;

    public GetCommLabelReq()
    {
        this.uLabelType = 0L;
        this.deviceInfo = "";
        this.qua = "";
        this.robotId = 0L;
    }

    @Override
    public void readFrom(JceInputStream input)
    {
        this.uLabelType = input.read(this.uLabelType, 0, false);
        // Strings are read with isRequire false, so deviceInfo or qua may come back null when its
        // tag is absent; writeTo handles that case by skipping the tag.
        this.deviceInfo = input.readString(1, false);
        this.qua = input.readString(2, false);
        this.robotId = input.read(this.robotId, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream output)
    {
        output.write(this.uLabelType, 0);
        if (this.deviceInfo != null) {
            output.write(this.deviceInfo, 1);
        }
        if (this.qua != null) {
            output.write(this.qua, 2);
        }
        output.write(this.robotId, 3);
    }

    /**
     * The overloads add parameters in tag order, and fields not passed get the no-argument
     * defaults: empty strings and 0.
     */
    public GetCommLabelReq(long uLabelType)
    {
        this.deviceInfo = "";
        this.qua = "";
        this.robotId = 0L;
        this.uLabelType = uLabelType;
    }

    public GetCommLabelReq(long uLabelType, String deviceInfo)
    {
        this.qua = "";
        this.robotId = 0L;
        this.uLabelType = uLabelType;
        this.deviceInfo = deviceInfo;
    }

    public GetCommLabelReq(long uLabelType, String deviceInfo, String qua)
    {
        this.robotId = 0L;
        this.uLabelType = uLabelType;
        this.deviceInfo = deviceInfo;
        this.qua = qua;
    }

    public GetCommLabelReq(long uLabelType, String deviceInfo, String qua, long robotId)
    {
        this.uLabelType = uLabelType;
        this.deviceInfo = deviceInfo;
        this.qua = qua;
        this.robotId = robotId;
    }
}
