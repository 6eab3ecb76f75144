package brilarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import jalnevex.PassBack;

import y8.c_2;
import y8.d_2;

/**
 * Request for a page of cards. Numbers 0 to 4 must match between readFrom and writeTo.
 */
public final class GetContentListReq extends JceStruct 
{
	private static final long serialVersionUID = 0L;
	/**
	 * Shared by every instance and passed to readFrom for field 1, so it must not be modified.
	 */
	static public PassBack cache_passBack = new PassBack();
	public int num = 0;

	@Nullable
	public PassBack passBack = null;

	@Nullable
	public String deviceId = "";

	@Nullable
	public String qua = "";

	@Nullable
	public String deviceInfo = "";

	public GetContentListReq()
	{
	}

	@Override
	public void readFrom(c_2 in)
	{
		this.num = in.e(this.num, 0, false);
		this.passBack = (PassBack)in.g(cache_passBack, 1, false);
		this.deviceId = in.y(2, false);
		this.qua = in.y(3, false);
		this.deviceInfo = in.y(4, false);
	}

	@Override
	public void writeTo(d_2 out)
	{
		// num is always written. passBack, deviceId, qua and deviceInfo are written only when
		// non-null, so null omits the field but "" still sends it.
		out.i(this.num, 0);
		if(null != this.passBack)
		{
			out.k(this.passBack, 1);
		}

		if(null != this.deviceId)
		{
			out.m(this.deviceId, 2);
		}

		if(null != this.qua)
		{
			out.m(this.qua, 3);
		}

		if(null != this.deviceInfo)
		{
			out.m(this.deviceInfo, 4);
		}

	}

	/**
	 * Constructors that omit a field leave the strings as "" and passBack as null, matching the
	 * declarations.
	 */
	public GetContentListReq(int num)
	{
		this.passBack = null;
		this.deviceId = "";
		this.qua = "";
		this.deviceInfo = "";
		this.num = num;
	}

	public GetContentListReq(int num, PassBack passBack)
	{
		this.deviceId = "";
		this.qua = "";
		this.deviceInfo = "";
		this.num = num;
		this.passBack = passBack;
	}

	public GetContentListReq(int num, PassBack passBack, String deviceId)
	{
		this.qua = "";
		this.deviceInfo = "";
		this.num = num;
		this.passBack = passBack;
		this.deviceId = deviceId;
	}

	public GetContentListReq(int num, PassBack passBack, String deviceId, String qua)
	{
		this.deviceInfo = "";
		this.num = num;
		this.passBack = passBack;
		this.deviceId = deviceId;
		this.qua = qua;
	}

	public GetContentListReq(int num, PassBack passBack, String deviceId, String qua, String deviceInfo)
	{
		this.num = num;
		this.passBack = passBack;
		this.deviceId = deviceId;
		this.qua = qua;
		this.deviceInfo = deviceInfo;
	}
}
