/*
 * Request struct pairing an AppConfig at tag 0 with a list of message id strings at tag 1; each
 * non-null field is written, and both tags are read back as optional.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetMsgReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static AppConfig cache_appConfig;
	/**
	 * Its single placeholder entry gives read a sample element type for the list, which erased
	 * generics cannot supply.
	 */
	public static ArrayList<String> cache_msgIds;

	@Nullable
	public AppConfig appConfig;
	@Nullable
	public ArrayList<String> msgIds;
	public BatchGetMsgReq()
	{
		this.appConfig = null;
		this.msgIds = null;
	}

	@Override
	public void writeTo(JceOutputStream os)
	{
		if (this.appConfig != null)
		{
			os.write(this.appConfig, 0);
		}
		// A null list is skipped, so a default-constructed request encodes nothing at tag 1.
		if (this.msgIds != null)
			os.write(this.msgIds, 1);
	}

	@Override
	public void readFrom(JceInputStream is)
	{
		this.appConfig = ((AppConfig)is.read(cache_appConfig, 0, false));

		this.msgIds = ((ArrayList)is.read(cache_msgIds, 1, false));
	}

	static
	{
		cache_appConfig = new AppConfig();

		cache_msgIds = new ArrayList();
		cache_msgIds.add("");
	}

	public BatchGetMsgReq(AppConfig appConfig)
	{
		this.msgIds = null;
		this.appConfig = appConfig;
	}

	public BatchGetMsgReq(AppConfig appConfig, ArrayList<String> msgIds) {
		this.appConfig = appConfig;
		this.msgIds = msgIds;
	}
}
