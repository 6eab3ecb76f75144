/*
 * Stores a birth date as a short year plus a byte month and a byte day under JCE tags 0, 1 and 2,
 * written and read in that tag order.
 */
package fensarel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class BirthInfo extends JceStruct {

	private static final long serialVersionUID = 0;
	/**
	 * A short holds years up to 32767, and a byte holds -128 to 127, so month 12 and day 31 both
	 * fit.
	 */
	public short sBirthYear;
	public byte cBirthMon;
	public byte cBirthDay;

	public BirthInfo() {
		this.sBirthYear = 0;
		this.cBirthMon = 0;
		this.cBirthDay = 0;
	}

	public BirthInfo(short sBirthYear) {
		this.cBirthMon = 0;
		this.cBirthDay = 0;
		this.sBirthYear = sBirthYear;
	}

	public BirthInfo(short sBirthYear, byte cBirthMon) {
		this.cBirthDay = 0;
		this.sBirthYear = sBirthYear;
		this.cBirthMon = cBirthMon;
	}

	public BirthInfo(short sBirthYear, byte cBirthMon, byte cBirthDay) {
		this.sBirthYear = sBirthYear;
		this.cBirthMon = cBirthMon;
		this.cBirthDay = cBirthDay;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// Each read uses the overload matching the field's type, with the current value as the
		// fallback when a tag is missing.
		this.sBirthYear = jceInputStream.read(this.sBirthYear, 0, false);
		this.cBirthMon = jceInputStream.read(this.cBirthMon, 1, false);
		this.cBirthDay = jceInputStream.read(this.cBirthDay, 2, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// All three fields are written on every call, zeros included.
		jceOutputStream.write(this.sBirthYear, 0);
		jceOutputStream.write(this.cBirthMon, 1);
		jceOutputStream.write(this.cBirthDay, 2);
	}
}
