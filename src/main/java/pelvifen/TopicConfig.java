/*
 * Struct describing a topic config: a long ID, the strings tid, name and logo, an int mode and a
 * list of PlotConfig, serialized under JCE tags 0 to 4 and 6. writeTo always writes ID and mode
 * and skips any null string or list. readFrom reads the same tags in the same order, decoding
 * plots through the cache_plots prototype. Each constructor fills a longer prefix of the fields
 * and leaves the rest at their defaults.
 */
package pelvifen;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TopicConfig extends JceStruct {

	public TopicConfig() {
	}

	public TopicConfig(long ID) {
		this.ID = ID;
	}

	public TopicConfig(long ID, String tid) {
		this.ID = ID;
		this.tid = tid;
	}

	public TopicConfig(long ID, String tid, String name) {
		this.ID = ID;
		this.tid = tid;
		this.name = name;
	}

	public TopicConfig(long ID, String tid, String name, String logo) {
		this.ID = ID;
		this.tid = tid;
		this.name = name;
		this.logo = logo;
	}

	public TopicConfig(long ID, String tid, String name, String logo, int mode) {
		this.ID = ID;
		this.tid = tid;
		this.name = name;
		this.logo = logo;
		this.mode = mode;
	}

	public TopicConfig(long ID, String tid, String name, String logo, int mode, java.util.ArrayList<PlotConfig> plots) {
		this.ID = ID;
		this.tid = tid;
		this.name = name;
		this.logo = logo;
		this.mode = mode;
		this.plots = plots;
	}

	public long ID = 0L;
	@Nullable
	public String tid = "";
	@Nullable
	public String name = "";
	@Nullable
	public String logo = "";
	public int mode = 0;
	@Nullable
	public java.util.ArrayList<PlotConfig> plots = null;

	@Override
	public void writeTo(JceOutputStream _os) {
		_os.write(ID, 0);
		if (null != tid) {
			_os.write(tid, 1);
		}
		if (null != name) {
			_os.write(name, 2);
		}
		if (null != logo) {
			_os.write(logo, 3);
		}
		_os.write(mode, 4);
		if (null != plots) {
			// plots uses tag 6, not 5, and tag 5 is neither written nor read, so both methods must
			// keep 6 for this field.
			_os.write(plots, 6);
		}
	}

	@Override
	public void readFrom(JceInputStream _is) {
		this.ID = _is.read(ID, 0, false);
		this.tid = _is.readString(1, false);
		this.name = _is.readString(2, false);
		this.logo = _is.readString(3, false);
		this.mode = _is.read(mode, 4, false);
		this.plots = (java.util.ArrayList<PlotConfig>)_is.read(cache_plots, 6, false);
	}

	public static int cache_mode;

	/**
	 * The one PlotConfig in this list tells the reader the element type for tag 6.
	 */
	static public java.util.ArrayList<PlotConfig> cache_plots;
	static {
		cache_plots = new java.util.ArrayList<PlotConfig>();
		PlotConfig config = new PlotConfig();
		cache_plots.add(config);
	}

	private static final long serialVersionUID = 0L;

}
