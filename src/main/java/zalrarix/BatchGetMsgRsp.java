/*
 * Response struct whose only content is a map from string keys to GetMsgResultItem, stored at tag
 * 0 and left out when null.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.GetMsgResultItem;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetMsgRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static Map<String, GetMsgResultItem> cache_msgs;
	@Nullable
	public Map<String, GetMsgResultItem> msgs;

	public BatchGetMsgRsp()
	{
		this.msgs = null;
	}

	@Override
	public void writeTo(JceOutputStream os)
	{
		if (this.msgs != null)
			os.write(this.msgs, 0);
	}

	@Override
	public void readFrom(JceInputStream is)
	{
		this.msgs = ((Map)is.read(cache_msgs, 0, false));
	}

	static
	{
		// One placeholder key/value pair lets read infer both the key type and the value type of
		// the map.
		cache_msgs = new HashMap();
		GetMsgResultItem item = new GetMsgResultItem();
		cache_msgs.put("", item);
	}

	public BatchGetMsgRsp(Map<String, GetMsgResultItem> msgs) {
		this.msgs = msgs;
	}
}
