/*
 * Request struct with an AppConfig at tag 0, a list of uid longs at tag 1 and a list of group id
 * longs at tag 2. Each field is written only when non-null and read back as an optional tag, so
 * either id list may be left out.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetTargetInfoReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static AppConfig cache_appConfig;
	public static ArrayList<Long> cache_uids;
	public static ArrayList<Long> cache_groupIds;

	@Nullable
	public AppConfig appConfig;
	@Nullable
	public ArrayList<Long> uids;
	@Nullable
	public ArrayList<Long> groupIds;
	public BatchGetTargetInfoReq()
	{
		this.appConfig = null;
		this.uids = null;
		this.groupIds = null;
	}

	@Override
	public void writeTo(JceOutputStream os)
	{
		if (this.appConfig != null)
		{
			os.write(this.appConfig, 0);
		}
		if (this.uids != null)
		{
			os.write(this.uids, 1);
		}
		if (this.groupIds != null)
			os.write(this.groupIds, 2);
	}

	@Override
	public void readFrom(JceInputStream is)
	{
		this.appConfig = ((AppConfig)is.read(cache_appConfig, 0, false));
		this.uids = ((ArrayList)is.read(cache_uids, 1, false));
		this.groupIds = ((ArrayList)is.read(cache_groupIds, 2, false));
	}

	static
	{
		cache_appConfig = new AppConfig();
		cache_uids = new ArrayList();
		// Each id list holds one boxed zero only to give read the element type Long.
		cache_uids.add(Long.valueOf(0L));
		cache_groupIds = new ArrayList();
		cache_groupIds.add(Long.valueOf(0L));
	}

	public BatchGetTargetInfoReq(AppConfig appConfig)
	{
		this.uids = null;
		this.groupIds = null;
		this.appConfig = appConfig;
	}

	/**
	 * Sets only uids and leaves groupIds null, so with a non-null appConfig and uids [5, 7] the
	 * output has tags 0 and 1 only.
	 */
	public BatchGetTargetInfoReq(AppConfig appConfig, ArrayList<Long> uids) {
		this.groupIds = null;
		this.appConfig = appConfig;
		this.uids = uids;
	}

	public BatchGetTargetInfoReq(AppConfig appConfig, ArrayList<Long> uids, ArrayList<Long> groupIds) {
		this.appConfig = appConfig;
		this.uids = uids;
		this.groupIds = groupIds;
	}
}
