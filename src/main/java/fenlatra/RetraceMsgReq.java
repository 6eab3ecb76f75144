/*
 * Pairs a long id at JCE tag 0 with a message id string at tag 1. The long is always written; the
 * string starts out empty and is written only when non-null, since the field is marked nullable
 * and may be set to null.
 */
package fenlatra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RetraceMsgReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public RetraceMsgReq()
	{
	}

	public long lAiId = 0L;

	@Nullable
	public String messageId = "";

	@Override
	public void readFrom(JceInputStream _jis)
	{
		this.lAiId = _jis.read(this.lAiId, 0, false);
		this.messageId = _jis.readString(1, false);
	}

	@Override
	public void writeTo(JceOutputStream _jos)
	{
		_jos.write(this.lAiId, 0);
		if (null != this.messageId)
		{
			_jos.write(this.messageId, 1);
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
