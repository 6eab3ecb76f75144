/*
 * Holds a map from string keys to lists of strings as a JCE struct at tag 0; writeTo skips the tag
 * when the map is null, and readFrom passes the static cache map to the reader as a template of
 * the nested types.
 */
package fenlatra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetSongVoiceTextRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public GetSongVoiceTextRsp()
	{
	}

	@Nullable
	public java.util.Map<String, ArrayList<String>> voiceText = null;

	@Override
	public void readFrom(JceInputStream _jis)
	{
		this.voiceText = (Map<String, ArrayList<String>>) _jis
				.read((Map) GetSongVoiceTextRsp.cache_voiceText, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream _jos)
	{
		if (null != this.voiceText)
		{
			_jos.write(this.voiceText, 0);
		}
	}

	public static java.util.Map<String, ArrayList<String>> cache_voiceText = new HashMap();

	static
	{
		// The template needs one entry whose value list itself holds one element, so that both the
		// map's key and value types and the inner list's element type are known.
		ArrayList<String> arrayList = new ArrayList<String>();
		arrayList.add("");
		cache_voiceText.put("", arrayList);
	}

	public GetSongVoiceTextRsp(java.util.Map<String, ArrayList<String>> voiceText)
	{
		this.voiceText = voiceText;
	}

}
