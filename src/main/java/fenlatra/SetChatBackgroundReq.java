/*
 * Carries a long id at JCE tag 0 and an optional ChatBackground at tag 1. writeTo always emits the
 * id, then the background only if it is non-null, keeping tags in ascending order; readFrom
 * follows the same order and uses the static cache_background as the reader's template for the
 * nested struct.
 */
package fenlatra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import alravo.ChatBackground;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SetChatBackgroundReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public SetChatBackgroundReq()
	{
	}

	public long lAiId = 0L;

	@Nullable
	public ChatBackground background = null;

	@Override
	public void readFrom(JceInputStream _jis)
	{
		this.lAiId = _jis.read(this.lAiId, 0, false);
		this.background = ((ChatBackground) _jis.read(SetChatBackgroundReq.cache_background, 1, false));
	}

	@Override
	public void writeTo(JceOutputStream _jos)
	{
		_jos.write(this.lAiId, 0);
		if (null != this.background)
		{
			_jos.write(this.background, 1);
		}
	}

	public static ChatBackground cache_background = new ChatBackground();

	public SetChatBackgroundReq(long lAiId)
	{
		this.lAiId = lAiId;
	}

	public SetChatBackgroundReq(long lAiId, ChatBackground background)
	{
		this.lAiId = lAiId;
		this.background = background;
	}

}
