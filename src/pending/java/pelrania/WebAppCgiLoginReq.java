package pelrania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import y8.c_2;
import y8.d_2;

/**
 * Login request with eight slots, numbered 0 to 7. Slots 2 and 3 hold ints and pair e with i.
 * Every other number is a long and pairs f with j, so changing a field's type means changing both
 * calls.
 */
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
     * Unlike the string fields, mapExtend starts as null, so a request built without it writes no
     * slot 4 at all.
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

    @Override
    public void readFrom(c_2 jce) {
        this.uiAppid = jce.f(this.uiAppid, 0, false);
        this.strToken = jce.y(1, false);
        this.iTokenType = jce.e(this.iTokenType, 2, false);
        this.iSubTokenType = jce.e(this.iSubTokenType, 3, false);
        // This read depends on cache_mapExtend having been filled by the static block. The
        // compiler does not check the cast to Map.
        this.mapExtend = (Map) jce.h(cache_mapExtend, 4, false);
        this.strOpenid = jce.y(5, false);
        this.strQua = jce.y(6, false);
        this.strDeviceinfo = jce.y(7, false);
    }

    @Override
    public void writeTo(d_2 jce) {
        jce.j(this.uiAppid, 0);
        if (this.strToken != null) {
            jce.m(this.strToken, 1);
        }
        jce.i(this.iTokenType, 2);
        jce.i(this.iSubTokenType, 3);
        // Copying the field into a local means the null check and the write use the same
        // reference.
        Map map = this.mapExtend;
        if (map != null) {
            jce.o(map, 4);
        }
        if (this.strOpenid != null) {
            jce.m(this.strOpenid, 5);
        }
        if (this.strQua != null) {
            jce.m(this.strQua, 6);
        }
        if (this.strDeviceinfo != null) {
            jce.m(this.strDeviceinfo, 7);
        }
    }

    static {
        // Runs once when the class loads, before any readFrom. The single entry gives the template
        // its String key and value types. The map is public and shared, so changing it affects
        // reads for every instance.
        HashMap hashMap = new HashMap();
        cache_mapExtend = hashMap;
        hashMap.put("", "");
    }
}
