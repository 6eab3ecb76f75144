/*
 * Describes one timbre entry as a JCE struct with six fields under tags 0 to 5, and serves as the
 * element type of the list in TimbreGetRsp. Strings are written only when non-null, while createTs
 * and type are always written, and readFrom walks the tags in the same ascending order as writeTo.
 */
package pritevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TinyTimbre extends JceStruct {
	private static final long serialVersionUID = 0L;
	@Nullable
	public String spkId = "";
	public long createTs = 0L;
	@Nullable
	public String name = "";
	public int type = 0;
	@Nullable
	public String spkSign = "";
	@Nullable
	public String desc = "";

	public TinyTimbre() {
	}

	/**
	 * The constructors take fields in tag order, and any field not passed keeps its default, so
	 * new TinyTimbre("a", 5L) has name "", type 0 and spkSign and desc "".
	 */
	public TinyTimbre(String spkId) {
		this.spkId = spkId;
	}

	public TinyTimbre(String spkId, long createTs) {
		this.spkId = spkId;
		this.createTs = createTs;
	}

	public TinyTimbre(String spkId, long createTs, String name) {
		this.spkId = spkId;
		this.createTs = createTs;
		this.name = name;
	}

	public TinyTimbre(String spkId, long createTs, String name, int type) {
		this.spkId = spkId;
		this.createTs = createTs;
		this.name = name;
		this.type = type;
	}

	public TinyTimbre(String spkId, long createTs, String name, int type, String spkSign) {
		this.spkId = spkId;
		this.createTs = createTs;
		this.name = name;
		this.type = type;
		this.spkSign = spkSign;
	}

	public TinyTimbre(String spkId, long createTs, String name, int type, String spkSign, String desc) {
		this.spkId = spkId;
		this.createTs = createTs;
		this.name = name;
		this.type = type;
		this.spkSign = spkSign;
		this.desc = desc;
	}

	@Override
	public void readFrom(JceInputStream in) {
		// The strings have no fallback argument, unlike createTs and type, which keep their
		// current values when their tags are absent.
		this.spkId = in.readString(0, false);
		this.createTs = in.read(this.createTs, 1, false);
		this.name = in.readString(2, false);
		this.type = in.read(this.type, 3, false);
		this.spkSign = in.readString(4, false);
		this.desc = in.readString(5, false);
	}

	@Override
	public void writeTo(JceOutputStream out) {
		if (spkId != null) {
			out.write(this.spkId, 0);
		}
		out.write(this.createTs, 1);
		if (name != null) {
			out.write(this.name, 2);
		}
		out.write(this.type, 3);
		if (spkSign != null) {
			out.write(this.spkSign, 4);
		}
		if (desc != null) {
			out.write(this.desc, 5);
		}
	}

	public static int cache_type = 0;
}
