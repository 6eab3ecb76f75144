/*
 * Request struct holding an AppConfig at tag 0 and a session id string at tag 1, each written only
 * when non-null.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ClearSessionMsgReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static AppConfig cache_appConfig;

	@Nullable
	public AppConfig appConfig;
	@Nullable
	public String sessionId;
	public ClearSessionMsgReq()
	{
		this.appConfig = null;

		// Unlike the AppConfig, the id defaults to a non-null empty string, so a default instance
		// still writes tag 1.
		this.sessionId = "";
	}

	@Override
	public void writeTo(JceOutputStream os)
	{
		if (this.appConfig != null)
		{
			os.write(this.appConfig, 0);
		}
		if (this.sessionId != null)
			os.write(this.sessionId, 1);
	}

	@Override
	public void readFrom(JceInputStream is)
	{
		this.appConfig = ((AppConfig)is.read(cache_appConfig, 0, false));

		// readString is called directly because decoding a string needs no sample instance.
		this.sessionId = is.readString(1, false);
	}

	static
	{
		cache_appConfig = new AppConfig();
	}

	public ClearSessionMsgReq(AppConfig appConfig)
	{
		this.sessionId = "";
		this.appConfig = appConfig;
	}

	public ClearSessionMsgReq(AppConfig appConfig, String sessionId) {
		this.appConfig = appConfig;
		this.sessionId = sessionId;
	}
}
