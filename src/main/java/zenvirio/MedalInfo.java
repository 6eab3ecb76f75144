/*
 * Per-medal data: level, colour, icon, title, growth value and grey icon as JCE tags 0 to 5 in
 * field order, the same tags and types as valdetix.MedalConf. Each constructor sets a leading run
 * of fields and leaves the rest at 0 or the empty string. readFrom and writeTo must list the tags
 * with matching numbers and order.
 */
package zenvirio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MedalInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int level = 0;                  // 等级
    @Nullable
    public String color = "";              // 颜色
    @Nullable
    public String icon = "";               // 图标
    @Nullable
    public String title = "";              // 标题
    public int GrowthValue = 0;            // 成长值
    @Nullable
    public String GreyIcon = "";           // 灰度图标

    public MedalInfo() {

    }

    public MedalInfo(int level) {
        this.level = level;
    }

    public MedalInfo(int level, String color) {
        this.level = level;
        this.color = color;
    }

    public MedalInfo(int level, String color, String icon) {
        this.level = level;
        this.color = color;
        this.icon = icon;
    }

    public MedalInfo(int level, String color, String icon, String title) {
        this.level = level;
        this.color = color;
        this.icon = icon;
        this.title = title;
    }

    public MedalInfo(int level, String color, String icon, String title, int GrowthValue) {
        this.level = level;
        this.color = color;
        this.icon = icon;
        this.title = title;
        this.GrowthValue = GrowthValue;
    }

    public MedalInfo(int level, String color, String icon, String title, int GrowthValue, String GreyIcon) {
        this.level = level;
        this.color = color;
        this.icon = icon;
        this.title = title;
        this.GrowthValue = GrowthValue;
        this.GreyIcon = GreyIcon;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // With isRequire false, an absent int tag keeps the field's current value, while an absent
        // string tag can set the string to null, since readString takes no default.
        this.level = _os.read(this.level, 0, false);
        this.color = _os.readString(1, false);
        this.icon = _os.readString(2, false);
        this.title = _os.readString(3, false);
        this.GrowthValue = _os.read(this.GrowthValue, 4, false);
        this.GreyIcon = _os.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // level and GrowthValue are always written, and each string only when it is non-null, so a
        // null title, for example, travels as a missing tag 3.
        _os.write(this.level, 0);
        if (this.color != null) {
            _os.write(this.color, 1);
        }
        if (this.icon != null) {
            _os.write(this.icon, 2);
        }
        if (this.title != null) {
            _os.write(this.title, 3);
        }
        _os.write(this.GrowthValue, 4);
        if (this.GreyIcon != null) {
            _os.write(this.GreyIcon, 5);
        }
    }
}
