/*
 * Describes one banner entry (numeric id and type, image and jump strings, a sort value) and
 * encodes it as a JCE struct. readFrom and writeTo use the same tags: 0 id, 1 type, 2 imageUrl, 4
 * jumpUrl, 5 sort, with tag 3 not used here. Constructors take fields in the order id, type,
 * imageUrl, jumpUrl, sort and set the rest to empty strings or zero.
 */
package jalnevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CPBannerItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String imageUrl;
    @Nullable
    public String jumpUrl;
    public long sort;
    /**
     * Field initializers run before every constructor body, so id and type start at zero unless a
     * constructor sets them.
     */
    public long id = 0;
    public long type = 0;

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

    public CPBannerItem(long id, long type, String imageUrl, String jumpUrl, long sort) {
        this.id = id;
        this.type = type;
        this.imageUrl = imageUrl;
        this.jumpUrl = jumpUrl;
        this.sort = sort;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each numeric read passes the current field as its default, so a missing optional tag
        // leaves id, type or sort at whatever the instance already held.
        this.id = jceInputStream.read(this.id, 0, false);
        this.type = jceInputStream.read(this.type, 1, false);
        this.imageUrl = jceInputStream.readString(2, false);
        this.jumpUrl = jceInputStream.readString(4, false);
        this.sort = jceInputStream.read(this.sort, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // id, type and sort are primitives and are always written; the two strings are written
        // only when non-null.
        jceOutputStream.write(this.id, 0);
        jceOutputStream.write(this.type, 1);
        String imageUrl = this.imageUrl;
        if (imageUrl != null) {
            jceOutputStream.write(imageUrl, 2);
        }
        String jumpUrl = this.jumpUrl;
        if (jumpUrl != null) {
            jceOutputStream.write(jumpUrl, 4);
        }
        jceOutputStream.write(this.sort, 5);
    }
}
