/*
 * Describes one entry with numeric id and type, name, logo and jump strings, and a sort value, and
 * encodes it as a JCE struct. Tags are 0 id, 1 type, 2 name, 3 logoUrl, 5 jumpUrl, 6 sort; tag 4
 * is not used. readFrom and writeTo must keep the same numbers for data to round-trip.
 * Constructors take fields in the order id, type, name, logoUrl, jumpUrl, sort, and anything not
 * passed becomes an empty string or zero.
 */
package jalnevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CPKingKongPositionItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String jumpUrl;
    @Nullable
    public String logoUrl;
    @Nullable
    public String name;
    public long sort;
    /**
     * These initializers run before each constructor body, so constructors that do not take id or
     * type leave them at zero.
     */
    public long id = 0;
    public long type = 0;

    public CPKingKongPositionItem() {
        this.name = "";
        this.logoUrl = "";
        this.jumpUrl = "";
        this.sort = 0;
    }

    public CPKingKongPositionItem(long id) {
        this.name = "";
        this.logoUrl = "";
        this.jumpUrl = "";
        this.sort = 0;
        this.id = id;
    }

    public CPKingKongPositionItem(long id, long type) {
        this.name = "";
        this.logoUrl = "";
        this.jumpUrl = "";
        this.sort = 0;
        this.id = id;
        this.type = type;
    }

    public CPKingKongPositionItem(long id, long type, String name) {
        this.logoUrl = "";
        this.jumpUrl = "";
        this.sort = 0;
        this.id = id;
        this.type = type;
        this.name = name;
    }

    public CPKingKongPositionItem(long id, long type, String name, String logoUrl) {
        this.jumpUrl = "";
        this.sort = 0;
        this.id = id;
        this.type = type;
        this.name = name;
        this.logoUrl = logoUrl;
    }

    public CPKingKongPositionItem(long id, long type, String name, String logoUrl, String jumpUrl) {
        this.sort = 0;
        this.id = id;
        this.type = type;
        this.name = name;
        this.logoUrl = logoUrl;
        this.jumpUrl = jumpUrl;
    }

    public CPKingKongPositionItem(long id, long type, String name, String logoUrl, String jumpUrl, long sort) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.logoUrl = logoUrl;
        this.jumpUrl = jumpUrl;
        this.sort = sort;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Numeric reads fall back to the current field value when their tag is absent, while
        // string fields take whatever readString returns.
        this.id = jceInputStream.read(this.id, 0, false);
        this.type = jceInputStream.read(this.type, 1, false);
        this.name = jceInputStream.readString(2, false);
        this.logoUrl = jceInputStream.readString(3, false);
        this.jumpUrl = jceInputStream.readString(5, false);
        this.sort = jceInputStream.read(this.sort, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The numeric tags 0, 1 and 6 are always emitted; each string tag is skipped when its
        // field is null.
        jceOutputStream.write(this.id, 0);
        jceOutputStream.write(this.type, 1);
        String name = this.name;
        if (name != null) {
            jceOutputStream.write(name, 2);
        }
        String logoUrl = this.logoUrl;
        if (logoUrl != null) {
            jceOutputStream.write(logoUrl, 3);
        }
        String jumpUrl = this.jumpUrl;
        if (jumpUrl != null) {
            jceOutputStream.write(jumpUrl, 5);
        }
        jceOutputStream.write(this.sort, 6);
    }
}
