/*
 * Describes one photo with a string id, a string URL, a long uTs and a string description under
 * JCE tags 0 to 3. writeTo skips any null string but always writes uTs, and readFrom reads the
 * four tags back in order.
 */
package pelretia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Photo extends JceStruct {

	private static final long serialVersionUID = 0;
	@Nullable public String strPicId;
	@Nullable public String strUrl;
	public long uTs;
	@Nullable public String strDesc;

	/**
	 * Defaults are empty strings and 0, so a default Photo writes all four tags.
	 */
	public Photo() {
		this.strPicId = "";
		this.strUrl = "";
		this.uTs = 0L;
		this.strDesc = "";
	}

	public Photo(String strPicId) {
		this.strUrl = "";
		this.uTs = 0L;
		this.strDesc = "";
		this.strPicId = strPicId;
	}

	public Photo(String strPicId, String strUrl) {
		this.uTs = 0L;
		this.strDesc = "";
		this.strPicId = strPicId;
		this.strUrl = strUrl;
	}

	public Photo(String strPicId, String strUrl, long uTs) {
		this.strDesc = "";
		this.strPicId = strPicId;
		this.strUrl = strUrl;
		this.uTs = uTs;
	}

	public Photo(String strPicId, String strUrl, long uTs, String strDesc) {
		this.strPicId = strPicId;
		this.strUrl = strUrl;
		this.uTs = uTs;
		this.strDesc = strDesc;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.strPicId = jceInputStream.readString(0, false);
		this.strUrl = jceInputStream.readString(1, false);
		// Only uTs passes a fallback value; the three strings come from readString, which takes
		// none, so their constructor defaults are not kept when a tag is absent.
		this.uTs = jceInputStream.read(this.uTs, 2, false);
		this.strDesc = jceInputStream.readString(3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// For example, new Photo("p", null) writes tags 0, 2 and 3: strUrl is null, while that
		// constructor set uTs to 0 and strDesc to "".
		if (this.strPicId != null) {
			jceOutputStream.write(this.strPicId, 0);
		}
		if (this.strUrl != null) {
			jceOutputStream.write(this.strUrl, 1);
		}
		jceOutputStream.write(this.uTs, 2);
		if (this.strDesc != null) {
			jceOutputStream.write(this.strDesc, 3);
		}
	}
}
