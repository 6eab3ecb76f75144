/*
 * Sends a single string under JCE tag 0. The no-arg constructor sets it to empty, readFrom
 * replaces it with whatever readString returns, and writeTo omits the tag when the field is null.
 */
package fensarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetUidByVidReq extends JceStruct {

	private static final long serialVersionUID = 0;
	@Nullable public String strVid;

	public GetUidByVidReq() {
		this.strVid = "";
	}

	public GetUidByVidReq(String strVid) {
		this.strVid = strVid;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.strVid = jceInputStream.readString(0, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		if (this.strVid != null) {
			jceOutputStream.write(this.strVid, 0);
		}
	}
}
