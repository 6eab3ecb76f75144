/*
 * Describes a piece of voice content: file data and file type strings, its text, a list of timed
 * Sentence entries and a duration, serialized as JCE tags 0 to 4. writeTo and readFrom follow the
 * same tag order. VoiceSceneSetting and VoiceSendTextRsp embed it as a nested struct, and each
 * decodes it through its own shared VoiceData template.
 */
package valvara;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class VoiceData extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template list for decoding tag 3. The static block at the end adds one empty Sentence so the
     * stream knows the element type, and the list is shared by every instance.
     */
    public static ArrayList<Sentence> cache_vecSentence = new ArrayList<>();
    @Nullable
    public String strFileData = "";
    @Nullable
    public String strFileType = "";
    @Nullable
    public String strText = "";
    /**
     * Starts null rather than empty, so a VoiceData built without sentences writes no tag 3.
     */
    @Nullable
    public ArrayList<Sentence> vecSentence = null;
    public long uDuration = 0L;

    public VoiceData() {
    }

    public VoiceData(String strFileData) {
        this.strFileData = strFileData;
    }

    public VoiceData(String strFileData, String strFileType) {
        this.strFileData = strFileData;
        this.strFileType = strFileType;
    }

    public VoiceData(String strFileData, String strFileType, String strText) {
        this.strFileData = strFileData;
        this.strFileType = strFileType;
        this.strText = strText;
    }

    public VoiceData(String strFileData, String strFileType, String strText, ArrayList<Sentence> vecSentence) {
        this.strFileData = strFileData;
        this.strFileType = strFileType;
        this.strText = strText;
        this.vecSentence = vecSentence;
    }

    public VoiceData(String strFileData, String strFileType, String strText, ArrayList<Sentence> vecSentence, long uDuration) {
        this.strFileData = strFileData;
        this.strFileType = strFileType;
        this.strText = strText;
        this.vecSentence = vecSentence;
        this.uDuration = uDuration;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strFileData = jceInputStream.readString(0, false);
        this.strFileType = jceInputStream.readString(1, false);
        this.strText = jceInputStream.readString(2, false);
        // Decodes tag 3 using cache_vecSentence as the element-type sample; the raw ArrayList cast
        // is unchecked at compile time.
        this.vecSentence = (ArrayList) jceInputStream.read(cache_vecSentence, 3, false);
        this.uDuration = jceInputStream.read(this.uDuration, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strFileData = this.strFileData;
        if (strFileData != null) {
            jceOutputStream.write(strFileData, 0);
        }
        String strFileType = this.strFileType;
        if (strFileType != null) {
            jceOutputStream.write(strFileType, 1);
        }
        String strText = this.strText;
        if (strText != null) {
            jceOutputStream.write(strText, 2);
        }
        ArrayList<Sentence> vecSentence = this.vecSentence;
        if (vecSentence != null) {
            jceOutputStream.write(vecSentence, 3);
        }
        // uDuration is always written, so tag 4 follows whichever of the optional tags 0 to 3 were
        // emitted.
        jceOutputStream.write(this.uDuration, 4);
    }

    static {
        // Runs once at class load, before any readFrom can use the template.
        cache_vecSentence.add(new Sentence());
    }
}
