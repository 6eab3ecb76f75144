/*
 * Holds two optional strings, a prompt and a video template, as a JCE struct that GiftConfig
 * carries at its tag 7. readFrom and writeTo both use tag 0 for prompt and tag 1 for videoTemp, so
 * the two methods must keep the same numbering.
 */
package misano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AlgoInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public String prompt = "";
    @Nullable
    public String videoTemp = "";

    public AlgoInfo() {
    }

    public AlgoInfo(String prompt) {
        this.videoTemp = "";
        this.prompt = prompt;
    }

    public AlgoInfo(String prompt, String videoTemp) {
        this.prompt = prompt;
        this.videoTemp = videoTemp;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.prompt = jceInputStream.readString(0, false);
        this.videoTemp = jceInputStream.readString(1, false);
    }

    /**
     * A null string is left out of the output rather than written, so a reader will find that tag
     * absent.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String prompt = this.prompt;
        if (prompt != null) {
            jceOutputStream.write(prompt, 0);
        }
        String videoTemp = this.videoTemp;
        if (videoTemp != null) {
            jceOutputStream.write(videoTemp, 1);
        }
    }
}
