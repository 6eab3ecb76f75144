/*
 * Bundles a long user id, a nested UserInfo struct and a long lMask under tags 0, 1 and 2. The
 * nested struct is written only when set, and readFrom decodes it using the shared static
 * cache_stUserInfo as its type sample.
 */
package fensarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CreateProfileReq extends JceStruct {

	private static final long serialVersionUID = 0;
	public long lUid;
	@Nullable
	public UserInfo stUserInfo;
	public long lMask;

	public CreateProfileReq() {
		this.lUid = 0L;
		this.stUserInfo = null;
		this.lMask = 0L;
	}

	public CreateProfileReq(long lUid) {
		this.stUserInfo = null;
		this.lMask = 0L;
		this.lUid = lUid;
	}

	public CreateProfileReq(long lUid, UserInfo stUserInfo) {
		this.lMask = 0L;
		this.lUid = lUid;
		this.stUserInfo = stUserInfo;
	}

	public CreateProfileReq(long lUid, UserInfo stUserInfo, long lMask) {
		this.lUid = lUid;
		this.stUserInfo = stUserInfo;
		this.lMask = lMask;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.lUid = jceInputStream.read(this.lUid, 0, false);
		// The cache object only tells the decoder which struct type to build; the cast to UserInfo
		// relies on that sample being a UserInfo.
		this.stUserInfo = (UserInfo) jceInputStream.read((JceStruct) cache_stUserInfo, 1, false);
		this.lMask = jceInputStream.read(this.lMask, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		jceOutputStream.write(this.lUid, 0);
		// A null stUserInfo leaves tag 1 out entirely, while lUid and lMask are always written.
		if (this.stUserInfo != null) {
			jceOutputStream.write(this.stUserInfo, 1);
		}
		jceOutputStream.write(this.lMask, 2);
	}

	/**
	 * Being static, this is created at class initialization, before any readFrom can run, whatever
	 * its place in the file; every instance shares it as the decoding sample.
	 */
	public static UserInfo cache_stUserInfo = new UserInfo();
}
