/*
 * Holds an intimacy level, its level name and a score as a JCE struct under tags 0, 1 and 2.
 * readFrom and writeTo use the same tag for each field. The two longs are always written, while
 * the name is written only when not null. The shorter constructors fill omitted fields with an
 * empty name or a score of 0.
 */
package valmetia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class UserIntimacy extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uLevel = 0L;
    @Nullable
    public String strLevelName = "";
    public long lIntimacyScore = 0L;

    public UserIntimacy() {
    }

    @Override
    public void readFrom(JceInputStream _jceis) {
        // Each tag is read as optional, with the two longs' current values passed as the fallbacks
        // for absent tags.
        this.uLevel = _jceis.read(this.uLevel, 0, false);
        this.strLevelName = _jceis.readString(1, false);
        this.lIntimacyScore = _jceis.read(this.lIntimacyScore, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _jceos) {
        _jceos.write(this.uLevel, 0);
        // A null name omits tag 1, so the output then holds only tags 0 and 2.
        if (this.strLevelName != null) {
            _jceos.write(this.strLevelName, 1);
        }

        // The score is written after the optional name, so its tag 2 appears even when tag 1 is
        // skipped.
        _jceos.write(this.lIntimacyScore, 2);
    }

    /**
     * Sets the name to an empty string rather than null, so writeTo still emits tag 1.
     */
    public UserIntimacy(long uLevel) {
        this.strLevelName = "";
        this.lIntimacyScore = 0L;
        this.uLevel = uLevel;
    }

    public UserIntimacy(long uLevel, String strLevelName) {
        this.lIntimacyScore = 0L;
        this.uLevel = uLevel;
        this.strLevelName = strLevelName;
    }

    public UserIntimacy(long uLevel, String strLevelName, long lIntimacyScore) {
        this.uLevel = uLevel;
        this.strLevelName = strLevelName;
        this.lIntimacyScore = lIntimacyScore;
    }
}
