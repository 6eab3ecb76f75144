/*
 * Carries a style's name, code and sign as JCE tags 0, 1 and 2, read and written in that order.
 * Constructors set omitted arguments to empty strings, which are still encoded, because writeTo
 * skips only fields that are null.
 */
package obdevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class StyleInfo extends JceStruct {
	private static final long serialVersionUID = 0L;
	@Nullable
	public String name;
	@Nullable
	public String code;
	@Nullable
	public String sign;
	
	public StyleInfo() {
		this.name = "";
		this.code = "";
		this.sign = "";
	}
	
	public StyleInfo(String name) {
		this.code = "";
		this.sign = "";
		this.name = name;
	}
	
	public StyleInfo(String name, String code) {
		this.sign = "";
		this.name = name;
		this.code = code;
	}
	
	public StyleInfo(String name, String code, String sign) {
		this.name = name;
		this.code = code;
		this.sign = sign;
	}
	
	@Override
	public void readFrom(JceInputStream jceInputStream) {
		this.name = jceInputStream.readString(0, false);
		this.code = jceInputStream.readString(1, false);
		this.sign = jceInputStream.readString(2, false);
	}
	
	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		if (this.name != null) {
			jceOutputStream.write(this.name, 0);
		}
		if (this.code != null) {
			jceOutputStream.write(this.code, 1);
		}
		if (this.sign != null) {
			jceOutputStream.write(this.sign, 2);
		}
	}
}
