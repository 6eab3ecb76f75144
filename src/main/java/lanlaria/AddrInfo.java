/*
 * Holds four address strings, country, province, city and district, and maps them to JCE tags 0 to
 * 3 in that order for both reading and writing. Constructors fill the strings from country
 * downward and set the rest to the empty string.
 */
package lanlaria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AddrInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strCountry;
    @Nullable
    public String strProvince;
    @Nullable
    public String strCity;
    @Nullable
    public String strDistrict;

    /**
     * Empty strings rather than null mean a default address still writes all four tags.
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
    public void readFrom(JceInputStream in) {
        // Each string is read as an optional tag with no fallback value passed, so the result
        // comes only from the stream.
        this.strCountry = in.readString(0, false);
        this.strProvince = in.readString(1, false);
        this.strCity = in.readString(2, false);
        this.strDistrict = in.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        // Every field is guarded separately, so any mix of null parts can be written. For example,
        // with only strProvince null, tags 0, 2 and 3 are written and tag 1 is absent.
        String strCountry = this.strCountry;
        if (strCountry != null) {
            out.write(strCountry, 0);
        }
        String strProvince = this.strProvince;
        if (strProvince != null) {
            out.write(strProvince, 1);
        }
        String strCity = this.strCity;
        if (strCity != null) {
            out.write(strCity, 2);
        }
        String strDistrict = this.strDistrict;
        if (strDistrict != null) {
            out.write(strDistrict, 3);
        }
    }
}
