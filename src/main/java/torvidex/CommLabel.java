/*
 * Describes one label as a JCE struct with eleven tagged fields, 0 through 10: an id, five display
 * strings, a gender, a sign string, a label type, an order and a subtype. readFrom and writeTo
 * visit the fields with the same tag numbers in the same ascending order, which is what lets a
 * written instance decode back into matching fields. GetCommLabelRsp builds its list prototype
 * with the no-argument constructor, so that constructor must stay available. The overloaded
 * constructors each set a longer prefix of the fields in tag order and default the rest.
 */
package torvidex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class CommLabel extends JceStruct
{
    private static final long serialVersionUID = 0;
    public static int cache_gender = 0;
    public static int cache_labelType;
    public static int cache_subType = 0;

    /**
     * Tag 0; written unconditionally, so a label always carries an id on the wire, 0 when unset.
     */
    public long uLabelId;

    @Nullable
    public String strName;

    @Nullable
    public String strIcon;

    @Nullable
    public String strEnName;

    @Nullable
    public String strScene;

    @Nullable
    public String strSceneEn;

    /**
     * Tag 6; stored as a raw int with no range check in this class.
     */
    public int gender;

    @Nullable
    public String strSign;

    public int labelType;

    /**
     * Tag 9; a long that is written even when 0.
     */
    public long uOrder;
    /**
     * Tag 10, the highest tag used here, so any new field needs a tag above 10 to stay distinct.
     */
    public int subType;

    public CommLabel()
    {
        this.uLabelId = 0L;
        this.strName = "";
        this.strIcon = "";
        this.strEnName = "";
        this.strScene = "";
        this.strSceneEn = "";
        this.gender = 0;
        this.strSign = "";
        this.labelType = 0;
        this.uOrder = 0L;
        this.subType = 0;
    }

    /**
     * Each primitive read passes the field's current value as the default, so a missing tag keeps
     * that value instead of throwing. Each string read uses isRequire false and may leave its
     * field null when the tag is absent.
     */
    @Override
    public void readFrom(JceInputStream input)
    {
        this.uLabelId = input.read(this.uLabelId, 0, false);
        this.strName = input.readString(1, false);
        this.strIcon = input.readString(2, false);
        this.strEnName = input.readString(3, false);
        this.strScene = input.readString(4, false);
        this.strSceneEn = input.readString(5, false);
        this.gender = input.read(this.gender, 6, false);
        // strSign is tag 7, read after gender at tag 6; changing a tag on only the read side or
        // only the write side would put values into the wrong fields on decode.
        this.strSign = input.readString(7, false);
        this.labelType = input.read(this.labelType, 8, false);
        this.uOrder = input.read(this.uOrder, 9, false);
        this.subType = input.read(this.subType, 10, false);
    }

    /**
     * Writes tags in ascending order to match readFrom. The five display strings and strSign are
     * skipped when null, while uLabelId, gender, labelType, uOrder and subType are always written,
     * so zero values still appear on the wire. For example, new CommLabel(7L, null) writes tag 0
     * as 7 and skips tag 1. It then writes tags 2 through 10 as empty strings and zeros.
     */
    @Override
    public void writeTo(JceOutputStream output)
    {
        output.write(this.uLabelId, 0);
        if (this.strName != null) {
            output.write(this.strName, 1);
        }
        if (this.strIcon != null) {
            output.write(this.strIcon, 2);
        }
        if (this.strEnName != null) {
            output.write(this.strEnName, 3);
        }
        if (this.strScene != null) {
            output.write(this.strScene, 4);
        }
        if (this.strSceneEn != null) {
            output.write(this.strSceneEn, 5);
        }
        output.write(this.gender, 6);
        if (this.strSign != null) {
            output.write(this.strSign, 7);
        }
        output.write(this.labelType, 8);
        output.write(this.uOrder, 9);
        output.write(this.subType, 10);
    }

    /**
     * Every constructor below fills the fields it does not take with the no-argument defaults:
     * empty strings and zero numbers.
     */
    public CommLabel(long uLabelId)
    {
        this.strName = "";
        this.strIcon = "";
        this.strEnName = "";
        this.strScene = "";
        this.strSceneEn = "";
        this.gender = 0;
        this.strSign = "";
        this.labelType = 0;
        this.uOrder = 0L;
        this.subType = 0;
        this.uLabelId = uLabelId;
    }

    public CommLabel(long uLabelId, String strName)
    {
        this.strIcon = "";
        this.strEnName = "";
        this.strScene = "";
        this.strSceneEn = "";
        this.gender = 0;
        this.strSign = "";
        this.labelType = 0;
        this.uOrder = 0L;
        this.subType = 0;
        this.uLabelId = uLabelId;
        this.strName = strName;
    }

    public CommLabel(long uLabelId, String strName, String strIcon)
    {
        this.strEnName = "";
        this.strScene = "";
        this.strSceneEn = "";
        this.gender = 0;
        this.strSign = "";
        this.labelType = 0;
        this.uOrder = 0L;
        this.subType = 0;
        this.uLabelId = uLabelId;
        this.strName = strName;
        this.strIcon = strIcon;
    }

    public CommLabel(long uLabelId, String strName, String strIcon, String strEnName)
    {
        this.strScene = "";
        this.strSceneEn = "";
        this.gender = 0;
        this.strSign = "";
        this.labelType = 0;
        this.uOrder = 0L;
        this.subType = 0;
        this.uLabelId = uLabelId;
        this.strName = strName;
        this.strIcon = strIcon;
        this.strEnName = strEnName;
    }

    public CommLabel(long uLabelId, String strName, String strIcon, String strEnName, String strScene)
    {
        this.strSceneEn = "";
        this.gender = 0;
        this.strSign = "";
        this.labelType = 0;
        this.uOrder = 0L;
        this.subType = 0;
        this.uLabelId = uLabelId;
        this.strName = strName;
        this.strIcon = strIcon;
        this.strEnName = strEnName;
        this.strScene = strScene;
    }

    public CommLabel(long uLabelId, String strName, String strIcon, String strEnName, String strScene, String strSceneEn)
    {
        this.gender = 0;
        this.strSign = "";
        this.labelType = 0;
        this.uOrder = 0L;
        this.subType = 0;
        this.uLabelId = uLabelId;
        this.strName = strName;
        this.strIcon = strIcon;
        this.strEnName = strEnName;
        this.strScene = strScene;
        this.strSceneEn = strSceneEn;
    }

    public CommLabel(long uLabelId, String strName, String strIcon, String strEnName, String strScene, String strSceneEn, int gender)
    {
        this.strSign = "";
        this.labelType = 0;
        this.uOrder = 0L;
        this.subType = 0;
        this.uLabelId = uLabelId;
        this.strName = strName;
        this.strIcon = strIcon;
        this.strEnName = strEnName;
        this.strScene = strScene;
        this.strSceneEn = strSceneEn;
        this.gender = gender;
    }

    public CommLabel(long uLabelId, String strName, String strIcon, String strEnName, String strScene, String strSceneEn, int gender, String strSign)
    {
        this.labelType = 0;
        this.uOrder = 0L;
        this.subType = 0;
        this.uLabelId = uLabelId;
        this.strName = strName;
        this.strIcon = strIcon;
        this.strEnName = strEnName;
        this.strScene = strScene;
        this.strSceneEn = strSceneEn;
        this.gender = gender;
        this.strSign = strSign;
    }

    public CommLabel(long uLabelId, String strName, String strIcon, String strEnName, String strScene, String strSceneEn, int gender, String strSign, int labelType)
    {
        this.uOrder = 0L;
        this.subType = 0;
        this.uLabelId = uLabelId;
        this.strName = strName;
        this.strIcon = strIcon;
        this.strEnName = strEnName;
        this.strScene = strScene;
        this.strSceneEn = strSceneEn;
        this.gender = gender;
        this.strSign = strSign;
        this.labelType = labelType;
    }

    public CommLabel(long uLabelId, String strName, String strIcon, String strEnName, String strScene, String strSceneEn, int gender, String strSign, int labelType, long uOrder)
    {
        this.subType = 0;
        this.uLabelId = uLabelId;
        this.strName = strName;
        this.strIcon = strIcon;
        this.strEnName = strEnName;
        this.strScene = strScene;
        this.strSceneEn = strSceneEn;
        this.gender = gender;
        this.strSign = strSign;
        this.labelType = labelType;
        this.uOrder = uOrder;
    }

    /**
     * Assigns all eleven fields as given, with no null or range checks, so any null string passed
     * here is later omitted by writeTo.
     */
    public CommLabel(long uLabelId, String strName, String strIcon, String strEnName, String strScene, String strSceneEn, int gender, String strSign, int labelType, long uOrder, int subType)
    {
        this.uLabelId = uLabelId;
        this.strName = strName;
        this.strIcon = strIcon;
        this.strEnName = strEnName;
        this.strScene = strScene;
        this.strSceneEn = strSceneEn;
        this.gender = gender;
        this.strSign = strSign;
        this.labelType = labelType;
        this.uOrder = uOrder;
        this.subType = subType;
    }
}
