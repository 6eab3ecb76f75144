/*
 * Holds a bit mask, a spkId and new name, status and desc as a JCE struct under tags 0 to 4. The
 * two numeric fields are always written, while a null string is left out, so the tag numbers must
 * match in readFrom, writeTo and the peer.
 */
package pritevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TimbreUpdateReq extends JceStruct {
	private static final long serialVersionUID = 0L;
	public long updateBitMask = 0L;
	@Nullable
	public String spkId = "";
	@Nullable
	public String name = "";
	public int status = 0;
	@Nullable
	public String desc = "";

	public TimbreUpdateReq() {
	}

	/**
	 * Each shorter constructor fills fields in tag order and leaves the rest at their defaults;
	 * for example TimbreUpdateReq(1L, "id") keeps name "", status 0 and desc "".
	 */
	public TimbreUpdateReq(long updateBitMask) {
		this.updateBitMask = updateBitMask;
	}

	public TimbreUpdateReq(long updateBitMask, String spkId) {
		this.updateBitMask = updateBitMask;
		this.spkId = spkId;
	}

	public TimbreUpdateReq(long updateBitMask, String spkId, String name) {
		this.updateBitMask = updateBitMask;
		this.spkId = spkId;
		this.name = name;
	}

	public TimbreUpdateReq(long updateBitMask, String spkId, String name, int status) {
		this.updateBitMask = updateBitMask;
		this.spkId = spkId;
		this.name = name;
		this.status = status;
	}

	public TimbreUpdateReq(long updateBitMask, String spkId, String name, int status, String desc) {
		this.updateBitMask = updateBitMask;
		this.spkId = spkId;
		this.name = name;
		this.status = status;
		this.desc = desc;
	}

	@Override
	public void readFrom(JceInputStream in) {
		this.updateBitMask = in.read(this.updateBitMask, 0, false);
		this.spkId = in.readString(1, false);
		this.name = in.readString(2, false);
		// Reads status into its current value, so it stays unchanged when tag 3 is missing.
		this.status = in.read(this.status, 3, false);
		this.desc = in.readString(4, false);
	}

	@Override
	public void writeTo(JceOutputStream out) {
		out.write(this.updateBitMask, 0);
		if (spkId != null) {
			out.write(this.spkId, 1);
		}
		if (name != null) {
			out.write(this.name, 2);
		}
		out.write(this.status, 3);
		if (desc != null) {
			out.write(this.desc, 4);
		}
	}

	public static int cache_status = 0;
}
