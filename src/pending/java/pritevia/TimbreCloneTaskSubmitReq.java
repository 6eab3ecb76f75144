package pritevia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * Two strings: audioUrl at tag 0 and audioKey at tag 1. Each is skipped when null, independently
 * of the other.
 */
public final class TimbreCloneTaskSubmitReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String audioUrl = "";
    @Nullable
    public String audioKey = "";

    public TimbreCloneTaskSubmitReq() {
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.audioUrl = jceInputStream.y(0, false);
        this.audioKey = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String audioUrl = this.audioUrl;
        if (audioUrl != null) {
            jceOutputStream.m(audioUrl, 0);
        }
        String audioKey = this.audioKey;
        if (audioKey != null) {
            jceOutputStream.m(audioKey, 1);
        }
    }

    /**
     * audioKey starts as an empty string, so it is still written at tag 1.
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
