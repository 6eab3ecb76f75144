/*
 * Request struct combining an AppConfig at tag 0 with a list of GetSessionDetailParam at tag 1;
 * writeTo drops null fields, and readFrom decodes both tags as optional, guided by the static
 * sample instances.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;
import renvenex.GetSessionDetailParam;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetSessionDetailReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static AppConfig cache_appConfig;
	public static ArrayList<GetSessionDetailParam> cache_parms;

	@Nullable
	public AppConfig appConfig;
	@Nullable
	public ArrayList<GetSessionDetailParam> parms;
	public BatchGetSessionDetailReq()
	{
		this.appConfig = null;
		this.parms = null;
	}

	@Override
	public void writeTo(JceOutputStream os)
	{
		if (this.appConfig != null)
		{
			os.write(this.appConfig, 0);
		}
		if (this.parms != null)
			os.write(this.parms, 1);
	}

	@Override
	public void readFrom(JceInputStream is)
	{
		this.appConfig = ((AppConfig)is.read(cache_appConfig, 0, false));

		this.parms = ((ArrayList)is.read(cache_parms, 1, false));
	}

	static
	{
		cache_appConfig = new AppConfig();

		// The list holds one default GetSessionDetailParam so the decoder can build elements of
		// that type.
		cache_parms = new ArrayList();
		GetSessionDetailParam param = new GetSessionDetailParam();
		cache_parms.add(param);
	}

	/**
	 * Leaves parms null, so only tag 0 is written until a list is assigned.
	 */
	public BatchGetSessionDetailReq(AppConfig appConfig)
	{
		this.parms = null;
		this.appConfig = appConfig;
	}

	public BatchGetSessionDetailReq(AppConfig appConfig, ArrayList<GetSessionDetailParam> parms) {
		this.appConfig = appConfig;
		this.parms = parms;
	}
}
