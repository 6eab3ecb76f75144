/*
 * Holds medal display data as a JCE struct: an int level at tag 0, color, icon and title strings
 * at tags 1 to 3, an int GrowthValue at tag 4 and a GreyIcon string at tag 5. readFrom decodes tag
 * by tag, keeping current values for missing numeric tags, and writeTo encodes in the same
 * ascending order, dropping null strings.
 */
package selnotia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class MedalInfo extends JceStruct {

    public int level;
    @Nullable
    public String color;
    @Nullable
    public String icon;
    @Nullable
    public String title;
    /**
     * Tag 4, always written, so a GrowthValue of 0 still appears in the output.
     */
    public int GrowthValue;
    @Nullable
    public String GreyIcon;

    public MedalInfo() {

        this.level = 0;
        this.color = "";
        this.icon = "";
        this.title = "";
        this.GrowthValue = 0;
        this.GreyIcon = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {

        // A medal decoded from input without tag 0 keeps its current level, 0 when built by the
        // no-argument constructor.
        level = jceInputStream.read(level, 0, false);
        color = jceInputStream.readString(1, false);
        icon = jceInputStream.readString(2, false);
        title = jceInputStream.readString(3, false);
        GrowthValue = jceInputStream.read(GrowthValue, 4, false);
        GreyIcon = jceInputStream.readString(5, false);

    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {

        jceOutputStream.write(level, 0);
        if (null != color) {
            jceOutputStream.write(color, 1);
        }
        if (null != icon) {
            jceOutputStream.write(icon, 2);
        }
        if (null != title) {
            jceOutputStream.write(title, 3);
        }
        jceOutputStream.write(GrowthValue, 4);
        if (null != GreyIcon) {
            jceOutputStream.write(GreyIcon, 5);
        }

    }

    private static final long serialVersionUID = 0L;

    /**
     * Telescoping constructors in tag order; each string not taken becomes empty rather than null,
     * so writeTo still emits its tag.
     */
    public MedalInfo(int level) {

        this.color = "";
        this.icon = "";
        this.title = "";
        this.GrowthValue = 0;
        this.GreyIcon = "";
        this.level = level;
    }

    public MedalInfo(int level, String color) {
        this.icon = "";
        this.title = "";
        this.GrowthValue = 0;
        this.GreyIcon = "";
        this.level = level;
        this.color = color;
    }

    public MedalInfo(int level, String color, String icon) {
        this.title = "";
        this.GrowthValue = 0;
        this.GreyIcon = "";
        this.level = level;
        this.color = color;
        this.icon = icon;
    }

    public MedalInfo(int level, String color, String icon, String title) {
        this.GrowthValue = 0;
        this.GreyIcon = "";
        this.level = level;
        this.color = color;
        this.icon = icon;
        this.title = title;
    }

    public MedalInfo(int level, String color, String icon, String title, int GrowthValue) {

        this.GreyIcon = "";
        this.level = level;
        this.color = color;
        this.icon = icon;
        this.title = title;
        this.GrowthValue = GrowthValue;
    }

    /**
     * Full constructor: strings are stored as given, so a null color, icon, title or GreyIcon
     * drops its tag on write.
     */
    public MedalInfo(int level, String color, String icon, String title, int GrowthValue, String GreyIcon) {

        this.level = level;
        this.color = color;
        this.icon = icon;
        this.title = title;
        this.GrowthValue = GrowthValue;
        this.GreyIcon = GreyIcon;
    }
}
