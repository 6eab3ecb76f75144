/*
 * Wraps a single int result code, always written at JCE tag 0; on read, an absent tag leaves iRet
 * at its current value, which is 0 for a fresh instance.
 */
package fenlatra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PushMessageToImSessionRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public PushMessageToImSessionRsp()
	{
	}

	public int iRet = 0;

	@Override
	public void readFrom(JceInputStream _jis)
	{
		this.iRet = _jis.read(this.iRet, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _jos)
	{
		_jos.write(this.iRet, 0);
	}

	public PushMessageToImSessionRsp(int iRet)
	{
		this.iRet = iRet;
	}

}
