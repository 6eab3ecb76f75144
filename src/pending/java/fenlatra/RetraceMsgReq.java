package fenlatra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

public final class RetraceMsgReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public RetraceMsgReq()
	{
	}

	public long lAiId = 0L;

	/**
	 * Starts non-null, but readFrom replaces it with the read result without passing the current
	 * value in, and writeTo skips field 1 when it is null.
	 */
	@Nullable
	public String messageId = "";

	@Override
	public void readFrom(c_2 _jis)
	{
		this.lAiId = _jis.f(this.lAiId, 0, false);
		this.messageId = _jis.y(1, false);
	}

	@Override
	public void writeTo(d_2 _jos)
	{
		_jos.j(this.lAiId, 0);
		if (null != this.messageId)
		{
			_jos.m(this.messageId, 1);
		}
	}

	public RetraceMsgReq(long lAiId)
	{
		this.lAiId = lAiId;
	}

	public RetraceMsgReq(long lAiId, String messageId)
	{
		this.lAiId = lAiId;
		this.messageId = messageId;
	}

}
