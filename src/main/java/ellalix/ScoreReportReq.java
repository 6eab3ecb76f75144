/*
 * Holds a score report as JCE tags 0 to 3: a user id, a scene, an optional nested
 * KtvSingleScoreReportReq and a total score. writeTo emits the fields in tag order and readFrom
 * reads them back by the same tags, so any change to a tag must be made in both methods.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ScoreReportReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Shared by every instance and used only as a type template when readFrom decodes tag 2, so
     * reassigning it changes how every later decode builds the nested struct.
     */
    public static KtvSingleScoreReportReq cache_ktvSingleReq = new KtvSingleScoreReportReq();

    public long uid = 0L;

    public long scene = 0L;

    @Nullable
    public KtvSingleScoreReportReq ktvSingleReq = null;

    public long totalScore = 0L;

    public ScoreReportReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // With the required flag false, a missing tag returns the value passed in. Decoding into
        // an object whose uid is 7 from bytes that lack tag 0 leaves uid at 7.
        this.uid = jceInputStream.read(this.uid, 0, false);
        this.scene = jceInputStream.read(this.scene, 1, false);
        // A missing tag 2 gives null here, which matches writeTo leaving the tag out when
        // ktvSingleReq is null.
        this.ktvSingleReq = (KtvSingleScoreReportReq) jceInputStream.read(cache_ktvSingleReq, 2, false);
        this.totalScore = jceInputStream.read(this.totalScore, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uid, 0);
        jceOutputStream.write(this.scene, 1);
        KtvSingleScoreReportReq ktvSingleScoreReportReq = this.ktvSingleReq;
        if (ktvSingleScoreReportReq != null) {
            jceOutputStream.write(ktvSingleScoreReportReq, 2);
        }
        jceOutputStream.write(this.totalScore, 3);
    }

    /**
     * Fields not passed keep their declared defaults, so new ScoreReportReq(9) encodes scene 0, no
     * tag 2 and total 0.
     */
    public ScoreReportReq(long uid) {
        this.scene = 0L;
        this.ktvSingleReq = null;
        this.totalScore = 0L;
        this.uid = uid;
    }

    public ScoreReportReq(long uid, long scene) {
        this.ktvSingleReq = null;
        this.totalScore = 0L;
        this.uid = uid;
        this.scene = scene;
    }

    public ScoreReportReq(long uid, long scene, KtvSingleScoreReportReq ktvSingleScoreReportReq) {
        this.totalScore = 0L;
        this.uid = uid;
        this.scene = scene;
        this.ktvSingleReq = ktvSingleScoreReportReq;
    }

    public ScoreReportReq(long uid, long scene, KtvSingleScoreReportReq ktvSingleScoreReportReq, long totalScore) {
        this.uid = uid;
        this.scene = scene;
        this.ktvSingleReq = ktvSingleScoreReportReq;
        this.totalScore = totalScore;
    }
}
