/*
 * Pairs a numeric level with a level name string for the JCE tagged format, on tags 0 and 1 in
 * both readFrom and writeTo.
 */
package lanlaria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AffinityInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uLevel;
    @Nullable
    public String strLevelName;

    public AffinityInfo() {
        this.uLevel = 0L;
        this.strLevelName = "";
    }

    public AffinityInfo(long uLevel) {
        this.strLevelName = "";
        this.uLevel = uLevel;
    }

    public AffinityInfo(long uLevel, String strLevelName) {
        this.uLevel = uLevel;
        this.strLevelName = strLevelName;
    }

    @Override
    public void readFrom(JceInputStream in) {
        // The level passes its current value as the fallback for an absent tag.
        this.uLevel = in.read(this.uLevel, 0, false);
        this.strLevelName = in.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(this.uLevel, 0);
        // The name is written only when non-null. The level is always written, zero included.
        String strLevelName = this.strLevelName;
        if (strLevelName != null) {
            out.write(strLevelName, 1);
        }
    }
}
