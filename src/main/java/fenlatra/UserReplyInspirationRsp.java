/*
 * Holds an optional list of AiResponseMessage values at JCE tag 1, with tag 0 left unused. writeTo
 * drops the tag when the list is null, and readFrom passes the static cache list to the reader as
 * the element-type template.
 */
package fenlatra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import alravo.AiResponseMessage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserReplyInspirationRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public UserReplyInspirationRsp()
	{
	}

	@Nullable
	public ArrayList<AiResponseMessage> userReplyList = null;

	@Override
	public void readFrom(JceInputStream _jis)
	{
		this.userReplyList = ((ArrayList) _jis
				.read(UserReplyInspirationRsp.cache_userReplyList, 1, false));
	}

	@Override
	public void writeTo(JceOutputStream _jos)
	{
		if (null != this.userReplyList)
		{
			_jos.write(this.userReplyList, 1);
		}
	}

	public static ArrayList<AiResponseMessage> cache_userReplyList = new ArrayList();

	static
	{
		// One default-built element is what lets the template carry the AiResponseMessage element
		// type.
		AiResponseMessage item = new AiResponseMessage();
		cache_userReplyList.add(item);
	}

	public UserReplyInspirationRsp(ArrayList<AiResponseMessage> userReplyList)
	{
		this.userReplyList = userReplyList;
	}

}
