/*
 * Plot-like record that adds a topic id and a score name and has one locked long where Plot has
 * userDone and unlocked. It is encoded as JCE tags 0 to 7. Tags 0 to 3 hold the same names and
 * types as in Plot, but from tag 4 the layouts differ: tag 4 is a string here and a long in Plot.
 * Bytes written by one class must therefore not be read as the other past tag 3. Each constructor
 * fills a prefix of the fields in tag order.
 */
package daldatec;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PlotForTask extends JceStruct {

    private static final long serialVersionUID = 0L;

    @Nullable
    public String plotId = "";
    @Nullable
    public String name = "";
    @Nullable
    public String desc = "";
    @Nullable
    public String winRate = "";
    /**
     * topicId is a string at tag 4, placed between winRate and locked, which shifts every later
     * field's tag away from Plot's numbering.
     */
    @Nullable
    public String topicId = "";
    /**
     * locked is the only primitive field, so it is the only one writeTo emits unconditionally, and
     * a default-built object sends 0.
     */
    public long locked = 0L;
    /**
     * scoreName takes tag 6 and title takes tag 7. Both are skipped on write when null, like the
     * other strings.
     */
    @Nullable
    public String scoreName = "";
    @Nullable
    public String title = "";

    public PlotForTask() {
    }

    public PlotForTask(String plotId) {
        this.plotId = plotId;
    }

    public PlotForTask(String plotId, String name) {
        this.plotId = plotId;
        this.name = name;
    }

    public PlotForTask(String plotId, String name, String desc) {
        this.plotId = plotId;
        this.name = name;
        this.desc = desc;
    }

    public PlotForTask(String plotId, String name, String desc, String winRate) {
        this.plotId = plotId;
        this.name = name;
        this.desc = desc;
        this.winRate = winRate;
    }

    public PlotForTask(String plotId, String name, String desc, String winRate, String topicId) {
        this.plotId = plotId;
        this.name = name;
        this.desc = desc;
        this.winRate = winRate;
        this.topicId = topicId;
    }

    public PlotForTask(String plotId, String name, String desc, String winRate, String topicId, long locked) {
        this.plotId = plotId;
        this.name = name;
        this.desc = desc;
        this.winRate = winRate;
        this.topicId = topicId;
        this.locked = locked;
    }

    public PlotForTask(String plotId, String name, String desc, String winRate, String topicId, long locked, String scoreName) {
        this.plotId = plotId;
        this.name = name;
        this.desc = desc;
        this.winRate = winRate;
        this.topicId = topicId;
        this.locked = locked;
        this.scoreName = scoreName;
    }

    public PlotForTask(String plotId, String name, String desc, String winRate, String topicId, long locked, String scoreName, String title) {
        this.plotId = plotId;
        this.name = name;
        this.desc = desc;
        this.winRate = winRate;
        this.topicId = topicId;
        this.locked = locked;
        this.scoreName = scoreName;
        this.title = title;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.plotId = jceInputStream.readString(0, false);
        this.name = jceInputStream.readString(1, false);
        this.desc = jceInputStream.readString(2, false);
        this.winRate = jceInputStream.readString(3, false);
        this.topicId = jceInputStream.readString(4, false);
        // Passes the current locked value as the fallback, so a missing tag 5 keeps it unchanged.
        this.locked = jceInputStream.read(this.locked, 5, false);
        this.scoreName = jceInputStream.readString(6, false);
        // Reads run in ascending tag order, 0 to 7, matching writeTo. A field added to one method
        // needs the same tag and type in the other.
        this.title = jceInputStream.readString(7, false);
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
        String topicId = this.topicId;
        if (topicId != null) {
            jceOutputStream.write(topicId, 4);
        }
        jceOutputStream.write(this.locked, 5);
        String scoreName = this.scoreName;
        if (scoreName != null) {
            jceOutputStream.write(scoreName, 6);
        }
        String title = this.title;
        if (title != null) {
            jceOutputStream.write(title, 7);
        }
    }
}
