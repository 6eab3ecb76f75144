/*
 * Carries an AppConfig and a list of message id strings as a JCE struct, with appConfig at tag 0
 * and vecMsgId at tag 1; writeTo and readFrom must keep these tag numbers matched.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchDelMsgReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static AppConfig cache_appConfig;
	/**
	 * Holds one placeholder string because generics are erased at runtime, so read needs a sample
	 * element to learn the list's element type.
	 */
	public static ArrayList<String> cache_vecMsgId;

	@Nullable
	public AppConfig appConfig;
	@Nullable
	public ArrayList<String> vecMsgId;
	public BatchDelMsgReq()
	{
		this.appConfig = null;
		this.vecMsgId = null;
	}

	@Override
	public void writeTo(JceOutputStream os)
	{
		// Null fields are left out of the output, and readFrom accepts that because it reads every
		// tag as not required.
		if (this.appConfig != null)
		{
			os.write(this.appConfig, 0);
		}
		if (this.vecMsgId != null)
		{
			os.write(this.vecMsgId, 1);
		}
	}

	@Override
	public void readFrom(JceInputStream is)
	{
		this.appConfig = ((AppConfig)is.read(cache_appConfig, 0, false));
		this.vecMsgId = ((ArrayList)is.read(cache_vecMsgId, 1, false));
	}

	static
	{
		cache_appConfig = new AppConfig();
		cache_vecMsgId = new ArrayList();
		cache_vecMsgId.add("");
	}

	public BatchDelMsgReq(AppConfig appConfig)
	{
		this.vecMsgId = null;
		this.appConfig = appConfig;
	}

	public BatchDelMsgReq(AppConfig appConfig, ArrayList<String> vecMsgId) {
		this.appConfig = appConfig;
		this.vecMsgId = vecMsgId;
	}
}
