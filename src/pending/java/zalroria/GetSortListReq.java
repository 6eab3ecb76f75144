package zalroria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import jalnevex.PassBack;

import y8.c_2;
import y8.d_2;

/**
 * Request for a sorted list. Fields use numbers 0 to 3, and readFrom and writeTo must give each
 * field the same number.
 */
public final class GetSortListReq extends JceStruct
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
	public String langCode = "";

	public GetSortListReq()
	{
	}
    
	@Override
	public void readFrom(c_2 in)
	{
		this.num = in.e(this.num, 0, false);
		this.passBack = (PassBack) in.g(cache_passBack, 1, false);
		this.deviceId = in.y(2, false);
		this.langCode = in.y(3, false);
    }

	@Override
	public void writeTo(d_2 out)
	{
		// num is always written. Each reference field is written only when non-null, so a null
		// field leaves its number out of the output.
		out.i(this.num, 0);
		if (null != this.passBack)
		{
			out.k(this.passBack, 1);
		}

		if (null != this.deviceId)
		{
			out.m(this.deviceId, 2);
		}

		if (null != this.langCode)
		{
			out.m(this.langCode, 3);
		}

    }

	public GetSortListReq(int num)
	{
		this.passBack = null;
		this.deviceId = "";
		this.langCode = "";
		this.num = num;
	}

	public GetSortListReq(int num, PassBack passBack)
	{
		this.deviceId = "";
		this.langCode = "";
		this.num = num;
		this.passBack = passBack;
	}

	public GetSortListReq(int num, PassBack passBack, String deviceId)
	{
		this.langCode = "";
		this.num = num;
		this.passBack = passBack;
		this.deviceId = deviceId;
	}

	public GetSortListReq(int num, PassBack passBack, String deviceId, String langCode)
	{
		this.num = num;
		this.passBack = passBack;
		this.deviceId = deviceId;
		this.langCode = langCode;
	}
}
