/*
 * Holds four address strings, country, province, city and district, as a JCE struct under tags 0
 * to 3. writeTo emits each non-null field under its tag, and readFrom pulls the same tags back.
 * The two methods must keep identical tag numbers, or a written value will not read back into the
 * same field.
 */
package fensarel;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AddrInfo extends JceStruct {

	private static final long serialVersionUID = 0;
	@Nullable
	public String strCountry;
	@Nullable
	public String strProvince;
	@Nullable
	public String strCity;
	@Nullable
	public String strDistrict;

	/**
	 * Empty strings rather than null, so a default instance writes all four tags; the shorter
	 * constructors below likewise fill every field they do not take with an empty string.
	 */
	public AddrInfo() {
		this.strCountry = "";
		this.strProvince = "";
		this.strCity = "";
		this.strDistrict = "";
	}

	public AddrInfo(String strCountry) {
		this.strProvince = "";
		this.strCity = "";
		this.strDistrict = "";
		this.strCountry = strCountry;
	}

	public AddrInfo(String strCountry, String strProvince) {
		this.strCity = "";
		this.strDistrict = "";
		this.strCountry = strCountry;
		this.strProvince = strProvince;
	}

	public AddrInfo(String strCountry, String strProvince, String strCity) {
		this.strDistrict = "";
		this.strCountry = strCountry;
		this.strProvince = strProvince;
		this.strCity = strCity;
	}

	public AddrInfo(String strCountry, String strProvince, String strCity, String strDistrict) {
		this.strCountry = strCountry;
		this.strProvince = strProvince;
		this.strCity = strCity;
		this.strDistrict = strDistrict;
	}

	@Override
	public void readFrom(JceInputStream jceInputStream) {
		// readString is given no fallback value, unlike the numeric reads elsewhere, so the empty
		// string set by a constructor is not kept as a default when a tag is absent; every tag is
		// read as optional.
		this.strCountry = jceInputStream.readString(0, false);
		this.strProvince = jceInputStream.readString(1, false);
		this.strCity = jceInputStream.readString(2, false);
		this.strDistrict = jceInputStream.readString(3, false);
	}

	@Override
	public void writeTo(JceOutputStream jceOutputStream) {
		// A null field is skipped, so its tag is absent on the reading side; e.g. with strCity
		// null only tags 0, 1 and 3 are written.
		if (this.strCountry != null) {
			jceOutputStream.write(this.strCountry, 0);
		}
		if (this.strProvince != null) {
			jceOutputStream.write(this.strProvince, 1);
		}
		if (this.strCity != null) {
			jceOutputStream.write(this.strCity, 2);
		}
		if (this.strDistrict != null) {
			jceOutputStream.write(this.strDistrict, 3);
		}
	}
}
