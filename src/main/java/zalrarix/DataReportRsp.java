/*
 * Response struct with an int result at tag 0 and an error message string at tag 1; readFrom is
 * declared before writeTo, but both use the same tags.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DataReportRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public int ret;

	@Nullable
	public String errmsg;
	public DataReportRsp()
	{
		this.ret = 0;
		this.errmsg = "";
	}

	@Override
	public void readFrom(JceInputStream is)
	{
		this.ret = is.read(this.ret, 0, false);
		this.errmsg = is.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream os)
	{
		os.write(this.ret, 0);
		if (this.errmsg != null)
			os.write(this.errmsg, 1);
	}

	/**
	 * errmsg defaults to a non-null empty string, so it is still written at tag 1.
	 */
	public DataReportRsp(int ret)
	{
		this.errmsg = "";
		this.ret = ret;
	}

	public DataReportRsp(int ret, String errmsg) {
		this.ret = ret;
		this.errmsg = errmsg;
	}
}
