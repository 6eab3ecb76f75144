/*
 * Struct wrapping one list of strings at tag 0, written only when non-null and read back as null
 * when absent.
 */
package zalroria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GroupContent extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Shared template whose one empty string, added by the static block, tells the reader to
	 * decode tag 0 elements as strings.
	 */
	static public ArrayList<String> cache_groupIdList = new ArrayList<>();

	@Nullable
	public ArrayList<String> groupIdList = null;

	static {
		cache_groupIdList.add("");
	}

	public GroupContent()
	{
	}

	@Override
	public void readFrom(JceInputStream in)
	{
		this.groupIdList = (ArrayList) in.read(cache_groupIdList, 0, false);
    }

	@Override
	public void writeTo(JceOutputStream out)
	{
		if (null != this.groupIdList)
		{
			out.write(this.groupIdList, 0);
		}

    }

	/**
	 * Keeps the caller's list by reference, so later changes to it show up in what writeTo emits.
	 */
	public GroupContent(ArrayList<String> groupIdList)
	{
		this.groupIdList = groupIdList;
	}
}
