/*
 * Bundles eleven values, six strings and five ints, and maps them to JCE tags 0 through 10 in
 * declaration order. The constructors each take one more argument than the last, in that same
 * order, so an n-argument constructor sets exactly the first n fields. The remaining fields stay
 * at empty string or zero. readFrom and writeTo walk the tags in ascending order and must stay
 * aligned with each other and with any peer that encodes or decodes these bytes, so moving a tag
 * number changes the wire format.
 */
package tordelin;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GrowthRightInfo extends JceStruct {
    public static int cache_gender;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String cover = "";
    @Nullable
    public String coverDesc = "";
    @Nullable
    public String drawNumCover = "";
    /**
     * drawNum sits at tag 3, between drawNumCover and drawNumDesc, so ints and strings interleave
     * in the tag sequence rather than being grouped by type.
     */
    public int drawNum = 0;
    @Nullable
    public String drawNumDesc = "";
    @Nullable
    public String luckCover = "";
    public int luck = 0;
    @Nullable
    public String luckDesc = "";
    /**
     * gender, tagEnName and level take the last three tags, 8, 9 and 10, all as ints.
     */
    public int gender = 0;
    public int tagEnName = 0;
    public int level = 0;

    /**
     * Leaves every string empty and every int zero, which is the state readFrom starts from when
     * it fills a fresh instance.
     */
    public GrowthRightInfo() {
    }

    public GrowthRightInfo(String cover) {
        this.cover = cover;
    }

    public GrowthRightInfo(String cover, String coverDesc) {
        this.cover = cover;
        this.coverDesc = coverDesc;
    }

    public GrowthRightInfo(String cover, String coverDesc, String drawNumCover) {
        this.cover = cover;
        this.coverDesc = coverDesc;
        this.drawNumCover = drawNumCover;
    }

    public GrowthRightInfo(String cover, String coverDesc, String drawNumCover, int drawNum) {
        this.cover = cover;
        this.coverDesc = coverDesc;
        this.drawNumCover = drawNumCover;
        this.drawNum = drawNum;
    }

    public GrowthRightInfo(String cover, String coverDesc, String drawNumCover, int drawNum, String drawNumDesc) {
        this.cover = cover;
        this.coverDesc = coverDesc;
        this.drawNumCover = drawNumCover;
        this.drawNum = drawNum;
        this.drawNumDesc = drawNumDesc;
    }

    public GrowthRightInfo(String cover, String coverDesc, String drawNumCover, int drawNum, String drawNumDesc, String luckCover) {
        this.cover = cover;
        this.coverDesc = coverDesc;
        this.drawNumCover = drawNumCover;
        this.drawNum = drawNum;
        this.drawNumDesc = drawNumDesc;
        this.luckCover = luckCover;
    }

    public GrowthRightInfo(String cover, String coverDesc, String drawNumCover, int drawNum, String drawNumDesc, String luckCover, int luck) {
        this.cover = cover;
        this.coverDesc = coverDesc;
        this.drawNumCover = drawNumCover;
        this.drawNum = drawNum;
        this.drawNumDesc = drawNumDesc;
        this.luckCover = luckCover;
        this.luck = luck;
    }

    public GrowthRightInfo(String cover, String coverDesc, String drawNumCover, int drawNum, String drawNumDesc, String luckCover, int luck, String luckDesc) {
        this.cover = cover;
        this.coverDesc = coverDesc;
        this.drawNumCover = drawNumCover;
        this.drawNum = drawNum;
        this.drawNumDesc = drawNumDesc;
        this.luckCover = luckCover;
        this.luck = luck;
        this.luckDesc = luckDesc;
    }

    public GrowthRightInfo(String cover, String coverDesc, String drawNumCover, int drawNum, String drawNumDesc, String luckCover, int luck, String luckDesc, int gender) {
        this.cover = cover;
        this.coverDesc = coverDesc;
        this.drawNumCover = drawNumCover;
        this.drawNum = drawNum;
        this.drawNumDesc = drawNumDesc;
        this.luckCover = luckCover;
        this.luck = luck;
        this.luckDesc = luckDesc;
        this.gender = gender;
    }

    public GrowthRightInfo(String cover, String coverDesc, String drawNumCover, int drawNum, String drawNumDesc, String luckCover, int luck, String luckDesc, int gender, int tagEnName) {
        this.cover = cover;
        this.coverDesc = coverDesc;
        this.drawNumCover = drawNumCover;
        this.drawNum = drawNum;
        this.drawNumDesc = drawNumDesc;
        this.luckCover = luckCover;
        this.luck = luck;
        this.luckDesc = luckDesc;
        this.gender = gender;
        this.tagEnName = tagEnName;
    }

    /**
     * This is the only constructor that sets all eleven fields. Passing level 3 here puts 3 at tag
     * 10 on the next writeTo, whereas the ten-argument form leaves level at 0.
     */
    public GrowthRightInfo(String cover, String coverDesc, String drawNumCover, int drawNum, String drawNumDesc, String luckCover, int luck, String luckDesc, int gender, int tagEnName, int level) {
        this.cover = cover;
        this.coverDesc = coverDesc;
        this.drawNumCover = drawNumCover;
        this.drawNum = drawNum;
        this.drawNumDesc = drawNumDesc;
        this.luckCover = luckCover;
        this.luck = luck;
        this.luckDesc = luckDesc;
        this.gender = gender;
        this.tagEnName = tagEnName;
        this.level = level;
    }

    /**
     * All tags are optional on read. The int reads pass the current field value as the fallback,
     * so for an instance built with luck 5 and a stream lacking tag 6, luck stays 5. The string
     * reads pass no fallback.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.cover = jceInputStream.readString(0, false);
        this.coverDesc = jceInputStream.readString(1, false);
        this.drawNumCover = jceInputStream.readString(2, false);
        this.drawNum = jceInputStream.read(this.drawNum, 3, false);
        this.drawNumDesc = jceInputStream.readString(4, false);
        this.luckCover = jceInputStream.readString(5, false);
        this.luck = jceInputStream.read(this.luck, 6, false);
        this.luckDesc = jceInputStream.readString(7, false);
        this.gender = jceInputStream.read(this.gender, 8, false);
        this.tagEnName = jceInputStream.read(this.tagEnName, 9, false);
        this.level = jceInputStream.read(this.level, 10, false);
    }

    /**
     * Each of the six string fields is written only when it is non-null, which leaves a gap in the
     * tag sequence otherwise. The five ints at tags 3, 6, 8, 9 and 10 are written every time. For
     * example, with coverDesc null the output carries tag 0 and tags 2 onward but no tag 1.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.cover != null) {
            jceOutputStream.write(this.cover, 0);
        }
        if (this.coverDesc != null) {
            jceOutputStream.write(this.coverDesc, 1);
        }
        if (this.drawNumCover != null) {
            jceOutputStream.write(this.drawNumCover, 2);
        }
        jceOutputStream.write(this.drawNum, 3);
        if (this.drawNumDesc != null) {
            jceOutputStream.write(this.drawNumDesc, 4);
        }
        if (this.luckCover != null) {
            jceOutputStream.write(this.luckCover, 5);
        }
        jceOutputStream.write(this.luck, 6);
        if (this.luckDesc != null) {
            jceOutputStream.write(this.luckDesc, 7);
        }
        jceOutputStream.write(this.gender, 8);
        jceOutputStream.write(this.tagEnName, 9);
        jceOutputStream.write(this.level, 10);
    }
}
