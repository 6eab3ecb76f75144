/*
 * Stores one strategy entry (a robot id, an order, a card type, language and region codes, a main
 * type and a group id) and converts it to and from JCE tags 0 through 6. The constructors build it
 * up one field at a time in the order robotID, order, cardType, langCode, region, mainType,
 * groupID, leaving later fields at zero or an empty string. readFrom and writeTo walk the same tag
 * sequence, so adding a field means giving it a new tag in both methods.
 */
package jalnevex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OpsStrateConfig extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static int cache_cardType = 0;
    public static int cache_mainType = 0;
    /**
     * Fields are declared alphabetically, which differs from tag order: robotID 0, order 1,
     * cardType 2, langCode 3, region 4, mainType 5, groupID 6.
     */
    public int cardType;
    @Nullable
    public String groupID;
    @Nullable
    public String langCode;
    public int mainType;
    public int order;
    @Nullable
    public String region;
    public long robotID;

    /**
     * Every field gets an explicit default, so a default-built instance writes zeros for the
     * numeric tags and empty strings for the text tags rather than omitting them.
     */
    public OpsStrateConfig() {
        this.robotID = 0;
        this.order = 0;
        this.cardType = 0;
        this.langCode = "";
        this.region = "";
        this.mainType = 0;
        this.groupID = "";
    }

    public OpsStrateConfig(long robotID) {
        this.order = 0;
        this.cardType = 0;
        this.langCode = "";
        this.region = "";
        this.mainType = 0;
        this.groupID = "";
        this.robotID = robotID;
    }

    public OpsStrateConfig(long robotID, int order) {
        this.cardType = 0;
        this.langCode = "";
        this.region = "";
        this.mainType = 0;
        this.groupID = "";
        this.robotID = robotID;
        this.order = order;
    }

    public OpsStrateConfig(long robotID, int order, int cardType) {
        this.langCode = "";
        this.region = "";
        this.mainType = 0;
        this.groupID = "";
        this.robotID = robotID;
        this.order = order;
        this.cardType = cardType;
    }

    public OpsStrateConfig(long robotID, int order, int cardType, String langCode) {
        this.region = "";
        this.mainType = 0;
        this.groupID = "";
        this.robotID = robotID;
        this.order = order;
        this.cardType = cardType;
        this.langCode = langCode;
    }

    public OpsStrateConfig(long robotID, int order, int cardType, String langCode, String region) {
        this.mainType = 0;
        this.groupID = "";
        this.robotID = robotID;
        this.order = order;
        this.cardType = cardType;
        this.langCode = langCode;
        this.region = region;
    }

    public OpsStrateConfig(long robotID, int order, int cardType, String langCode, String region, int mainType) {
        this.groupID = "";
        this.robotID = robotID;
        this.order = order;
        this.cardType = cardType;
        this.langCode = langCode;
        this.region = region;
        this.mainType = mainType;
    }

    public OpsStrateConfig(long robotID, int order, int cardType, String langCode, String region, int mainType,
            String groupID) {
        this.robotID = robotID;
        this.order = order;
        this.cardType = cardType;
        this.langCode = langCode;
        this.region = region;
        this.mainType = mainType;
        this.groupID = groupID;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each int or long read uses the field's current value as the fallback. For example,
        // reading into an instance built with order 3 keeps 3 when tag 1 is absent.
        this.robotID = jceInputStream.read(this.robotID, 0, false);
        this.order = jceInputStream.read(this.order, 1, false);
        this.cardType = jceInputStream.read(this.cardType, 2, false);
        this.langCode = jceInputStream.readString(3, false);
        this.region = jceInputStream.readString(4, false);
        this.mainType = jceInputStream.read(this.mainType, 5, false);
        this.groupID = jceInputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // robotID, order, cardType and mainType are always written and only the strings can be
        // skipped, so the smallest possible output holds tags 0, 1, 2 and 5.
        jceOutputStream.write(this.robotID, 0);
        jceOutputStream.write(this.order, 1);
        jceOutputStream.write(this.cardType, 2);
        String langCode = this.langCode;
        if (langCode != null) {
            jceOutputStream.write(langCode, 3);
        }
        String region = this.region;
        if (region != null) {
            jceOutputStream.write(region, 4);
        }
        jceOutputStream.write(this.mainType, 5);
        String groupID = this.groupID;
        if (groupID != null) {
            jceOutputStream.write(groupID, 6);
        }
    }
}
