/*
 * Describes an audio clip for JCE transport: an int mode, the file data and type strings, a
 * duration in milliseconds and an accompanying text, at tags 0 through 4. readFrom and writeTo
 * walk the tags in the same ascending order. The chain of constructors lets callers set a leading
 * subset of the fields, while the rest keep the defaults of the field initializers.
 */
package pritevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AudioData extends JceStruct {
    public static int cache_fileMode;
    private static final long serialVersionUID = 0L;
    public int fileMode = 0;
    @Nullable
    public String fileData = "";
    @Nullable
    public String fileType = "";
    public long durationMs = 0;
    @Nullable
    public String audioText = "";

    public AudioData() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every tag is read as optional. The numeric reads pass the current field as the fallback,
        // so a missing fileMode or durationMs stays at its prior value.
        this.fileMode = jceInputStream.read(this.fileMode, 0, false);
        this.fileData = jceInputStream.readString(1, false);
        this.fileType = jceInputStream.readString(2, false);
        this.durationMs = jceInputStream.read(this.durationMs, 3, false);
        this.audioText = jceInputStream.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.fileMode, 0);
        // The three strings are written only when non-null, so any of tags 1, 2 and 4 may be
        // absent from the output, while the int and long tags always appear.
        String fileData = this.fileData;
        if (fileData != null) {
            jceOutputStream.write(fileData, 1);
        }
        String fileType = this.fileType;
        if (fileType != null) {
            jceOutputStream.write(fileType, 2);
        }
        jceOutputStream.write(this.durationMs, 3);
        String audioText = this.audioText;
        if (audioText != null) {
            jceOutputStream.write(audioText, 4);
        }
    }

    /**
     * Each shorter constructor resets the fields it does not take; for example, AudioData(2)
     * yields empty strings and a zero duration.
     */
    public AudioData(int fileMode) {
        this.fileData = "";
        this.fileType = "";
        this.durationMs = 0;
        this.audioText = "";
        this.fileMode = fileMode;
    }

    public AudioData(int fileMode, String fileData) {
        this.fileType = "";
        this.durationMs = 0;
        this.audioText = "";
        this.fileMode = fileMode;
        this.fileData = fileData;
    }

    public AudioData(int fileMode, String fileData, String fileType) {
        this.durationMs = 0;
        this.audioText = "";
        this.fileMode = fileMode;
        this.fileData = fileData;
        this.fileType = fileType;
    }

    public AudioData(int fileMode, String fileData, String fileType, long durationMs) {
        this.audioText = "";
        this.fileMode = fileMode;
        this.fileData = fileData;
        this.fileType = fileType;
        this.durationMs = durationMs;
    }

    public AudioData(int fileMode, String fileData, String fileType, long durationMs, String audioText) {
        this.fileMode = fileMode;
        this.fileData = fileData;
        this.fileType = fileType;
        this.durationMs = durationMs;
        this.audioText = audioText;
    }

}
