/*
 * Request struct with num at tag 0, passBack at tag 1, deviceId at tag 2 and langCode at tag 3,
 * read and written with matching tags. The shared cache_passBack is the template the reader uses
 * for tag 1.
 */
package zalroria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import jalnevex.PassBack;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetSortListReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Passed to the reader for tag 1; what the reader returns is stored in passBack, which is null
	 * when the tag is absent.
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
	public void readFrom(JceInputStream in)
	{
		this.num = in.read(this.num, 0, false);
		this.passBack = (PassBack) in.read(cache_passBack, 1, false);
		this.deviceId = in.readString(2, false);
		this.langCode = in.readString(3, false);
    }

	@Override
	public void writeTo(JceOutputStream out)
	{
		// num is always written; each null reference field is skipped, so its tag is absent and
		// reads back as null.
		out.write(this.num, 0);
		if (null != this.passBack)
		{
			out.write(this.passBack, 1);
		}

		if (null != this.deviceId)
		{
			out.write(this.deviceId, 2);
		}

		if (null != this.langCode)
		{
			out.write(this.langCode, 3);
		}

    }

	/**
	 * Constructors take a leading run of num, passBack, deviceId and langCode. For example,
	 * GetSortListReq(10, null) leaves passBack null, so writeTo omits tag 1.
	 */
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
