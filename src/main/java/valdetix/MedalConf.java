/*
 * Medal settings for one level: level, colour, icon, title, growth value and grey icon, encoded as
 * JCE tags 0 to 5 in field order. The chain of constructors fills a leading run of those fields
 * and leaves the rest at their defaults, 0 or the empty string. readFrom and writeTo walk the same
 * tags in the same order, so a new field needs an unused tag in both methods.
 */
package valdetix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class MedalConf extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int Level = 0;                  // 等级
    @Nullable
    public String Color = "";              // 颜色
    @Nullable
    public String Icon = "";               // 图标
    @Nullable
    public String Title = "";              // 标题
    public int GrowthValue = 0;            // 成长值
    @Nullable
    public String GreyIcon = "";           // 灰度图标

    public MedalConf() {

    }

    public MedalConf(int Level) {
        this.Level = Level;
    }

    public MedalConf(int Level, String Color) {
        this.Level = Level;
        this.Color = Color;
    }

    public MedalConf(int Level, String Color, String Icon) {
        this.Level = Level;
        this.Color = Color;
        this.Icon = Icon;
    }

    public MedalConf(int Level, String Color, String Icon, String Title) {
        this.Level = Level;
        this.Color = Color;
        this.Icon = Icon;
        this.Title = Title;
    }

    public MedalConf(int Level, String Color, String Icon, String Title, int GrowthValue) {
        this.Level = Level;
        this.Color = Color;
        this.Icon = Icon;
        this.Title = Title;
        this.GrowthValue = GrowthValue;
    }

    public MedalConf(int Level, String Color, String Icon, String Title, int GrowthValue, String GreyIcon) {
        this.Level = Level;
        this.Color = Color;
        this.Icon = Icon;
        this.Title = Title;
        this.GrowthValue = GrowthValue;
        this.GreyIcon = GreyIcon;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        // Ints are read with the current value as the default, but strings come from readString,
        // which takes no default, so a missing string tag can leave the field null even though it
        // started as the empty string.
        this.Level = _os.read(this.Level, 0, false);
        this.Color = _os.readString(1, false);
        this.Icon = _os.readString(2, false);
        this.Title = _os.readString(3, false);
        this.GrowthValue = _os.read(this.GrowthValue, 4, false);
        this.GreyIcon = _os.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.Level, 0);
        // Null strings are not written, so they come back as absent tags at the other end.
        if (this.Color != null) {
            _os.write(this.Color, 1);
        }
        if (this.Icon != null) {
            _os.write(this.Icon, 2);
        }
        if (this.Title != null) {
            _os.write(this.Title, 3);
        }
        _os.write(this.GrowthValue, 4);
        if (this.GreyIcon != null) {
            _os.write(this.GreyIcon, 5);
        }
    }
}
