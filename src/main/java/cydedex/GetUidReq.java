/*
 * Carries a request record (an app id, a type code, several identity strings, a byte array, a
 * quality string, a device string and a string-to-string extension map) and converts it to and
 * from the tag-numbered Jce binary form. Callers fill the public fields directly or through the
 * constructors, writeTo emits each field under a fixed tag, and readFrom restores the fields from
 * those same tags. The static cache fields are shared prototypes that readFrom hands to the stream
 * so it knows the element types of the byte array and the map.
 */
package cydedex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetUidReq extends JceStruct {
    public static int cache_eType;
    private static final long serialVersionUID = 0L;
    public static byte cache_vecClientIP[];
    public static Map<String, String> cache_mapExtend;
    public long uAppid = 0;
    public int eType = 0;
    /**
     * The string fields start as empty strings, but readFrom can set them to null when their tag
     * is absent, which is why writeTo checks each one before writing.
     */
    @Nullable
    public String strOpenID = "";
    @Nullable
    public String strUnionID = "";
    @Nullable
    public String strPhone = "";
    @Nullable
    public byte vecClientIP[] = null;
    @Nullable
    public String strQua = "";
    @Nullable
    public String strDevInfo = "";
    @Nullable
    public Map<String, String> mapExtend = null;

    /**
     * Each constructor sets a leading run of fields in tag order, and the fields it does not take
     * keep their defaults; for example GetUidReq(7L, 1) leaves strOpenID as "" and mapExtend as
     * null.
     */
    public GetUidReq() {
    }

    public GetUidReq(long uAppid) {
        this.uAppid = uAppid;
    }

    public GetUidReq(long uAppid, int eType) {
        this.uAppid = uAppid;
        this.eType = eType;
    }

    public GetUidReq(long uAppid, int eType, String strOpenID) {
        this.uAppid = uAppid;
        this.eType = eType;
        this.strOpenID = strOpenID;
    }

    public GetUidReq(long uAppid, int eType, String strOpenID, String strUnionID) {
        this.uAppid = uAppid;
        this.eType = eType;
        this.strOpenID = strOpenID;
        this.strUnionID = strUnionID;
    }

    public GetUidReq(long uAppid, int eType, String strOpenID, String strUnionID, String strPhone) {
        this.uAppid = uAppid;
        this.eType = eType;
        this.strOpenID = strOpenID;
        this.strUnionID = strUnionID;
        this.strPhone = strPhone;
    }

    public GetUidReq(long uAppid, int eType, String strOpenID, String strUnionID, String strPhone, byte[] vecClientIP) {
        this.uAppid = uAppid;
        this.eType = eType;
        this.strOpenID = strOpenID;
        this.strUnionID = strUnionID;
        this.strPhone = strPhone;
        this.vecClientIP = vecClientIP;
    }

    public GetUidReq(long uAppid, int eType, String strOpenID, String strUnionID, String strPhone, byte[] vecClientIP, String strQua) {
        this.uAppid = uAppid;
        this.eType = eType;
        this.strOpenID = strOpenID;
        this.strUnionID = strUnionID;
        this.strPhone = strPhone;
        this.vecClientIP = vecClientIP;
        this.strQua = strQua;
    }

    public GetUidReq(long uAppid, int eType, String strOpenID, String strUnionID, String strPhone, byte[] vecClientIP, String strQua, String strDevInfo) {
        this.uAppid = uAppid;
        this.eType = eType;
        this.strOpenID = strOpenID;
        this.strUnionID = strUnionID;
        this.strPhone = strPhone;
        this.vecClientIP = vecClientIP;
        this.strQua = strQua;
        this.strDevInfo = strDevInfo;
    }

    public GetUidReq(long uAppid, int eType, String strOpenID, String strUnionID, String strPhone, byte[] vecClientIP, String strQua, String strDevInfo, Map<String, String> mapExtend) {
        this.uAppid = uAppid;
        this.eType = eType;
        this.strOpenID = strOpenID;
        this.strUnionID = strUnionID;
        this.strPhone = strPhone;
        this.vecClientIP = vecClientIP;
        this.strQua = strQua;
        this.strDevInfo = strDevInfo;
        this.mapExtend = mapExtend;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void readFrom(JceInputStream jceinputstream) {
        this.uAppid = jceinputstream.read(this.uAppid, 0, false);
        this.eType = jceinputstream.read(this.eType, 1, false);
        this.strOpenID = jceinputstream.readString(2, false);
        this.strUnionID = jceinputstream.readString(3, false);
        this.strPhone = jceinputstream.readString(4, false);
        // cache_vecClientIP only tells the stream to expect a byte array; the value assigned is
        // the one decoded from the stream.
        this.vecClientIP = jceinputstream.read(cache_vecClientIP, 5, false);
        this.strQua = jceinputstream.readString(6, false);
        this.strDevInfo = jceinputstream.readString(7, false);
        // The unchecked cast depends on cache_mapExtend being a String-to-String map, so the
        // prototype and the field type must change together.
        this.mapExtend = (Map<String, String>) jceinputstream.read(cache_mapExtend, 10, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.uAppid, 0);
        jceoutputstream.write(this.eType, 1);
        if (this.strOpenID != null) {
            jceoutputstream.write(this.strOpenID, 2);
        }
        if (this.strUnionID != null) {
            jceoutputstream.write(this.strUnionID, 3);
        }
        if (this.strPhone != null) {
            jceoutputstream.write(this.strPhone, 4);
        }
        if (this.vecClientIP != null) {
            jceoutputstream.write(this.vecClientIP, 5);
        }
        if (this.strQua != null) {
            jceoutputstream.write(this.strQua, 6);
        }
        if (this.strDevInfo != null) {
            jceoutputstream.write(this.strDevInfo, 7);
        }
        if (this.mapExtend != null) {
            jceoutputstream.write(this.mapExtend, 10);
        }
    }

    static {
        // Each prototype holds exactly one element so the stream can tell the element type; the
        // values themselves carry no meaning, and every instance's readFrom uses these same static
        // objects.
        cache_vecClientIP = new byte[1];
        cache_vecClientIP[0] = 0;
        cache_mapExtend = new HashMap<String, String>();
        cache_mapExtend.put("", "");
    }
}
