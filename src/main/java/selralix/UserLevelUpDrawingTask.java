/*
 * Records one level-up drawing task: an id, creation and update timestamps as longs, a status int
 * and two picture strings, stored under JCE tags 0 to 5. writeTo always emits the numbers but
 * skips null strings. readFrom gives null for a missing string tag and keeps the current number
 * for a missing numeric tag. UserCardDrawingResult embeds this task under its tag 0 and uses a
 * default instance as its decoding template.
 */
package selralix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserLevelUpDrawingTask extends JceStruct {
    public static int cache_status;
    private static final long serialVersionUID = 0L;

    public UserLevelUpDrawingTask() {
    }

    /**
     * Each constructor resets all six fields, then assigns its arguments in the order taskId,
     * createTs, resultPic, status, updateTs, cardLevelPic; new UserLevelUpDrawingTask("t1", 1000L)
     * leaves resultPic and cardLevelPic as "" and status and updateTs as 0.
     */
    public UserLevelUpDrawingTask(String str) {
        this.taskId = "";
        this.createTs = 0L;
        this.resultPic = "";
        this.status = 0;
        this.updateTs = 0L;
        this.cardLevelPic = "";
        this.taskId = str;
    }

    public UserLevelUpDrawingTask(String str, long j) {
        this.taskId = "";
        this.createTs = 0L;
        this.resultPic = "";
        this.status = 0;
        this.updateTs = 0L;
        this.cardLevelPic = "";
        this.taskId = str;
        this.createTs = j;
    }

    public UserLevelUpDrawingTask(String str, long j, String str2) {
        this.taskId = "";
        this.createTs = 0L;
        this.resultPic = "";
        this.status = 0;
        this.updateTs = 0L;
        this.cardLevelPic = "";
        this.taskId = str;
        this.createTs = j;
        this.resultPic = str2;
    }

    public UserLevelUpDrawingTask(String str, long j, String str2, int i) {
        this.taskId = "";
        this.createTs = 0L;
        this.resultPic = "";
        this.status = 0;
        this.updateTs = 0L;
        this.cardLevelPic = "";
        this.taskId = str;
        this.createTs = j;
        this.resultPic = str2;
        this.status = i;
    }

    public UserLevelUpDrawingTask(String str, long j, String str2, int i, long j2) {
        this.taskId = "";
        this.createTs = 0L;
        this.resultPic = "";
        this.status = 0;
        this.updateTs = 0L;
        this.cardLevelPic = "";
        this.taskId = str;
        this.createTs = j;
        this.resultPic = str2;
        this.status = i;
        this.updateTs = j2;
    }

    public UserLevelUpDrawingTask(String str, long j, String str2, int i, long j2, String str3) {
        this.taskId = "";
        this.createTs = 0L;
        this.resultPic = "";
        this.status = 0;
        this.updateTs = 0L;
        this.cardLevelPic = "";
        this.taskId = str;
        this.createTs = j;
        this.resultPic = str2;
        this.status = i;
        this.updateTs = j2;
        this.cardLevelPic = str3;
    }

    @Nullable
    public String taskId = "";

    /**
     * Tag 1, held as a long so the 64-bit overloads of read and write are used for it.
     */
    public long createTs = 0;

    @Nullable
    public String resultPic = "";

    public int status = 0;

    public long updateTs = 0;

    @Nullable
    public String cardLevelPic = "";

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.taskId = jceInputStream.readString(0, false);
        // Passing the field as the default picks the long overload and keeps the old value if tag
        // 1 is missing; a stream with only tag 0 leaves createTs at 0 on a new instance.
        this.createTs = jceInputStream.read(this.createTs, 1, false);
        this.resultPic = jceInputStream.readString(2, false);
        this.status = jceInputStream.read(this.status, 3, false);
        this.updateTs = jceInputStream.read(this.updateTs, 4, false);
        // Tag 5 is read last, matching the ascending 0 to 5 order that writeTo follows.
        this.cardLevelPic = jceInputStream.readString(5, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null string is left out, so the reader sees the tag as absent and sets the field to
        // null rather than "".
        String str = this.taskId;
        if (str != null) {
            jceOutputStream.write(str, 0);
        }
        jceOutputStream.write(this.createTs, 1);
        String str2 = this.resultPic;
        if (str2 != null) {
            jceOutputStream.write(str2, 2);
        }
        jceOutputStream.write(this.status, 3);
        jceOutputStream.write(this.updateTs, 4);
        String str3 = this.cardLevelPic;
        if (str3 != null) {
            jceOutputStream.write(str3, 5);
        }
    }
}
