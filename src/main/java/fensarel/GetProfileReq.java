/*
 * Carries a list of long user ids under tag 0, plus two longs, lMask and lFlag, under tags 1 and
 * 2. The list is written only when non-null, while both longs always are. Generic types are erased
 * at run time, so readFrom passes cache_vecUid to let the decoder learn the element type.
 */
package fensarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetProfileReq extends JceStruct {

	private static final long serialVersionUID = 0;
	@Nullable
	public ArrayList<Long> vecUid;
	public long lMask;
	public long lFlag;

	public GetProfileReq() {
		this.vecUid = null;
		this.lMask = 0L;
		this.lFlag = 0L;
	}

	public GetProfileReq(ArrayList<Long> vecUid) {
		this.lMask = 0L;
		this.lFlag = 0L;
		this.vecUid = vecUid;
	}

	public GetProfileReq(ArrayList<Long> vecUid, long lMask) {
		this.lFlag = 0L;
		this.vecUid = vecUid;
		this.lMask = lMask;
	}

	public GetProfileReq(ArrayList<Long> vecUid, long lMask, long lFlag) {
		this.vecUid = vecUid;
		this.lMask = lMask;
		this.lFlag = lFlag;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// The cast restores the generic type that the raw read call drops; it is unchecked, so the
		// elements come back as Long only because the sample list holds a Long.
		this.vecUid = (ArrayList<Long>) jceInputStream.read((ArrayList) cache_vecUid, 0, false);
		this.lMask = jceInputStream.read(this.lMask, 1, false);
		this.lFlag = jceInputStream.read(this.lFlag, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		if (this.vecUid != null) {
			jceOutputStream.write(this.vecUid, 0);
		}
		jceOutputStream.write(this.lMask, 1);
		jceOutputStream.write(this.lFlag, 2);
	}

	/**
	 * A shared static sample whose element decides the decoded element type, so it should keep
	 * holding a Long.
	 */
	public static ArrayList<Long> cache_vecUid;

	static {
		// The list [0L] makes an incoming tag-0 list decode as Long values.
		cache_vecUid = new ArrayList();
		Long tmpLong = 0L;
		cache_vecUid.add(tmpLong);
	}
}
