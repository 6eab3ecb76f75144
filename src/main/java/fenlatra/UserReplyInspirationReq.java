/*
 * Carries a long id at JCE tag 0 and an int operation type at tag 1, both always written. For
 * example, new UserReplyInspirationReq(9L) writes 9 at tag 0 and 0 at tag 1; on read, absent tags
 * leave the current values in place.
 */
package fenlatra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserReplyInspirationReq extends JceStruct
{
	public static int cache_eOpType;

	private static final long serialVersionUID = 0L;

	public UserReplyInspirationReq()
	{
	}

	public long lAiId = 0L;

	public int eOpType = 0;

	@Override
	public void readFrom(JceInputStream _jis)
	{
		this.lAiId = _jis.read(this.lAiId, 0, false);
		this.eOpType = _jis.read(this.eOpType, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream _jos)
	{
		_jos.write(this.lAiId, 0);
		_jos.write(this.eOpType, 1);
	}

	public UserReplyInspirationReq(long lAiId)
	{
		this.lAiId = lAiId;
	}

	public UserReplyInspirationReq(long lAiId, int eOpType)
	{
		this.lAiId = lAiId;
		this.eOpType = eOpType;
	}

}
