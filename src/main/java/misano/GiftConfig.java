/*
 * Describes one gift entry as a JCE struct under tags 0 to 10: a code, scene and type, nested
 * PayInfo and AlgoInfo structs, name and cover strings, and the gender, style, sort and safe
 * numbers. readFrom reads the tags in the same ascending order writeTo writes them. The
 * cache_payInfo and cache_algoInfo statics serve as templates for building the two nested structs.
 * Each constructor fills a leading run of fields and leaves the rest at their initializer values,
 * and GiftConfigKeeper carries a list of these entries.
 */
package misano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GiftConfig extends JceStruct {
    public static int cache_scene;
    public static int cache_giftType;
    private static final long serialVersionUID = 0L;
    /**
     * Template handed to the reader for the PayInfo at tag 3.
     */
    public static PayInfo cache_payInfo = new PayInfo();
    public static int cache_gender = 0;
    /**
     * Template handed to the reader for the AlgoInfo at tag 7.
     */
    public static AlgoInfo cache_algoInfo = new AlgoInfo();
    public static int cache_style = 0;
    public static int cache_safe = 0;
    @Nullable
    public String giftCode = "";
    public int scene = 0;
    public int giftType = 0;
    @Nullable
    public PayInfo payInfo = null;
    @Nullable
    public String name = "";
    @Nullable
    public String cover = "";
    public int gender = 0;
    @Nullable
    public AlgoInfo algoInfo = null;
    public int style = 0;
    public long sort = 0;
    public int safe = 0;

    public GiftConfig() {
    }

    /**
     * Sets only giftCode; every other field keeps its initializer value.
     */
    public GiftConfig(String giftCode) {
        this.giftCode = giftCode;
    }

    /**
     * Sets the first seven fields; algoInfo stays null and style, sort and safe stay 0 from their
     * initializers.
     */
    public GiftConfig(String giftCode, int scene, int giftType, PayInfo payInfo, String name, String cover, int gender) {
        this.giftCode = giftCode;
        this.scene = scene;
        this.giftType = giftType;
        this.payInfo = payInfo;
        this.name = name;
        this.cover = cover;
        this.gender = gender;
    }

    /**
     * Same as the seven-argument form, plus algoInfo at tag 7.
     */
    public GiftConfig(String giftCode, int scene, int giftType, PayInfo payInfo, String name, String cover, int gender, AlgoInfo algoInfo) {
        this.giftCode = giftCode;
        this.scene = scene;
        this.giftType = giftType;
        this.payInfo = payInfo;
        this.name = name;
        this.cover = cover;
        this.gender = gender;
        this.algoInfo = algoInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.giftCode = jceInputStream.readString(0, false);
        // Primitive reads pass the current field value as the default, so a missing tag keeps
        // whatever the constructor or an earlier read put there.
        this.scene = jceInputStream.read(this.scene, 1, false);
        this.giftType = jceInputStream.read(this.giftType, 2, false);
        // The nested structs are built from the static templates, and each one's own readFrom
        // decodes its inner tags, for example tags 0 to 3 of PayInfo.
        this.payInfo = (PayInfo) jceInputStream.read(cache_payInfo, 3, false);
        this.name = jceInputStream.readString(4, false);
        this.cover = jceInputStream.readString(5, false);
        this.gender = jceInputStream.read(this.gender, 6, false);
        this.algoInfo = (AlgoInfo) jceInputStream.read(cache_algoInfo, 7, false);
        this.style = jceInputStream.read(this.style, 8, false);
        this.sort = jceInputStream.read(this.sort, 9, false);
        this.safe = jceInputStream.read(this.safe, 10, false);
    }

    /**
     * Each of the five reference fields is skipped when null, while the six numeric fields are
     * always written. So a config whose reference fields are all null still emits tags 1, 2, 6, 8,
     * 9 and 10.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String giftCode = this.giftCode;
        if (giftCode != null) {
            jceOutputStream.write(giftCode, 0);
        }
        jceOutputStream.write(this.scene, 1);
        jceOutputStream.write(this.giftType, 2);
        PayInfo payInfo = this.payInfo;
        if (payInfo != null) {
            jceOutputStream.write(payInfo, 3);
        }
        String name = this.name;
        if (name != null) {
            jceOutputStream.write(name, 4);
        }
        String cover = this.cover;
        if (cover != null) {
            jceOutputStream.write(cover, 5);
        }
        jceOutputStream.write(this.gender, 6);
        AlgoInfo algoInfo = this.algoInfo;
        if (algoInfo != null) {
            jceOutputStream.write(algoInfo, 7);
        }
        jceOutputStream.write(this.style, 8);
        jceOutputStream.write(this.sort, 9);
        jceOutputStream.write(this.safe, 10);
    }

    /**
     * The two- to six-argument constructors each set the remaining defaults explicitly before
     * copying their arguments; for example GiftConfig("a", 1) ends with giftType 0, payInfo null,
     * name and cover empty, and safe 0.
     */
    public GiftConfig(String giftCode, int scene) {
        this.giftType = 0;
        this.payInfo = null;
        this.name = "";
        this.cover = "";
        this.gender = 0;
        this.algoInfo = null;
        this.style = 0;
        this.sort = 0;
        this.safe = 0;
        this.giftCode = giftCode;
        this.scene = scene;
    }

    public GiftConfig(String giftCode, int scene, int giftType) {
        this.payInfo = null;
        this.name = "";
        this.cover = "";
        this.gender = 0;
        this.algoInfo = null;
        this.style = 0;
        this.sort = 0;
        this.safe = 0;
        this.giftCode = giftCode;
        this.scene = scene;
        this.giftType = giftType;
    }

    public GiftConfig(String giftCode, int scene, int giftType, PayInfo payInfo) {
        this.name = "";
        this.cover = "";
        this.gender = 0;
        this.algoInfo = null;
        this.style = 0;
        this.sort = 0;
        this.safe = 0;
        this.giftCode = giftCode;
        this.scene = scene;
        this.giftType = giftType;
        this.payInfo = payInfo;
    }

    public GiftConfig(String giftCode, int scene, int giftType, PayInfo payInfo, String name) {
        this.cover = "";
        this.gender = 0;
        this.algoInfo = null;
        this.style = 0;
        this.sort = 0;
        this.safe = 0;
        this.giftCode = giftCode;
        this.scene = scene;
        this.giftType = giftType;
        this.payInfo = payInfo;
        this.name = name;
    }

    public GiftConfig(String giftCode, int scene, int giftType, PayInfo payInfo, String name, String cover) {
        this.gender = 0;
        this.algoInfo = null;
        this.style = 0;
        this.sort = 0;
        this.safe = 0;
        this.giftCode = giftCode;
        this.scene = scene;
        this.giftType = giftType;
        this.payInfo = payInfo;
        this.name = name;
        this.cover = cover;
    }

    /**
     * Nine-argument form: sort and safe stay 0.
     */
    public GiftConfig(String giftCode, int scene, int giftType, PayInfo payInfo, String name, String cover, int gender, AlgoInfo algoInfo, int style) {
        this.sort = 0;
        this.safe = 0;
        this.giftCode = giftCode;
        this.scene = scene;
        this.giftType = giftType;
        this.payInfo = payInfo;
        this.name = name;
        this.cover = cover;
        this.gender = gender;
        this.algoInfo = algoInfo;
        this.style = style;
    }

    /**
     * Ten-argument form: only safe stays 0.
     */
    public GiftConfig(String giftCode, int scene, int giftType, PayInfo payInfo, String name, String cover, int gender, AlgoInfo algoInfo, int style, long sort) {
        this.safe = 0;
        this.giftCode = giftCode;
        this.scene = scene;
        this.giftType = giftType;
        this.payInfo = payInfo;
        this.name = name;
        this.cover = cover;
        this.gender = gender;
        this.algoInfo = algoInfo;
        this.style = style;
        this.sort = sort;
    }

    /**
     * Sets all eleven fields, one for each tag from 0 to 10.
     */
    public GiftConfig(String giftCode, int scene, int giftType, PayInfo payInfo, String name, String cover, int gender, AlgoInfo algoInfo, int style, long sort, int safe) {
        this.giftCode = giftCode;
        this.scene = scene;
        this.giftType = giftType;
        this.payInfo = payInfo;
        this.name = name;
        this.cover = cover;
        this.gender = gender;
        this.algoInfo = algoInfo;
        this.style = style;
        this.sort = sort;
        this.safe = safe;
    }
}
