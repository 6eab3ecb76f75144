/*
 * Submits a clone task by naming the source audio, with a URL string at tag 0 and a key string at
 * tag 1 in JCE form. readFrom and writeTo use the same tags.
 */
package pritevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class TimbreCloneTaskSubmitReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String audioUrl = "";
    @Nullable
    public String audioKey = "";

    public TimbreCloneTaskSubmitReq() {
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.audioUrl = jceInputStream.readString(0, false);
        this.audioKey = jceInputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each string is written only when non-null, so a request may carry either field alone.
        String audioUrl = this.audioUrl;
        if (audioUrl != null) {
            jceOutputStream.write(audioUrl, 0);
        }
        String audioKey = this.audioKey;
        if (audioKey != null) {
            jceOutputStream.write(audioKey, 1);
        }
    }

    /**
     * Leaves audioKey empty; an empty string is still written as tag 1.
     */
    public TimbreCloneTaskSubmitReq(String audioUrl) {
        this.audioKey = "";
        this.audioUrl = audioUrl;
    }

    public TimbreCloneTaskSubmitReq(String audioUrl, String audioKey) {
        this.audioUrl = audioUrl;
        this.audioKey = audioKey;
    }

}
