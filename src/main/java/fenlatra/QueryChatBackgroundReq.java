/*
 * Wraps a single long id, lAiId, at JCE tag 0; it is always written, and a missing tag on read
 * leaves the field at its current value.
 */
package fenlatra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueryChatBackgroundReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public QueryChatBackgroundReq()
	{
	}

	public long lAiId = 0L;

	@Override
	public void readFrom(JceInputStream _jis)
	{
		this.lAiId = _jis.read(this.lAiId, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _jos)
	{
		_jos.write(this.lAiId, 0);
	}

	public QueryChatBackgroundReq(long lAiId)
	{
		this.lAiId = lAiId;
	}

}
