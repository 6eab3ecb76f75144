/*
 * Holds five request fields, two strings, two ints and a byte array, mapped to JCE tags 0 to 4.
 * readFrom decodes the byte array through the shared one-byte cache_passback template. writeTo
 * skips the byte array and either string when they are null, while always writing both ints.
 */
package evnevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class QueryRootCommentReq extends JceStruct {
    public static int cache_eGetType;
    private static final long serialVersionUID = 0;
    /**
     * Shared by all instances and built once when the class loads. readFrom relies on it to tell
     * the stream that tag 2 holds a byte array.
     */
    public static byte[] cache_passback;

    static {
        // Single-byte template used when reading the passback field
        byte[] passbackTemplate = new byte[1];
        cache_passback = passbackTemplate;
        passbackTemplate[0] = 0;
    }

    @Nullable
    public String strUgcid = "";
    public int iNum = 0;
    /**
     * Null by default, unlike the strings, so a default request writes tags 0, 1, 3 and 4 but not
     * 2.
     */
    @Nullable
    public byte[] passback = null;
    /**
     * Stored as a plain int and written at tag 3 every time, including at its default of 0.
     */
    public int eGetType = 0;
    @Nullable
    public String strTopCommentId = "";

    public QueryRootCommentReq() {
    }

    public QueryRootCommentReq(String strUgcid) {
        this.strUgcid = strUgcid;
    }

    public QueryRootCommentReq(String strUgcid, int iNum) {
        this.strUgcid = strUgcid;
        this.iNum = iNum;
    }

    public QueryRootCommentReq(String strUgcid, int iNum, byte[] passback) {
        this.strUgcid = strUgcid;
        this.iNum = iNum;
        this.passback = passback;
    }

    public QueryRootCommentReq(String strUgcid, int iNum, byte[] passback, int eGetType) {
        this.strUgcid = strUgcid;
        this.iNum = iNum;
        this.passback = passback;
        this.eGetType = eGetType;
    }

    public QueryRootCommentReq(String strUgcid, int iNum, byte[] passback, int eGetType, String strTopCommentId) {
        this.strUgcid = strUgcid;
        this.iNum = iNum;
        this.passback = passback;
        this.eGetType = eGetType;
        this.strTopCommentId = strTopCommentId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strUgcid = jceInputStream.readString(0, false);
        this.iNum = jceInputStream.read(this.iNum, 1, false);
        // Unlike the other reads, this one receives the static template array rather than the
        // current field value.
        this.passback = jceInputStream.read(cache_passback, 2, false);
        this.eGetType = jceInputStream.read(this.eGetType, 3, false);
        this.strTopCommentId = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strUgcid = this.strUgcid;
        if (strUgcid != null) {
            jceOutputStream.write(strUgcid, 0);
        }
        // iNum is always written at tag 1. For example, new QueryRootCommentReq("u1", 20) writes
        // "u1", 20, 0 and "" at tags 0, 1, 3 and 4, and omits tag 2 because passback is still
        // null.
        jceOutputStream.write(this.iNum, 1);
        byte[] passback = this.passback;
        if (passback != null) {
            jceOutputStream.write(passback, 2);
        }
        jceOutputStream.write(this.eGetType, 3);
        String strTopCommentId = this.strTopCommentId;
        if (strTopCommentId != null) {
            jceOutputStream.write(strTopCommentId, 4);
        }
    }
}
