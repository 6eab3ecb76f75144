/*
 * Response struct wrapping a list of GetSessionDetailResult at tag 0, written only when non-null
 * and read as an optional tag.
 */
package zalrarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import renvenex.GetSessionDetailResult;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BatchGetSessionDetailRsp extends JceStruct
{
	private static final long serialVersionUID = 0L;
	public static ArrayList<GetSessionDetailResult> cache_results;
	@Nullable
	public ArrayList<GetSessionDetailResult> results;

	/**
	 * The default leaves results null, so writeTo emits nothing.
	 */
	public BatchGetSessionDetailRsp()
	{
		this.results = null;
	}

	@Override
	public void writeTo(JceOutputStream os)
	{
		if (this.results != null)
			os.write(this.results, 0);
	}

	@Override
	public void readFrom(JceInputStream is)
	{
		// cache_results is the type sample: its one default element tells read to decode each
		// entry as a GetSessionDetailResult.
		this.results = ((ArrayList)is.read(cache_results, 0, false));
	}

	static
	{
		cache_results = new ArrayList();
		GetSessionDetailResult result = new GetSessionDetailResult();
		cache_results.add(result);
	}

	public BatchGetSessionDetailRsp(ArrayList<GetSessionDetailResult> results) {
		this.results = results;
	}
}
