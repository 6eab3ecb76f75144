/*
 * Response struct holding one list of OpsConfig at tag 0, written only when non-null and read back
 * as null when the tag is absent.
 */
package brilarix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetOpsContentRsq extends JceStruct
{
	private static final long serialVersionUID = 0L;
	/**
	 * Shared decode template; the static block adds one OpsConfig so the reader knows the element
	 * type, and it runs before any instance is built.
	 */
	static public ArrayList<OpsConfig> cache_vecContent = new ArrayList<>();

	@Nullable
	public ArrayList<OpsConfig> vecContent = null;

	static {
        OpsConfig cache_ops = new OpsConfig();
        cache_vecContent.add(cache_ops);
	}
    
	public GetOpsContentRsq()
	{
	}

	@Override
	public void readFrom(JceInputStream in)
	{
		this.vecContent = (ArrayList) in.read(cache_vecContent, 0, false);
    }

	@Override
	public void writeTo(JceOutputStream out)
	{
		if (null != this.vecContent)
		{
			out.write(this.vecContent, 0);
		}

    }

	/**
	 * Stores the caller's list by reference, not a copy.
	 */
	public GetOpsContentRsq(ArrayList<OpsConfig> vecContent)
	{
		this.vecContent = vecContent;
	}
}
