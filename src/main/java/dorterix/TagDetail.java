/*
 * Carries one tag record across the JCE wire format: its own and its parent's identity and names,
 * plus a level and an ordering value. writeTo emits each field under a fixed tag number from 0 to
 * 7, and readFrom pulls the same tags back in the same order. The two methods must therefore
 * change together, or a round trip will put values into the wrong fields. Every tag is read as
 * optional, and null strings are left out of the output rather than written.
 */
package dorterix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class TagDetail extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uTagId;
    /**
     * The string fields start as empty strings, but constructors and readFrom can set them to
     * null; writeTo then omits their tags rather than failing.
     */
    @Nullable
    public String strTagName = "";
    public long uLevel = 0L;
    public long uParentId = 0L;
    @Nullable
    public String strParentTagName = "";
    @Nullable
    public String strParentTagEnName = "";
    @Nullable
    public String strTagEnName = "";
    public long order = 0L;

    /**
     * Leaves every field at its default, which is the form readFrom expects to fill in; uTagId
     * starts at zero like any uninitialised long field.
     */
    public TagDetail() {
    }

    public TagDetail(long uTagId) {
        this.uTagId = uTagId;
    }

    public TagDetail(long uTagId, String strTagName) {
        this.uTagId = uTagId;
        this.strTagName = strTagName;
    }

    /**
     * Each longer constructor sets one more field in wire order, and fields not given keep the
     * defaults above. For example, new TagDetail(5L, "x") has uLevel 0 and empty English names.
     */
    public TagDetail(long uTagId, String strTagName, long uLevel) {
        this.uTagId = uTagId;
        this.strTagName = strTagName;
        this.uLevel = uLevel;
    }

    public TagDetail(long uTagId, String strTagName, long uLevel, long uParentId) {
        this.uTagId = uTagId;
        this.strTagName = strTagName;
        this.uLevel = uLevel;
        this.uParentId = uParentId;
    }

    public TagDetail(long uTagId, String strTagName, long uLevel, long uParentId, String strParentTagName) {
        this.uTagId = uTagId;
        this.strTagName = strTagName;
        this.uLevel = uLevel;
        this.uParentId = uParentId;
        this.strParentTagName = strParentTagName;
    }

    public TagDetail(long uTagId, String strTagName, long uLevel, long uParentId, String strParentTagName, String strParentTagEnName) {
        this.uTagId = uTagId;
        this.strTagName = strTagName;
        this.uLevel = uLevel;
        this.uParentId = uParentId;
        this.strParentTagName = strParentTagName;
        this.strParentTagEnName = strParentTagEnName;
    }

    public TagDetail(long uTagId, String strTagName, long uLevel, long uParentId, String strParentTagName, String strParentTagEnName, String strTagEnName) {
        this.uTagId = uTagId;
        this.strTagName = strTagName;
        this.uLevel = uLevel;
        this.uParentId = uParentId;
        this.strParentTagName = strParentTagName;
        this.strParentTagEnName = strParentTagEnName;
        this.strTagEnName = strTagEnName;
    }

    public TagDetail(long uTagId, String strTagName, long uLevel, long uParentId, String strParentTagName, String strParentTagEnName, String strTagEnName, long order) {
        this.uTagId = uTagId;
        this.strTagName = strTagName;
        this.uLevel = uLevel;
        this.uParentId = uParentId;
        this.strParentTagName = strParentTagName;
        this.strParentTagEnName = strParentTagEnName;
        this.strTagEnName = strTagEnName;
        this.order = order;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each primitive read passes the current field value, which tells the stream the type and
        // serves as the fallback when the tag is absent, since false marks it optional. A fresh
        // object reading a stream without tag 0 keeps uTagId at 0.
        this.uTagId = jceInputStream.read(this.uTagId, 0, false);
        // readString takes no fallback argument, so the field takes whatever the stream returns
        // for tag 1 rather than keeping its empty default.
        this.strTagName = jceInputStream.readString(1, false);
        this.uLevel = jceInputStream.read(this.uLevel, 2, false);
        this.uParentId = jceInputStream.read(this.uParentId, 3, false);
        this.strParentTagName = jceInputStream.readString(4, false);
        this.strParentTagEnName = jceInputStream.readString(5, false);
        this.strTagEnName = jceInputStream.readString(6, false);
        this.order = jceInputStream.read(this.order, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Longs are written even when zero, so a reader always finds tags 0, 2, 3 and 7 in output
        // from this method.
        jceOutputStream.write(this.uTagId, 0);
        String strTagName = this.strTagName;
        // Skipping a null string leaves tag 1 out of the stream entirely, and the reader then
        // handles it as an absent optional tag.
        if (strTagName != null) {
            jceOutputStream.write(strTagName, 1);
        }
        jceOutputStream.write(this.uLevel, 2);
        jceOutputStream.write(this.uParentId, 3);
        String strParentTagName = this.strParentTagName;
        if (strParentTagName != null) {
            jceOutputStream.write(strParentTagName, 4);
        }
        String strParentTagEnName = this.strParentTagEnName;
        if (strParentTagEnName != null) {
            jceOutputStream.write(strParentTagEnName, 5);
        }
        String strTagEnName = this.strTagEnName;
        if (strTagEnName != null) {
            jceOutputStream.write(strTagEnName, 6);
        }
        jceOutputStream.write(this.order, 7);
    }
}
