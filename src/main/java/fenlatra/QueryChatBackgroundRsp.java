/*
 * Holds an optional ChatBackground at JCE tag 0, written only when non-null. readFrom passes the
 * shared static cache_background to the reader as the template for the nested struct's type.
 */
package fenlatra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import alravo.ChatBackground;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class QueryChatBackgroundRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public QueryChatBackgroundRsp()
	{
	}

	@Nullable
	public ChatBackground background = null;

	@Override
	public void readFrom(JceInputStream _jis)
	{
		this.background = ((ChatBackground) _jis.read(QueryChatBackgroundRsp.cache_background, 0, false));
	}

	@Override
	public void writeTo(JceOutputStream _jos)
	{
		if (null != this.background)
		{
			_jos.write(this.background, 0);
		}
	}

	public static ChatBackground cache_background = new ChatBackground();

	public QueryChatBackgroundRsp(ChatBackground background)
	{
		this.background = background;
	}

}
