/*
 * Wraps one int, isNewer, as a JCE struct at tag 0; it is always written, and readFrom keeps the
 * current value when the tag is absent.
 */
package fenlatra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PushMessageUserGreetingReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public PushMessageUserGreetingReq()
	{
	}

	public int isNewer = 0;

	@Override
	public void readFrom(JceInputStream _jis)
	{
		this.isNewer = _jis.read(this.isNewer, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _jos)
	{
		_jos.write(this.isNewer, 0);
	}

	public PushMessageUserGreetingReq(int isNewer)
	{
		this.isNewer = isNewer;
	}

}
