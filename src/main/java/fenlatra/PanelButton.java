/*
 * Pairs a long value at JCE tag 0 with an optional ChatEntranceItem at tag 1; the long is always
 * written, the item only when non-null, and readFrom uses the static cache_button as the nested
 * struct's template.
 */
package fenlatra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import alravo.ChatEntranceItem;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PanelButton extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public PanelButton()
	{
	}

	public long show = 0L;

	@Nullable
	public ChatEntranceItem button = null;

	@Override
	public void readFrom(JceInputStream _jis)
	{
		// The current value of show is passed as the default that the reader returns when tag 0 is
		// absent.
		this.show = _jis.read(this.show, 0, false);
		this.button = ((ChatEntranceItem) _jis.read(PanelButton.cache_button, 1, false));
	}

	@Override
	public void writeTo(JceOutputStream _jos)
	{
		_jos.write(this.show, 0);
		if (null != this.button)
		{
			_jos.write(this.button, 1);
		}
	}

	public static ChatEntranceItem cache_button = new ChatEntranceItem();

	public PanelButton(long show)
	{
		this.show = show;
	}

	public PanelButton(long show, ChatEntranceItem button)
	{
		this.show = show;
		this.button = button;
	}

}
