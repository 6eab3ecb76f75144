/*
 * Response struct carrying a list of CardContent at tag 0, a boolean at tag 1 and a PassBack at
 * tag 2, decoded by readFrom and encoded by writeTo with matching tags. Its static cache_ fields
 * are shared templates, and the static block adds one empty CardContent so the reader knows the
 * list's element type.
 */
package brilarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import jalnevex.PassBack;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetContentListRsp extends JceStruct 
{
	private static final long serialVersionUID = 0L;
	static public ArrayList<CardContent> cache_cardContentList = new ArrayList<>();
	@Nullable
	public ArrayList<CardContent> cardContentList = null;

	/**
	 * Defaults to true, and readFrom passes the current value as its default, so a response
	 * without tag 1 reads as hasMore true.
	 */
	public boolean hasMore = true;

	static public PassBack cache_passBack = new PassBack();

	@Nullable
	public PassBack passBack = null;

	public GetContentListRsp()
	{
	}

	@Override
	public void readFrom(JceInputStream in)
	{
		this.cardContentList = (ArrayList)in.read(cache_cardContentList, 0, false);
		this.hasMore = in.read(this.hasMore, 1, false);
		this.passBack = (PassBack)in.read(cache_passBack, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream out)
	{
		// A null list writes no tag 0, and readFrom then yields null for it rather than an empty
		// list.
		if(null != this.cardContentList)
		{
			out.write(this.cardContentList, 0);
		}

		out.write(this.hasMore, 1);
		if(null != this.passBack)
		{
			out.write(this.passBack, 2);
		}

	}

	public GetContentListRsp(ArrayList<CardContent> cardContentList)
	{
		this.hasMore = true;
		this.passBack = null;
		this.cardContentList = cardContentList;
	}

	public GetContentListRsp(ArrayList<CardContent> cardContentList, boolean hasMore)
	{
		this.passBack = null;
		this.cardContentList = cardContentList;
		this.hasMore = hasMore;
	}

	public GetContentListRsp(ArrayList<CardContent> cardContentList, boolean hasMore, PassBack passBack)
	{
		this.cardContentList = cardContentList;
		this.hasMore = hasMore;
		this.passBack = passBack;
	}

	static 
	{
		CardContent content = new CardContent();
		cache_cardContentList.add(content);
	}
}
