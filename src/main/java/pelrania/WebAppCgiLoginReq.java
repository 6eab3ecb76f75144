/*
 * Carries a login request as a JCE struct with eight tagged fields, tags 0 to 7 in declaration
 * order, including a String-to-String map at tag 4. writeTo encodes the fields and readFrom
 * decodes them. Reading the map depends on the static template cache_mapExtend, which the class's
 * static initialiser fills before any instance can call readFrom. Constructors fill a leading run
 * of fields in tag order and leave the rest at their initial values.
 */
package pelrania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class WebAppCgiLoginReq extends JceStruct {
	private static final long serialVersionUID = 0L;

    // Template map telling the reader the key/value types of mapExtend
    public static Map<String, String> cache_mapExtend;

	public long uiAppid = 0L;

    @Nullable
    public String strToken = "";

    public int iTokenType = 0;

    public int iSubTokenType = 0;

    /**
     * Unlike the strings, mapExtend starts as null, so a default-built request writes no tag 4 at
     * all.
     */
    @Nullable
    public Map<String, String> mapExtend = null;

    @Nullable
    public String strOpenid = "";

    @Nullable
    public String strQua = "";

    @Nullable
    public String strDeviceinfo = "";

    public WebAppCgiLoginReq() {
    }

    public WebAppCgiLoginReq(long uiAppid) {
        this.uiAppid = uiAppid;
    }

    public WebAppCgiLoginReq(long uiAppid, String strToken) {
        this.uiAppid = uiAppid;
        this.strToken = strToken;
    }

    public WebAppCgiLoginReq(long uiAppid, String strToken, int iTokenType) {
        this.uiAppid = uiAppid;
        this.strToken = strToken;
        this.iTokenType = iTokenType;
    }

    public WebAppCgiLoginReq(long uiAppid, String strToken, int iTokenType, int iSubTokenType) {
        this.uiAppid = uiAppid;
        this.strToken = strToken;
        this.iTokenType = iTokenType;
        this.iSubTokenType = iSubTokenType;
    }

    /**
     * The map is stored by reference and not copied, so later changes the caller makes to it show
     * up in what writeTo encodes.
     */
    public WebAppCgiLoginReq(long uiAppid, String strToken, int iTokenType, int iSubTokenType, Map<String, String> mapExtend) {
        this.uiAppid = uiAppid;
        this.strToken = strToken;
        this.iTokenType = iTokenType;
        this.iSubTokenType = iSubTokenType;
        this.mapExtend = mapExtend;
    }

    public WebAppCgiLoginReq(long uiAppid, String strToken, int iTokenType, int iSubTokenType, Map<String, String> mapExtend, String strOpenid) {
        this.uiAppid = uiAppid;
        this.strToken = strToken;
        this.iTokenType = iTokenType;
        this.iSubTokenType = iSubTokenType;
        this.mapExtend = mapExtend;
        this.strOpenid = strOpenid;
    }

    public WebAppCgiLoginReq(long uiAppid, String strToken, int iTokenType, int iSubTokenType, Map<String, String> mapExtend, String strOpenid, String strQua) {
        this.uiAppid = uiAppid;
        this.strToken = strToken;
        this.iTokenType = iTokenType;
        this.iSubTokenType = iSubTokenType;
        this.mapExtend = mapExtend;
        this.strOpenid = strOpenid;
        this.strQua = strQua;
    }

    public WebAppCgiLoginReq(long uiAppid, String strToken, int iTokenType, int iSubTokenType, Map<String, String> mapExtend, String strOpenid, String strQua, String strDeviceinfo) {
        this.uiAppid = uiAppid;
        this.strToken = strToken;
        this.iTokenType = iTokenType;
        this.iSubTokenType = iSubTokenType;
        this.mapExtend = mapExtend;
        this.strOpenid = strOpenid;
        this.strQua = strQua;
        this.strDeviceinfo = strDeviceinfo;
    }

    /**
     * Decodes tags 0 to 7 in ascending order, each read as optional. The numeric fields pass their
     * current values, which select the overload and are kept when a tag is absent.
     */
    @Override
    public void readFrom(JceInputStream jce) {
        this.uiAppid = jce.read(this.uiAppid, 0, false);
        this.strToken = jce.readString(1, false);
        this.iTokenType = jce.read(this.iTokenType, 2, false);
        this.iSubTokenType = jce.read(this.iSubTokenType, 3, false);
        // The map read takes cache_mapExtend as its type template, with its single entry supplying
        // the key and value types to decode against. The raw Map cast lets the result be assigned
        // to the generic field.
        this.mapExtend = (Map) jce.read(cache_mapExtend, 4, false);
        this.strOpenid = jce.readString(5, false);
        this.strQua = jce.readString(6, false);
        this.strDeviceinfo = jce.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream jce) {
        jce.write(this.uiAppid, 0);
        if (this.strToken != null) {
            jce.write(this.strToken, 1);
        }
        jce.write(this.iTokenType, 2);
        jce.write(this.iSubTokenType, 3);
        Map map = this.mapExtend;
        if (map != null) {
            jce.write(map, 4);
        }
        if (this.strOpenid != null) {
            jce.write(this.strOpenid, 5);
        }
        if (this.strQua != null) {
            jce.write(this.strQua, 6);
        }
        if (this.strDeviceinfo != null) {
            jce.write(this.strDeviceinfo, 7);
        }
    }

    static {
        // Runs once at class load, before any readFrom. The one "" to "" entry gives the template
        // a sample String key and value, since an empty map carries no element to take types from.
        HashMap hashMap = new HashMap();
        cache_mapExtend = hashMap;
        hashMap.put("", "");
    }
}
