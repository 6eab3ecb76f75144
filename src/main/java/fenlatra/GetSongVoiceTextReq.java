/*
 * Carries a list of song id strings as a JCE struct at tag 0; writeTo leaves the tag out when the
 * list is null, and readFrom uses the static cache list as the reader's template.
 */
package fenlatra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetSongVoiceTextReq extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public GetSongVoiceTextReq()
	{
	}

	@Nullable
	public ArrayList<String> songIds = null;

	@Override
	public void readFrom(JceInputStream _jis)
	{
		this.songIds = (ArrayList<String>) _jis.read((ArrayList) GetSongVoiceTextReq.cache_songIds, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _jos)
	{
		if (null != this.songIds)
		{
			_jos.write(this.songIds, 0);
		}
	}

	public static ArrayList<String> cache_songIds = new ArrayList();

	static
	{
		// Gives the template one String element so the reader can tell the list's element type.
		cache_songIds.add("");
	}

	public GetSongVoiceTextReq(ArrayList<String> songIds)
	{
		this.songIds = songIds;
	}

}
