package fenlatra;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

public final class PushMessageToImSessionRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public PushMessageToImSessionRsp()
	{
	}

	/**
	 * Always written as field 0, so a zero result is sent explicitly rather than left out.
	 */
	public int iRet = 0;

	@Override
	public void readFrom(c_2 _jis)
	{
		this.iRet = _jis.e(this.iRet, 0, false);
	}

	@Override
	public void writeTo(d_2 _jos)
	{
		_jos.i(this.iRet, 0);
	}

	public PushMessageToImSessionRsp(int iRet)
	{
		this.iRet = iRet;
	}

}
