/*
 * Describes one level-up drawing entry with three ints under JCE tags 0 to 2 and an optional
 * prompt string under tag 3. The ints are always written and keep their current values when
 * missing on read. prompt is skipped when null and read back as null when absent.
 * LevelupDrawingConfig holds lists of these entries.
 */
package selralix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class LevelupDrawing extends JceStruct {
    private static final long serialVersionUID = 0L;

    public LevelupDrawing() {
    }

    /**
     * Each constructor resets all four fields, then assigns its arguments to level, gender,
     * tagEnName and prompt in that order; new LevelupDrawing(5, 1) leaves tagEnName 0 and prompt
     * "".
     */
    public LevelupDrawing(int i) {
        this.level = 0;
        this.gender = 0;
        this.tagEnName = 0;
        this.prompt = "";
        this.level = i;
    }

    public LevelupDrawing(int i, int i2) {
        this.level = 0;
        this.gender = 0;
        this.tagEnName = 0;
        this.prompt = "";
        this.level = i;
        this.gender = i2;
    }

    public LevelupDrawing(int i, int i2, int i3) {
        this.level = 0;
        this.gender = 0;
        this.tagEnName = 0;
        this.prompt = "";
        this.level = i;
        this.gender = i2;
        this.tagEnName = i3;
    }

    public LevelupDrawing(int i, int i2, int i3, String str) {
        this.level = 0;
        this.gender = 0;
        this.tagEnName = 0;
        this.prompt = "";
        this.level = i;
        this.gender = i2;
        this.tagEnName = i3;
        this.prompt = str;
    }

    public int level = 0;

    public int gender = 0;

    public int tagEnName = 0;

    @Nullable
    public String prompt = "";

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each int read passes its own current value as the default, so a missing tag keeps that
        // value rather than zeroing it.
        this.level = jceInputStream.read(this.level, 0, false);
        this.gender = jceInputStream.read(this.gender, 1, false);
        this.tagEnName = jceInputStream.read(this.tagEnName, 2, false);
        // Read last, after tag 2, in the same ascending tag order that writeTo uses.
        this.prompt = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.level, 0);
        jceOutputStream.write(this.gender, 1);
        jceOutputStream.write(this.tagEnName, 2);
        String str = this.prompt;
        if (str != null) {
            jceOutputStream.write(str, 3);
        }
    }
}
