/*
 * Describes a location as three optional strings at tags 0 to 2: region, province and city. The
 * constructors fill them from the broadest level down, and any field not passed in stays the empty
 * string.
 */
package cyribex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GeoInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String strRegion = "";
    @Nullable
    public String strProvince = "";
    @Nullable
    public String strCity = "";

    public GeoInfo() {
    }

    public GeoInfo(String strRegion) {
        this.strRegion = strRegion;
    }

    public GeoInfo(String strRegion, String strProvince) {
        this.strRegion = strRegion;
        this.strProvince = strProvince;
    }

    public GeoInfo(String strRegion, String strProvince, String strCity) {
        this.strRegion = strRegion;
        this.strProvince = strProvince;
        this.strCity = strCity;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // Each tag is optional, and one missing from the stream leaves its field null, so callers
        // should expect null as well as empty.
        this.strRegion = inputStream.readString(0, false);
        this.strProvince = inputStream.readString(1, false);
        this.strCity = inputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Null fields are not written, so a reader sees them as absent and gets null back for that
        // tag.
        if (null != this.strRegion) {
            outputStream.write(this.strRegion, 0);
        }

        if (null != this.strProvince) {
            outputStream.write(this.strProvince, 1);
        }

        if (null != this.strCity) {
            outputStream.write(this.strCity, 2);
        }

    }
}
