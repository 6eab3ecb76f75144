/*
 * Data record for one plot: an id, a name, a description, a win rate held as text, two long values
 * and a title, encoded as JCE tags 0 to 6 in field order. Each constructor fills a growing prefix
 * of the fields in that same order and leaves the rest at their defaults. writeTo omits null
 * strings but always writes userDone and unlocked. readFrom reads every tag as optional.
 */
package daldatec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Plot extends JceStruct {

    private static final long serialVersionUID = 0L;

    @Nullable
    public String plotId = "";
    @Nullable
    public String name = "";
    @Nullable
    public String desc = "";
    /**
     * winRate is carried as a string, not a number, so this class does no parsing or range check
     * on it.
     */
    @Nullable
    public String winRate = "";
    /**
     * This is a primitive, so it has no null check in writeTo and is written even when it is 0.
     */
    public long userDone = 0L;
    /**
     * unlocked is a long on the wire like userDone, and the code gives no meaning to any
     * particular value.
     */
    public long unlocked = 0L;
    @Nullable
    public String title = "";

    public Plot() {
    }

    public Plot(String plotId) {
        this.plotId = plotId;
    }

    public Plot(String plotId, String name) {
        this.plotId = plotId;
        this.name = name;
    }

    public Plot(String plotId, String name, String desc) {
        this.plotId = plotId;
        this.name = name;
        this.desc = desc;
    }

    public Plot(String plotId, String name, String desc, String winRate) {
        this.plotId = plotId;
        this.name = name;
        this.desc = desc;
        this.winRate = winRate;
    }

    public Plot(String plotId, String name, String desc, String winRate, long userDone) {
        this.plotId = plotId;
        this.name = name;
        this.desc = desc;
        this.winRate = winRate;
        this.userDone = userDone;
    }

    public Plot(String plotId, String name, String desc, String winRate, long userDone, long unlocked) {
        this.plotId = plotId;
        this.name = name;
        this.desc = desc;
        this.winRate = winRate;
        this.userDone = userDone;
        this.unlocked = unlocked;
    }

    public Plot(String plotId, String name, String desc, String winRate, long userDone, long unlocked, String title) {
        this.plotId = plotId;
        this.name = name;
        this.desc = desc;
        this.winRate = winRate;
        this.userDone = userDone;
        this.unlocked = unlocked;
        this.title = title;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.plotId = jceInputStream.readString(0, false);
        this.name = jceInputStream.readString(1, false);
        this.desc = jceInputStream.readString(2, false);
        this.winRate = jceInputStream.readString(3, false);
        // Both long reads pass the current value as the fallback, so a stream without tag 4 or 5
        // leaves the field as it was, for example 0 on a fresh Plot.
        this.userDone = jceInputStream.read(this.userDone, 4, false);
        this.unlocked = jceInputStream.read(this.unlocked, 5, false);
        // Reads run in ascending tag order, 0 through 6, the same order in which writeTo writes
        // them.
        this.title = jceInputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String plotId = this.plotId;
        if (plotId != null) {
            jceOutputStream.write(plotId, 0);
        }
        String name = this.name;
        if (name != null) {
            jceOutputStream.write(name, 1);
        }
        String desc = this.desc;
        if (desc != null) {
            jceOutputStream.write(desc, 2);
        }
        String winRate = this.winRate;
        if (winRate != null) {
            jceOutputStream.write(winRate, 3);
        }
        jceOutputStream.write(this.userDone, 4);
        jceOutputStream.write(this.unlocked, 5);
        String title = this.title;
        if (title != null) {
            jceOutputStream.write(title, 6);
        }
    }
}
