/*
 * Request struct carrying an AppConfig at tag 0 and a list of DataReportItem at tag 1; writeTo
 * skips null fields, and readFrom reads both tags as optional.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.AppConfig;
import renvenex.DataReportItem;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class DataReportReq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static AppConfig cache_appConfig;
	public static ArrayList<DataReportItem> cache_reportItems;

	@Nullable
	public AppConfig appConfig;
	@Nullable
	public ArrayList<DataReportItem> reportItems;
	public DataReportReq()
	{
		this.appConfig = null;
		this.reportItems = null;
	}

	@Override
	public void writeTo(JceOutputStream os)
	{
		if (this.appConfig != null)
		{
			os.write(this.appConfig, 0);
		}
		// An empty but non-null list is still written at tag 1.
		if (this.reportItems != null)
			os.write(this.reportItems, 1);
	}

	@Override
	public void readFrom(JceInputStream is)
	{
		this.appConfig = ((AppConfig)is.read(cache_appConfig, 0, false));
		this.reportItems = ((ArrayList)is.read(cache_reportItems, 1, false));
	}

	static
	{
		cache_appConfig = new AppConfig();
		// One default DataReportItem in the sample list tells read which struct type to decode
		// each element into.
		cache_reportItems = new ArrayList();
		DataReportItem item = new DataReportItem();
		cache_reportItems.add(item);
	}

	/**
	 * reportItems stays null here, so a request built this way encodes only the AppConfig.
	 */
	public DataReportReq(AppConfig appConfig)
	{
		this.reportItems = null;
		this.appConfig = appConfig;
	}

	public DataReportReq(AppConfig appConfig, ArrayList<DataReportItem> reportItems) {
		this.appConfig = appConfig;
		this.reportItems = reportItems;
	}
}
