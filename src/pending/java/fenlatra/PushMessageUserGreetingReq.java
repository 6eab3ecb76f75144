package fenlatra;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

public final class PushMessageUserGreetingReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public PushMessageUserGreetingReq()
	{
	}

	/**
	 * An int, not a boolean, and always written as field 0 even when 0.
	 */
	public int isNewer = 0;

	@Override
	public void readFrom(c_2 _jis)
	{
		this.isNewer = _jis.e(this.isNewer, 0, false);
	}

	@Override
	public void writeTo(d_2 _jos)
	{
		_jos.i(this.isNewer, 0);
	}

	public PushMessageUserGreetingReq(int isNewer)
	{
		this.isNewer = isNewer;
	}

}
