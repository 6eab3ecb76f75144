package brilarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Request carrying uid under number 0, deviceInfo under 1 and qua under 2.
 */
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
	public void readFrom(c_2 in)
	{
		this.uid = in.f(this.uid, 0, false);
		this.deviceInfo = in.y(1, false);
		this.qua = in.y(2, false);
    }

	@Override
	public void writeTo(d_2 out)
	{
		// uid is always written. The two strings are written only when non-null, so null and ""
		// produce different output.
		out.j(this.uid, 0);
		if (null != this.deviceInfo)
		{
			out.m(this.deviceInfo, 1);
		}

		if (null != this.qua)
		{
			out.m(this.qua, 2);
		}

    }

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
