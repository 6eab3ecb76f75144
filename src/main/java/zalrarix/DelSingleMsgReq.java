/*
 * Request struct holding an AppConfig at tag 0 and a single message id string at tag 1, each
 * written only when non-null and read back as optional.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DelSingleMsgReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static AppConfig cache_appConfig;

	@Nullable
	public AppConfig appConfig;
	@Nullable
	public String msgId;
	public DelSingleMsgReq()
	{
		this.appConfig = null;

		this.msgId = "";
	}

	@Override
	public void writeTo(JceOutputStream os)
	{
		if (this.appConfig != null)
		{
			os.write(this.appConfig, 0);
		}
		if (this.msgId != null)
			os.write(this.msgId, 1);
	}

	@Override
	public void readFrom(JceInputStream is)
	{
		this.appConfig = ((AppConfig)is.read(cache_appConfig, 0, false));

		this.msgId = is.readString(1, false);
	}

	static
	{
		// Only the AppConfig needs a static sample for read, because the string at tag 1 is
		// decoded with readString.
		cache_appConfig = new AppConfig();
	}

	public DelSingleMsgReq(AppConfig appConfig)
	{
		this.msgId = "";
		this.appConfig = appConfig;
	}

	public DelSingleMsgReq(AppConfig appConfig, String msgId) {
		this.appConfig = appConfig;
		this.msgId = msgId;
	}
}
