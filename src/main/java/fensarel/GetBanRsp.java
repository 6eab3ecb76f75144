/*
 * Wraps an optional BanInfo under tag 0. It is written only when set and is decoded with the
 * static cache_stBanInfo as the type sample.
 */
package fensarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetBanRsp extends JceStruct {

	private static final long serialVersionUID = 0;
	@Nullable
	public BanInfo stBanInfo;

	public GetBanRsp() {
		this.stBanInfo = null;
	}

	public GetBanRsp(BanInfo stBanInfo) {
		this.stBanInfo = stBanInfo;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.stBanInfo = (BanInfo) jceInputStream.read((JceStruct) cache_stBanInfo, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		if (this.stBanInfo != null) {
			jceOutputStream.write(this.stBanInfo, 0);
		}
	}

	/**
	 * A default BanInfo shared by every instance; it tells the decoder which struct to build, so
	 * the cast in readFrom depends on it.
	 */
	public static BanInfo cache_stBanInfo = new BanInfo();
}
