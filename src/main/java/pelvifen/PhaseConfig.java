/*
 * Describes one phase as a score range from startScore to endScore plus three text fields, and
 * converts it to and from JCE tagged encoding under tags 0 to 4. Each constructor fills a leading
 * run of fields in declaration order and leaves the rest at 0 or the empty string.
 */
package pelvifen;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PhaseConfig extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long startScore = 0L;
    public long endScore = 0L;
    @Nullable
    public String profile = "";
    @Nullable
    public String specialCases = "";
    @Nullable
    public String backgound = "";

    public PhaseConfig() {
    }

    public PhaseConfig(long startScore) {
        this.startScore = startScore;
    }

    public PhaseConfig(long startScore, long endScore) {
        this.startScore = startScore;
        this.endScore = endScore;
    }

    public PhaseConfig(long startScore, long endScore, String profile) {
        this.startScore = startScore;
        this.endScore = endScore;
        this.profile = profile;
    }

    public PhaseConfig(long startScore, long endScore, String profile, String specialCases) {
        this.startScore = startScore;
        this.endScore = endScore;
        this.profile = profile;
        this.specialCases = specialCases;
    }

    public PhaseConfig(long startScore, long endScore, String profile, String specialCases, String backgound) {
        this.startScore = startScore;
        this.endScore = endScore;
        this.profile = profile;
        this.specialCases = specialCases;
        this.backgound = backgound;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(startScore, 0);
        _os.write(endScore, 1);
        // Only a null string is skipped. The default empty string is still written, so new
        // PhaseConfig(10, 20) emits all five tags, with tags 2 to 4 as empty strings.
        if (null != profile) {
            _os.write(profile, 2);
        }
        if (null != specialCases) {
            _os.write(specialCases, 3);
        }
        if (null != backgound) {
            _os.write(backgound, 4);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Every read passes false, so a missing tag does not throw. The two numeric reads get the
        // current field value as their fallback.
        this.startScore = _is.read(startScore, 0, false);
        this.endScore = _is.read(endScore, 1, false);
        this.profile = _is.readString(2, false);
        this.specialCases = _is.readString(3, false);
        this.backgound = _is.readString(4, false);
    }

}
