/*
 * Returns two maps keyed by long id: mapSucc to UserInfo under tag 0 and mapFail to Integer under
 * tag 1. Each map is written only when non-null. Decoding relies on the static sample maps, whose
 * single entries show the decoder the key and value types that the generics erase.
 */
package fensarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetProfileRsp extends JceStruct {

	private static final long serialVersionUID = 0;
	@Nullable
	public Map<Long, UserInfo> mapSucc;
	@Nullable
	public Map<Long, Integer> mapFail;

	public GetProfileRsp() {
		this.mapSucc = null;
		this.mapFail = null;
	}

	public GetProfileRsp(Map<Long, UserInfo> mapSucc) {
		this.mapFail = null;
		this.mapSucc = mapSucc;
	}

	public GetProfileRsp(Map<Long, UserInfo> mapSucc, Map<Long, Integer> mapFail) {
		this.mapSucc = mapSucc;
		this.mapFail = mapFail;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Both casts are unchecked; keys and values decode as Long, UserInfo and Integer only
		// because the sample entries have those types.
		this.mapSucc = (Map<Long, UserInfo>) jceInputStream.read((Map) cache_mapSucc, 0, false);
		this.mapFail = (Map<Long, Integer>) jceInputStream.read((Map) cache_mapFail, 1, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		if (this.mapSucc != null) {
			jceOutputStream.write(this.mapSucc, 0);
		}
		if (this.mapFail != null) {
			jceOutputStream.write(this.mapFail, 1);
		}
	}

	public static Map<Long, UserInfo> cache_mapSucc;
	public static Map<Long, Integer> cache_mapFail;

	static {
		// Each sample map holds one entry, 0L to a default UserInfo and 0L to 0, giving the
		// decoder a key and a value to take types from; changing those types changes what readFrom
		// produces.
		cache_mapSucc = new HashMap();
		Long tmpLong = 0L;
		UserInfo tmpUserInfo = new UserInfo();
		cache_mapSucc.put(tmpLong, tmpUserInfo);
		cache_mapFail = new HashMap();
		Long tmpLong2 = 0L;
		Integer tmpInteger = 0;
		cache_mapFail.put(tmpLong2, tmpInteger);
	}
}
