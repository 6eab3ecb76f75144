/*
 * Holds an optional list of AiResponseMessage values, read and written at JCE tag 1, while tag 0
 * is neither read nor written. writeTo omits the tag for a null list, and readFrom uses the static
 * one-element cache list as the element-type template.
 */
package fenlatra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import alravo.AiResponseMessage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserReactToAnswerRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;

	public UserReactToAnswerRsp()
	{
	}

	@Nullable
	public ArrayList<AiResponseMessage> aiResList = null;

	@Override
	public void readFrom(JceInputStream _jis)
	{
		this.aiResList = ((ArrayList) _jis.read(UserReactToAnswerRsp.cache_aiResList, 1, false));
	}

	@Override
	public void writeTo(JceOutputStream _jos)
	{
		if (null != this.aiResList)
		{
			_jos.write(this.aiResList, 1);
		}
	}

	public static ArrayList<AiResponseMessage> cache_aiResList = new ArrayList();

	static
	{
		// One default-built element gives the template its element type.
		AiResponseMessage item = new AiResponseMessage();
		cache_aiResList.add(item);
	}

	public UserReactToAnswerRsp(ArrayList<AiResponseMessage> aiResList)
	{
		this.aiResList = aiResList;
	}

}
