package fenlatra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import alravo.AiResponseMessage;

import y8.c_2;
import y8.d_2;

/**
 * Field number 1 here too, matched in readFrom and writeTo; nothing is written when userReplyList
 * is null.
 */
public final class UserReplyInspirationRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public UserReplyInspirationRsp()
	{
	}

	@Nullable
	public ArrayList<AiResponseMessage> userReplyList = null;

	@Override
	public void readFrom(c_2 _jis)
	{
		this.userReplyList = ((ArrayList) _jis
				.h(UserReplyInspirationRsp.cache_userReplyList, 1, false));
	}

	@Override
	public void writeTo(d_2 _jos)
	{
		if (null != this.userReplyList)
		{
			_jos.n(this.userReplyList, 1);
		}
	}

	public static ArrayList<AiResponseMessage> cache_userReplyList = new ArrayList();

	static
	{
		// This sample element keeps AiResponseMessage visible as the item type after erasure.
		AiResponseMessage item = new AiResponseMessage();
		cache_userReplyList.add(item);
	}

	public UserReplyInspirationRsp(ArrayList<AiResponseMessage> userReplyList)
	{
		this.userReplyList = userReplyList;
	}

}
