/*
 * Holds one card record of six values and converts it to and from the JCE tagged binary format.
 * readFrom and writeTo tie each field to a fixed tag, 0 through 5 in declaration order. Both
 * methods, and any peer that exchanges these bytes, must keep that same numbering. Constructors
 * fill a leading run of fields and leave the rest at their defaults.
 */
package tordelin;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GrowthCardInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String level = "";
    @Nullable
    public String title = "";
    /**
     * Defaults to true, while the string fields default to empty, so an instance built with the
     * one- or two-argument constructor writes true at tag 2.
     */
    public boolean isGet = true;
    @Nullable
    public String recentPic = "";
    @Nullable
    public String bottomPic = "";
    @Nullable
    public String levelPic = "";

    public GrowthCardInfo() {
    }

    public GrowthCardInfo(String level) {
        this.level = level;
    }

    public GrowthCardInfo(String level, String title) {
        this.level = level;
        this.title = title;
    }

    public GrowthCardInfo(String level, String title, boolean isGet) {
        this.level = level;
        this.title = title;
        this.isGet = isGet;
    }

    public GrowthCardInfo(String level, String title, boolean isGet, String recentPic) {
        this.level = level;
        this.title = title;
        this.isGet = isGet;
        this.recentPic = recentPic;
    }

    public GrowthCardInfo(String level, String title, boolean isGet, String recentPic, String bottomPic) {
        this.level = level;
        this.title = title;
        this.isGet = isGet;
        this.recentPic = recentPic;
        this.bottomPic = bottomPic;
    }

    public GrowthCardInfo(String level, String title, boolean isGet, String recentPic, String bottomPic, String levelPic) {
        this.level = level;
        this.title = title;
        this.isGet = isGet;
        this.recentPic = recentPic;
        this.bottomPic = bottomPic;
        this.levelPic = levelPic;
    }

    /**
     * Every tag is read with the required flag false, so a stream lacking any of tags 0 to 5 still
     * decodes. isGet passes its current value in as the fallback for a missing tag 2.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.level = jceInputStream.readString(0, false);
        this.title = jceInputStream.readString(1, false);
        this.isGet = jceInputStream.read(this.isGet, 2, false);
        this.recentPic = jceInputStream.readString(3, false);
        this.bottomPic = jceInputStream.readString(4, false);
        this.levelPic = jceInputStream.readString(5, false);
    }

    /**
     * A null string is skipped, so its tag is absent from the output. isGet, a primitive, is
     * written at tag 2 on every call.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.level != null) {
            jceOutputStream.write(this.level, 0);
        }
        if (this.title != null) {
            jceOutputStream.write(this.title, 1);
        }
        jceOutputStream.write(this.isGet, 2);
        if (this.recentPic != null) {
            jceOutputStream.write(this.recentPic, 3);
        }
        if (this.bottomPic != null) {
            jceOutputStream.write(this.bottomPic, 4);
        }
        if (this.levelPic != null) {
            jceOutputStream.write(this.levelPic, 5);
        }
    }
}
