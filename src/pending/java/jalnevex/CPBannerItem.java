package jalnevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * One banner entry. Tag 3 is unused: imageUrl is at 2 and jumpUrl at 4. readFrom and writeTo must
 * keep the same number for each field.
 */
public final class CPBannerItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String imageUrl;
    @Nullable
    public String jumpUrl;
    public long sort;
    public long id = 0;
    public long type = 0;

    /**
     * Strings start as "" rather than null so writeTo emits them. Only an explicit null leaves a
     * string field out.
     */
    public CPBannerItem() {
        this.imageUrl = "";
        this.jumpUrl = "";
        this.sort = 0;
    }

    public CPBannerItem(long id) {
        this.imageUrl = "";
        this.jumpUrl = "";
        this.sort = 0;
        this.id = id;
    }

    public CPBannerItem(long id, long type) {
        this.imageUrl = "";
        this.jumpUrl = "";
        this.sort = 0;
        this.id = id;
        this.type = type;
    }

    public CPBannerItem(long id, long type, String imageUrl) {
        this.jumpUrl = "";
        this.sort = 0;
        this.id = id;
        this.type = type;
        this.imageUrl = imageUrl;
    }

    public CPBannerItem(long id, long type, String imageUrl, String jumpUrl) {
        this.sort = 0;
        this.id = id;
        this.type = type;
        this.imageUrl = imageUrl;
        this.jumpUrl = jumpUrl;
    }

    /**
     * Full constructor. The arguments follow the tag order 0, 1, 2, 4, 5.
     */
    public CPBannerItem(long id, long type, String imageUrl, String jumpUrl, long sort) {
        this.id = id;
        this.type = type;
        this.imageUrl = imageUrl;
        this.jumpUrl = jumpUrl;
        this.sort = sort;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.id = jceInputStream.f(this.id, 0, false);
        this.type = jceInputStream.f(this.type, 1, false);
        this.imageUrl = jceInputStream.y(2, false);
        this.jumpUrl = jceInputStream.y(4, false);
        this.sort = jceInputStream.f(this.sort, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // id, type and sort are written on every call, even when 0. Only the string fields can be
        // left out.
        jceOutputStream.j(this.id, 0);
        jceOutputStream.j(this.type, 1);
        String imageUrl = this.imageUrl;
        if (imageUrl != null) {
            jceOutputStream.m(imageUrl, 2);
        }
        String jumpUrl = this.jumpUrl;
        if (jumpUrl != null) {
            jceOutputStream.m(jumpUrl, 4);
        }
        jceOutputStream.j(this.sort, 5);
    }
}
