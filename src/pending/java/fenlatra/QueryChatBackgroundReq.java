package fenlatra;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

public final class QueryChatBackgroundReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public QueryChatBackgroundReq()
	{
	}

	/**
	 * Always written as field 0, so a zero id is sent, not omitted.
	 */
	public long lAiId = 0L;

	@Override
	public void readFrom(c_2 _jis)
	{
		this.lAiId = _jis.f(this.lAiId, 0, false);
	}

	@Override
	public void writeTo(d_2 _jos)
	{
		_jos.j(this.lAiId, 0);
	}

	public QueryChatBackgroundReq(long lAiId)
	{
		this.lAiId = lAiId;
	}

}
