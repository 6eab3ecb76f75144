package fenlatra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import alravo.AiResponseMessage;

import y8.c_2;
import y8.d_2;

/**
 * The list uses field number 1, not 0, in both readFrom and writeTo, and the two must stay equal;
 * nothing is written when it is null.
 */
public final class UserReactToAnswerRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public UserReactToAnswerRsp()
	{
	}

	@Nullable
	public ArrayList<AiResponseMessage> aiResList = null;

	@Override
	public void readFrom(c_2 _jis)
	{
		this.aiResList = ((ArrayList) _jis.h(UserReactToAnswerRsp.cache_aiResList, 1, false));
	}

	@Override
	public void writeTo(d_2 _jos)
	{
		if (null != this.aiResList)
		{
			_jos.n(this.aiResList, 1);
		}
	}

	public static ArrayList<AiResponseMessage> cache_aiResList = new ArrayList();

	static
	{
		// This sample element keeps AiResponseMessage visible as the item type after erasure.
		AiResponseMessage item = new AiResponseMessage();
		cache_aiResList.add(item);
	}

	public UserReactToAnswerRsp(ArrayList<AiResponseMessage> aiResList)
	{
		this.aiResList = aiResList;
	}

}
