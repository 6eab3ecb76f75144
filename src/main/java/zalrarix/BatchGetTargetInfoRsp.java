/*
 * Response struct with two maps keyed by long id: UserInfoResultItem values at tag 0 and
 * GroupInfoResultItem values at tag 1. Null maps are skipped on write and both tags are optional
 * on read, so a reply may carry either map alone.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.GroupInfoResultItem;
import renvenex.UserInfoResultItem;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetTargetInfoRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static Map<Long, UserInfoResultItem> cache_userInfos;
	public static Map<Long, GroupInfoResultItem> cache_groupInfos;

	@Nullable
	public Map<Long, UserInfoResultItem> userInfos;
	@Nullable
	public Map<Long, GroupInfoResultItem> groupInfos;
	public BatchGetTargetInfoRsp()
	{
		this.userInfos = null;
		this.groupInfos = null;
	}

	@Override
	public void writeTo(JceOutputStream os)
	{
		if (this.userInfos != null)
		{
			os.write(this.userInfos, 0);
		}
		if (this.groupInfos != null)
			os.write(this.groupInfos, 1);
	}

	@Override
	public void readFrom(JceInputStream is)
	{
		this.userInfos = ((Map)is.read(cache_userInfos, 0, false));
		this.groupInfos = ((Map)is.read(cache_groupInfos, 1, false));
	}

	static
	{
		// Each sample map holds one entry, a boxed zero key with a default item, so read learns
		// both the key type and the value type.
		cache_userInfos = new HashMap();
		UserInfoResultItem userItem = new UserInfoResultItem();
		cache_userInfos.put(Long.valueOf(0L), userItem);
		cache_groupInfos = new HashMap();
		GroupInfoResultItem groupItem = new GroupInfoResultItem();
		cache_groupInfos.put(Long.valueOf(0L), groupItem);
	}

	/**
	 * Leaves groupInfos null, so writeTo produces only tag 0.
	 */
	public BatchGetTargetInfoRsp(Map<Long, UserInfoResultItem> userInfos)
	{
		this.groupInfos = null;
		this.userInfos = userInfos;
	}

	public BatchGetTargetInfoRsp(Map<Long, UserInfoResultItem> userInfos, Map<Long, GroupInfoResultItem> groupInfos) {
		this.userInfos = userInfos;
		this.groupInfos = groupInfos;
	}
}
