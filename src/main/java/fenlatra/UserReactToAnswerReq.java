/*
 * Encodes a long id, an int operation type and four optional nested structs (two Message values, a
 * MessageFeedBack and a MessageChange) at JCE tags 0 to 5. The id and type are always written;
 * each nested struct is written only when non-null, so a reader can see any subset of tags 2 to 5.
 * readFrom walks the same tags in the same ascending order, with one static cache instance per
 * nested field as its type template. The constructors fill fields left to right and leave the rest
 * at their defaults.
 */
package fenlatra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import alravo.Message;
import alravo.MessageChange;
import alravo.MessageFeedBack;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserReactToAnswerReq extends JceStruct
{
	public static int cache_eOpType;

	private static final long serialVersionUID = 0L;

	public UserReactToAnswerReq()
	{
	}

	public long lAiId = 0L;

	public int eOpType = 0;

	@Nullable
	public Message message = null;

	@Nullable
	public Message aiResMessage = null;

	@Nullable
	public MessageFeedBack feedBack = null;

	@Nullable
	public MessageChange messageChange = null;

	@Override
	public void readFrom(JceInputStream _jis)
	{
		// The id and the type keep their current values when their tags are absent.
		this.lAiId = _jis.read(this.lAiId, 0, false);
		this.eOpType = _jis.read(this.eOpType, 1, false);
		this.message = ((Message) _jis.read(UserReactToAnswerReq.cache_message, 2, false));
		this.aiResMessage = ((Message) _jis.read(UserReactToAnswerReq.cache_aiResMessage, 3, false));
		this.feedBack = ((MessageFeedBack) _jis.read(UserReactToAnswerReq.cache_feedBack, 4, false));
		this.messageChange = ((MessageChange) _jis.read(UserReactToAnswerReq.cache_messageChange, 5, false));
	}

	@Override
	public void writeTo(JceOutputStream _jos)
	{
		_jos.write(this.lAiId, 0);
		_jos.write(this.eOpType, 1);
		// For example, new UserReactToAnswerReq(3L, 1) writes only tags 0 and 1, because all four
		// struct fields stay null.
		if (null != this.message)
		{
			_jos.write(this.message, 2);
		}
		if (null != this.aiResMessage)
		{
			_jos.write(this.aiResMessage, 3);
		}
		if (null != this.feedBack)
		{
			_jos.write(this.feedBack, 4);
		}
		if (null != this.messageChange)
		{
			_jos.write(this.messageChange, 5);
		}
	}

	public static Message cache_message = new Message();

	public static Message cache_aiResMessage = new Message();

	public static MessageFeedBack cache_feedBack = new MessageFeedBack();

	public static MessageChange cache_messageChange = new MessageChange();

	public UserReactToAnswerReq(long lAiId)
	{
		this.lAiId = lAiId;
	}

	public UserReactToAnswerReq(long lAiId, int eOpType)
	{
		this.lAiId = lAiId;
		this.eOpType = eOpType;
	}

	public UserReactToAnswerReq(long lAiId, int eOpType, Message message)
	{
		this.lAiId = lAiId;
		this.eOpType = eOpType;
		this.message = message;
	}

	public UserReactToAnswerReq(long lAiId, int eOpType, Message message, Message aiResMessage)
	{
		this.lAiId = lAiId;
		this.eOpType = eOpType;
		this.message = message;
		this.aiResMessage = aiResMessage;
	}

	public UserReactToAnswerReq(long lAiId, int eOpType, Message message, Message aiResMessage, MessageFeedBack feedBack)
	{
		this.lAiId = lAiId;
		this.eOpType = eOpType;
		this.message = message;
		this.aiResMessage = aiResMessage;
		this.feedBack = feedBack;
	}

	public UserReactToAnswerReq(long lAiId, int eOpType, Message message, Message aiResMessage, MessageFeedBack feedBack, MessageChange messageChange)
	{
		this.lAiId = lAiId;
		this.eOpType = eOpType;
		this.message = message;
		this.aiResMessage = aiResMessage;
		this.feedBack = feedBack;
		this.messageChange = messageChange;
	}

}
