/*
 * Carries one byte array under JCE tag 0. It is written only when non-null and is decoded with
 * cache_vecReqData as the sample the read call is given.
 */
package fensarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class FlowEvent extends JceStruct {

	private static final long serialVersionUID = 0;
	@Nullable
	public byte[] vecReqData;

	public FlowEvent() {
		this.vecReqData = null;
	}

	public FlowEvent(byte[] vecReqData) {
		this.vecReqData = vecReqData;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.vecReqData = jceInputStream.read((byte[]) cache_vecReqData, 0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		if (this.vecReqData != null) {
			jceOutputStream.write(this.vecReqData, 0);
		}
	}

	/**
	 * Shared by every instance and built once at class load, in the static block below, as a
	 * one-element array holding 0.
	 */
	public static byte[] cache_vecReqData;

	static {
		byte b = 0;
		(cache_vecReqData = new byte[1])[0] = b;
	}
}
