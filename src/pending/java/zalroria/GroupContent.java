package zalroria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import y8.c_2;
import y8.d_2;

/**
 * Wraps one list of group ids under number 0. Nothing is written when the list is null.
 */
public final class GroupContent extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Gets one empty string as a sample element in the static block below. It is shared by all
	 * instances and must not be modified.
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
	public void readFrom(c_2 in)
	{
		this.groupIdList = (ArrayList) in.h(cache_groupIdList, 0, false);
    }

	@Override
	public void writeTo(d_2 out)
	{
		if (null != this.groupIdList)
		{
			out.n(this.groupIdList, 0);
		}

    }

	public GroupContent(ArrayList<String> groupIdList)
	{
		this.groupIdList = groupIdList;
	}
}
