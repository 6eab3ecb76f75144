/*
 * Request struct encoded with JCE tags 0 to 4, with readFrom and writeTo using the same numbers.
 * The int num is always written, while each of the four reference fields is written only when
 * non-null. The shared cache_passBack is the template the reader uses to decode tag 1.
 */
package brilarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import jalnevex.PassBack;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetContentListReq extends JceStruct 
{
	private static final long serialVersionUID = 0L;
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
	public void readFrom(JceInputStream in)
	{
		// An absent tag 0 keeps the current num, while absent string tags come back null rather
		// than "".
		this.num = in.read(this.num, 0, false);
		this.passBack = (PassBack)in.read(cache_passBack, 1, false);
		this.deviceId = in.readString(2, false);
		this.qua = in.readString(3, false);
		this.deviceInfo = in.readString(4, false);
	}

	@Override
	public void writeTo(JceOutputStream out)
	{
		out.write(this.num, 0);
		if(null != this.passBack)
		{
			out.write(this.passBack, 1);
		}

		if(null != this.deviceId)
		{
			out.write(this.deviceId, 2);
		}

		if(null != this.qua)
		{
			out.write(this.qua, 3);
		}

		if(null != this.deviceInfo)
		{
			out.write(this.deviceInfo, 4);
		}

	}

	/**
	 * Constructors take a leading run of num, passBack, deviceId, qua and deviceInfo and reset the
	 * rest to their initializer defaults. For example, GetContentListReq(20) writes num 20 and
	 * three empty strings, and writes no tag 1.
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
