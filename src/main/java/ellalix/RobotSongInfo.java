/*
 * Nested JCE struct with seven tagged fields: a string at tag 0, a segment start and end at tags 1
 * and 2, a list of SingleSentenceScore at tag 3, a list of SingMIDIData at tag 4, and two more
 * strings at tags 5 and 6. writeTo emits the tags in ascending order, always writing the two longs
 * and skipping each null string or list, and readFrom reads the same tags back. Two static
 * one-element lists serve as type samples when the lists are decoded.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class RobotSongInfo extends JceStruct {
    /**
     * Holds one sample SingMIDIData so the stream can learn the element type of the tag 4 list,
     * since generic erasure hides that type at run time; it is shared by every instance.
     */
    public static ArrayList<SingMIDIData> cache_midiDatas;
    /**
     * Plays the same role as cache_midiDatas for the tag 3 list of SingleSentenceScore.
     */
    public static ArrayList<SingleSentenceScore> cache_sentenceScores;
    private static final long serialVersionUID = 0L;
    /**
     * Declared before segStart, but segEnd is tag 2 and segStart is tag 1; the tag numbers, not
     * the field order, fix the encoding.
     */
    public long segEnd;
    public long segStart;

    @Nullable
    public String robotSongUrl;

    @Nullable
    public ArrayList<SingMIDIData> midiDatas;

    @Nullable
    public ArrayList<SingleSentenceScore> sentenceScores;

    @Nullable
    public String kSongMid;

    @Nullable
    public String kSongFileMid;

    static {
        // Each sample list gets exactly one element before any readFrom runs, because its element
        // type can only be taken from its contents.
        ArrayList<SingleSentenceScore> scores = new ArrayList<>();
        cache_sentenceScores = scores;
        scores.add(new SingleSentenceScore());
        ArrayList<SingMIDIData> midiData = new ArrayList<>();
        cache_midiDatas = midiData;
        midiData.add(new SingMIDIData());
    }

    public RobotSongInfo() {
        this.robotSongUrl = "";
        this.segStart = 0L;
        this.segEnd = 0L;
        this.sentenceScores = null;
        this.midiDatas = null;
        this.kSongMid = "";
        this.kSongFileMid = "";
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Strings are read without a fallback, so a missing tag 0, 5 or 6 does not keep the empty
        // default.
        this.robotSongUrl = jceInputStream.readString(0, false);
        // The longs pass their current values as fallbacks. For a fresh instance, a stream with
        // only tag 2 set to 900 ends with segStart 0 and segEnd 900.
        this.segStart = jceInputStream.read(this.segStart, 1, false);
        this.segEnd = jceInputStream.read(this.segEnd, 2, false);
        // This is an unchecked raw cast, so the list's element type is whatever the stream decoded
        // from the sample element.
        this.sentenceScores = (ArrayList) jceInputStream.read(cache_sentenceScores, 3, false);
        this.midiDatas = (ArrayList) jceInputStream.read(cache_midiDatas, 4, false);
        this.kSongMid = jceInputStream.readString(5, false);
        this.kSongFileMid = jceInputStream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String robotSongUrl = this.robotSongUrl;
        if (robotSongUrl != null) {
            jceOutputStream.write(robotSongUrl, 0);
        }
        jceOutputStream.write(this.segStart, 1);
        jceOutputStream.write(this.segEnd, 2);
        // A null list leaves tag 3 off the stream, while an empty non-null list is still written
        // under that tag.
        ArrayList<SingleSentenceScore> sentenceScores = this.sentenceScores;
        if (sentenceScores != null) {
            jceOutputStream.write(sentenceScores, 3);
        }
        ArrayList<SingMIDIData> midiDatas = this.midiDatas;
        if (midiDatas != null) {
            jceOutputStream.write(midiDatas, 4);
        }
        String kSongMid = this.kSongMid;
        if (kSongMid != null) {
            jceOutputStream.write(kSongMid, 5);
        }
        String kSongFileMid = this.kSongFileMid;
        if (kSongFileMid != null) {
            jceOutputStream.write(kSongFileMid, 6);
        }
    }

    /**
     * Every constructor resets all seven fields to the no-arg defaults and then sets a leading run
     * in tag order, leaving the later ones as the empty string, 0 or null.
     */
    public RobotSongInfo(String robotSongUrl) {
        this.robotSongUrl = "";
        this.segStart = 0L;
        this.segEnd = 0L;
        this.sentenceScores = null;
        this.midiDatas = null;
        this.kSongMid = "";
        this.kSongFileMid = "";
        this.robotSongUrl = robotSongUrl;
    }

    public RobotSongInfo(String robotSongUrl, long segStart) {
        this.robotSongUrl = "";
        this.segStart = 0L;
        this.segEnd = 0L;
        this.sentenceScores = null;
        this.midiDatas = null;
        this.kSongMid = "";
        this.kSongFileMid = "";
        this.robotSongUrl = robotSongUrl;
        this.segStart = segStart;
    }

    public RobotSongInfo(String robotSongUrl, long segStart, long segEnd) {
        this.robotSongUrl = "";
        this.segStart = 0L;
        this.segEnd = 0L;
        this.sentenceScores = null;
        this.midiDatas = null;
        this.kSongMid = "";
        this.kSongFileMid = "";
        this.robotSongUrl = robotSongUrl;
        this.segStart = segStart;
        this.segEnd = segEnd;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list show up in the next
     * writeTo.
     */
    public RobotSongInfo(String robotSongUrl, long segStart, long segEnd, ArrayList<SingleSentenceScore> sentenceScores) {
        this.robotSongUrl = "";
        this.segStart = 0L;
        this.segEnd = 0L;
        this.sentenceScores = null;
        this.midiDatas = null;
        this.kSongMid = "";
        this.kSongFileMid = "";
        this.robotSongUrl = robotSongUrl;
        this.segStart = segStart;
        this.segEnd = segEnd;
        this.sentenceScores = sentenceScores;
    }

    public RobotSongInfo(String robotSongUrl, long segStart, long segEnd, ArrayList<SingleSentenceScore> sentenceScores, ArrayList<SingMIDIData> midiDatas) {
        this.robotSongUrl = "";
        this.segStart = 0L;
        this.segEnd = 0L;
        this.sentenceScores = null;
        this.midiDatas = null;
        this.kSongMid = "";
        this.kSongFileMid = "";
        this.robotSongUrl = robotSongUrl;
        this.segStart = segStart;
        this.segEnd = segEnd;
        this.sentenceScores = sentenceScores;
        this.midiDatas = midiDatas;
    }

    public RobotSongInfo(String robotSongUrl, long segStart, long segEnd, ArrayList<SingleSentenceScore> sentenceScores, ArrayList<SingMIDIData> midiDatas, String kSongMid) {
        this.robotSongUrl = "";
        this.segStart = 0L;
        this.segEnd = 0L;
        this.sentenceScores = null;
        this.midiDatas = null;
        this.kSongMid = "";
        this.kSongFileMid = "";
        this.robotSongUrl = robotSongUrl;
        this.segStart = segStart;
        this.segEnd = segEnd;
        this.sentenceScores = sentenceScores;
        this.midiDatas = midiDatas;
        this.kSongMid = kSongMid;
    }

    /**
     * Sets all seven fields; passing null for any string or list leaves that tag out of writeTo.
     */
    public RobotSongInfo(String robotSongUrl, long segStart, long segEnd, ArrayList<SingleSentenceScore> sentenceScores, ArrayList<SingMIDIData> midiDatas, String kSongMid, String kSongFileMid) {
        this.robotSongUrl = "";
        this.segStart = 0L;
        this.segEnd = 0L;
        this.sentenceScores = null;
        this.midiDatas = null;
        this.kSongMid = "";
        this.kSongFileMid = "";
        this.robotSongUrl = robotSongUrl;
        this.segStart = segStart;
        this.segEnd = segEnd;
        this.sentenceScores = sentenceScores;
        this.midiDatas = midiDatas;
        this.kSongMid = kSongMid;
        this.kSongFileMid = kSongFileMid;
    }
}
