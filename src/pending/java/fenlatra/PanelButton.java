package fenlatra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import alravo.ChatEntranceItem;

import y8.c_2;
import y8.d_2;

/**
 * show is always written as field 0, zero included; button goes out as field 1 only when non-null.
 */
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
	public void readFrom(c_2 _jis)
	{
		this.show = _jis.f(this.show, 0, false);
		this.button = ((ChatEntranceItem) _jis.g(PanelButton.cache_button, 1, false));
	}

	@Override
	public void writeTo(d_2 _jos)
	{
		_jos.j(this.show, 0);
		if (null != this.button)
		{
			_jos.k(this.button, 1);
		}
	}

	/**
	 * Static and public, so every readFrom of this class is handed this same object, and changing
	 * it affects all later reads.
	 */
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
