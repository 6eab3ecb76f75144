/*
 * Response struct carrying a list of Long ids at tag 0, a boolean at tag 1, a PassBack at tag 2
 * and a list of String ids at tag 3, with readFrom and writeTo using the same tags. The cache_
 * lists are shared decode templates, and the static block at the end gives each one sample
 * element.
 */
package zalroria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import jalnevex.PassBack;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetSortListRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	static public ArrayList<Long> cache_robotIDList = new ArrayList<>();
	@Nullable
	public ArrayList<Long> robotIDList = null;

	/**
	 * Defaults to true; readFrom passes this value as its default, so a missing tag 1 leaves it
	 * true.
	 */
	public boolean hasMore = true;

	static public PassBack cache_passBack = new PassBack();

	@Nullable
	public PassBack passBack = null;

	/**
	 * Declared without an initializer and created by the static block. Static initialization
	 * finishes before any instance exists, so it is set before readFrom uses it.
	 */
	static public ArrayList<String> cache_groupIDList;
	@Nullable
	public ArrayList<String> groupIDList = null;

	public GetSortListRsp()
	{
	}

	@Override
	public void readFrom(JceInputStream in)
	{
		this.robotIDList = (ArrayList) in.read(cache_robotIDList, 0, false);
		this.hasMore = in.read(this.hasMore, 1, false);
		this.passBack = (PassBack) in.read(cache_passBack, 2, false);
		// Null when tag 3 is absent, which is what writeTo produces for a null groupIDList.
		this.groupIDList = (ArrayList) in.read(cache_groupIDList, 3, false);

    }

	@Override
	public void writeTo(JceOutputStream out)
	{
		if (null != this.robotIDList)
		{
			out.write(this.robotIDList, 0);
		}

		out.write(this.hasMore, 1);
		if (null != this.passBack)
		{
			out.write(this.passBack, 2);
		}

		if (null != this.groupIDList)
		{
			out.write(this.groupIDList, 3);
		}

    }

	public GetSortListRsp(ArrayList<Long> robotIDList)
	{
		this.hasMore = true;
		this.passBack = null;
		this.groupIDList = null;
		this.robotIDList = robotIDList;
	}

	public GetSortListRsp(ArrayList<Long> robotIDList, boolean hasMore)
	{
		this.passBack = null;
		this.groupIDList = null;
		this.robotIDList = robotIDList;
		this.hasMore = hasMore;
	}

	public GetSortListRsp(ArrayList<Long> robotIDList, boolean hasMore, PassBack passBack)
	{
		this.groupIDList = null;
		this.robotIDList = robotIDList;
		this.hasMore = hasMore;
		this.passBack = passBack;
	}

	public GetSortListRsp(ArrayList<Long> robotIDList, boolean hasMore, PassBack passBack, ArrayList<String> groupIDList)
	{
		this.robotIDList = robotIDList;
		this.hasMore = hasMore;
		this.passBack = passBack;
		this.groupIDList = groupIDList;
	}

	static {
		// A boxed 0L marks the tag 0 elements as Long; the empty string added below marks the tag
		// 3 elements as String.
		cache_robotIDList.add(Long.valueOf(0L));
        cache_groupIDList = new ArrayList<>();
        cache_groupIDList.add("");
	}
}
