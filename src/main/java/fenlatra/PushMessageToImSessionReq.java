/*
 * Encodes two long ids and two int types as a JCE struct at tags 0 through 3, in ascending tag
 * order in both directions. All four fields are primitive and so are always written; for example,
 * new PushMessageToImSessionReq(5L, 7L) writes 5, 7, 0 and 0 at tags 0, 1, 2 and 3.
 */
package fenlatra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PushMessageToImSessionReq extends JceStruct
{
	public static int cache_messageType;

	public static int cache_subMessageType;

	private static final long serialVersionUID = 0L;

	public PushMessageToImSessionReq()
	{
	}

	public long lUid = 0L;

	public long lAiId = 0L;

	public int messageType = 0;

	public int subMessageType = 0;

	@Override
	public void readFrom(JceInputStream _jis)
	{
		// Each read passes the field's current value as the default, so a missing tag leaves that
		// field unchanged.
		this.lUid = _jis.read(this.lUid, 0, false);
		this.lAiId = _jis.read(this.lAiId, 1, false);
		this.messageType = _jis.read(this.messageType, 2, false);
		this.subMessageType = _jis.read(this.subMessageType, 3, false);
	}

	@Override
	public void writeTo(JceOutputStream _jos)
	{
		_jos.write(this.lUid, 0);
		_jos.write(this.lAiId, 1);
		_jos.write(this.messageType, 2);
		_jos.write(this.subMessageType, 3);
	}

	public PushMessageToImSessionReq(long lUid)
	{
		this.lUid = lUid;
	}

	public PushMessageToImSessionReq(long lUid, long lAiId)
	{
		this.lUid = lUid;
		this.lAiId = lAiId;
	}

	public PushMessageToImSessionReq(long lUid, long lAiId, int messageType)
	{
		this.lUid = lUid;
		this.lAiId = lAiId;
		this.messageType = messageType;
	}

	public PushMessageToImSessionReq(long lUid, long lAiId, int messageType, int subMessageType)
	{
		this.lUid = lUid;
		this.lAiId = lAiId;
		this.messageType = messageType;
		this.subMessageType = subMessageType;
	}

}
