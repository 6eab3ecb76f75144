/*
 * Struct holding a list of Plot at JCE tag 0, a long quota at tag 1 and a QuotaTask at tag 2.
 * writeTo always writes quota and skips a null list or task. readFrom decodes each tag, using
 * cache_vecPlot and cache_quotaTask as the type prototypes for the list and the nested struct.
 */
package pelvifen;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserInfo extends JceStruct {

	public UserInfo() {
	}

	public UserInfo(java.util.ArrayList<Plot> vecPlot) {
		this.vecPlot = vecPlot;
	}

	public UserInfo(java.util.ArrayList<Plot> vecPlot, long quota) {
		this.vecPlot = vecPlot;
		this.quota = quota;
	}

	public UserInfo(java.util.ArrayList<Plot> vecPlot, long quota, QuotaTask quotaTask) {
		this.vecPlot = vecPlot;
		this.quota = quota;
		this.quotaTask = quotaTask;
	}

	@Nullable
	public java.util.ArrayList<Plot> vecPlot = null;
	public long quota = 0L;
	@Nullable
	public QuotaTask quotaTask = null;

	@Override
	public void writeTo(JceOutputStream _os) {
		if (null != vecPlot) {
			_os.write(vecPlot, 0);
		}
		_os.write(quota, 1);
		if (null != quotaTask) {
			_os.write(quotaTask, 2);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.vecPlot = (java.util.ArrayList<Plot>)_is.read(cache_vecPlot, 0, false);
		// quota is passed as the default, so a missing tag 1 leaves it unchanged.
		this.quota = _is.read(quota, 1, false);
		this.quotaTask = (QuotaTask) _is.read(cache_quotaTask, 2, false);
	}

	static public java.util.ArrayList<Plot> cache_vecPlot;
	static {
		cache_vecPlot = new java.util.ArrayList<Plot>();
		Plot plot = new Plot();
		cache_vecPlot.add(plot);
	}
	static public QuotaTask cache_quotaTask;
	static {
		cache_quotaTask = new QuotaTask();
	}

	private static final long serialVersionUID = 0L;

}
