/*
 * Request struct with a long uid at tag 0 and two optional strings at tags 1 and 2, encoded by
 * writeTo and decoded by readFrom using the same tags.
 */
package brilarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetOpsContentReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public long uid = 0L;

	@Nullable
	public String deviceInfo = "";

	@Nullable
	public String qua = "";

	public GetOpsContentReq()
	{
	}

	@Override
	public void readFrom(JceInputStream in)
	{
		this.uid = in.read(this.uid, 0, false);
		this.deviceInfo = in.readString(1, false);
		this.qua = in.readString(2, false);
    }

	@Override
	public void writeTo(JceOutputStream out)
	{
		// uid is always written, even when 0, while null strings are left out and read back as
		// null.
		out.write(this.uid, 0);
		if (null != this.deviceInfo)
		{
			out.write(this.deviceInfo, 1);
		}

		if (null != this.qua)
		{
			out.write(this.qua, 2);
		}

    }

	/**
	 * Constructors fill uid first, then deviceInfo, then qua; any string not passed stays "".
	 */
	public GetOpsContentReq(long uid)
	{
		this.deviceInfo = "";
		this.qua = "";
		this.uid = uid;
	}

	public GetOpsContentReq(long uid, String deviceInfo)
	{
		this.qua = "";
		this.uid = uid;
		this.deviceInfo = deviceInfo;
	}

	public GetOpsContentReq(long uid, String deviceInfo, String qua)
	{
		this.uid = uid;
		this.deviceInfo = deviceInfo;
		this.qua = qua;
	}
}
