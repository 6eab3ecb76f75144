/*
 * Bundles a drawing task, a map from string keys to lists of Pic, and a drawCount, encoded in JCE
 * form under tags 0, 1 and 2. The nested task and the map are written only when non-null and
 * become null when missing on read. drawCount is always written and keeps its current value if
 * absent. The static templates cache_taskInfo and cache_results give the stream the nested struct
 * type and the key, list and element types to decode.
 */
package selralix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserCardDrawingResult extends JceStruct {
    private static final long serialVersionUID = 0L;

    public UserCardDrawingResult() {
    }

    /**
     * Each constructor resets the three fields before assigning its leading arguments; passing
     * only a task leaves results null and drawCount 0.
     */
    public UserCardDrawingResult(UserLevelUpDrawingTask userLevelUpDrawingTask) {
        this.taskInfo = null;
        this.results = null;
        this.drawCount = 0;
        this.taskInfo = userLevelUpDrawingTask;
    }

    public UserCardDrawingResult(UserLevelUpDrawingTask userLevelUpDrawingTask, Map<String, ArrayList<Pic>> map) {
        this.taskInfo = null;
        this.results = null;
        this.drawCount = 0;
        this.taskInfo = userLevelUpDrawingTask;
        this.results = map;
    }

    public UserCardDrawingResult(UserLevelUpDrawingTask userLevelUpDrawingTask, Map<String, ArrayList<Pic>> map, int i) {
        this.taskInfo = null;
        this.results = null;
        this.drawCount = 0;
        this.taskInfo = userLevelUpDrawingTask;
        this.results = map;
        this.drawCount = i;
    }

    @Nullable
    public UserLevelUpDrawingTask taskInfo = null;

    @Nullable
    public Map<String, ArrayList<Pic>> results = null;

    public int drawCount = 0;

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The casts narrow the Object returned by the generic read; the templates supply only the
        // types to decode.
        this.taskInfo = (UserLevelUpDrawingTask) jceInputStream.read(cache_taskInfo, 0, false);
        this.results = (Map) jceInputStream.read(cache_results, 1, false);
        this.drawCount = jceInputStream.read(this.drawCount, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        UserLevelUpDrawingTask userLevelUpDrawingTask = this.taskInfo;
        if (userLevelUpDrawingTask != null) {
            jceOutputStream.write(userLevelUpDrawingTask, 0);
        }
        Map<String, ArrayList<Pic>> map = this.results;
        if (map != null) {
            jceOutputStream.write(map, 1);
        }
        jceOutputStream.write(this.drawCount, 2);
    }

    public static UserLevelUpDrawingTask cache_taskInfo = new UserLevelUpDrawingTask();
    public static Map<String, ArrayList<Pic>> cache_results = new HashMap();

    static {
        // The template map needs one entry whose list holds a Pic, so the reader can see String
        // keys, ArrayList values and Pic elements.
        ArrayList<Pic> arrayList = new ArrayList<>();
        arrayList.add(new Pic());
        cache_results.put("", arrayList);
    }
}
