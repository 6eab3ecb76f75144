/*
 * Small JCE struct with addVal at tag 0 and desc at tag 1, carried inside GrowthPushEvent under
 * tag 3.
 */
package veltetor;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class MissionPush extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int addVal;
    @Nullable
    public String desc;

    public MissionPush() {
        this.addVal = 0;
        // desc starts as "", so a new instance writes both tags.
        this.desc = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.addVal = jceInputStream.read(this.addVal, 0, false);
        // No fallback is passed for desc, so an absent tag 1 replaces the "" default with
        // readString's result.
        this.desc = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.addVal, 0);
        String desc = this.desc;
        // A null desc drops tag 1 and leaves only addVal in the output.
        if (desc != null) {
            jceOutputStream.write(desc, 1);
        }

    }

    public MissionPush(int addVal) {
        this.desc = "";
        this.addVal = addVal;
    }

    public MissionPush(int addVal, String desc) {
        this.addVal = addVal;
        this.desc = desc;
    }
}
