/*
 * Holds one speaking condition as a string on JCE tag 0: writeTo skips it when null, and readFrom
 * reads tag 0 back without requiring it.
 */
package zenribex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 发言条件
 */
public final class SpeakCondition extends JceStruct {
    private static final long serialVersionUID = 0L;

    @Nullable
    public String condition = "";

    public SpeakCondition() {
    }

    @Override
    public void writeTo(JceOutputStream ajce) {
        if (this.condition != null) {
            ajce.write(this.condition, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream ajce) {
        this.condition = ajce.readString(0, false);
    }

    /**
     * The string is stored as given, so passing null here means tag 0 is left out when writing.
     */
    public SpeakCondition(String condition) {
        this.condition = condition;
    }

}
