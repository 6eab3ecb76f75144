/*
 * Holds a video message's fields (videoUrl, videoCover, msgType, payInfo, msgScene, videoTimeSec)
 * as a JCE struct using tags 0 to 5 in that order. The constructors form a telescoping set, each
 * taking one more field in tag order and filling the rest with an empty string, null or zero.
 * readFrom and writeTo share the same tag numbering, and the static cache objects act as templates
 * when the nested PicItem and PayInfo structs are decoded.
 */
package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class VideoMessage extends JceStruct {
    /**
     * Used only as the type template passed to the stream when decoding tag 1.
     */
    public static PicItem cache_videoCover = new PicItem();
    public static int cache_msgType;
    /**
     * Used only as the type template passed to the stream when decoding tag 3.
     */
    public static PayInfo cache_payInfo = new PayInfo();
    public static int cache_msgScene;

    public VideoMessage() {
        videoUrl = "";
        videoCover = null;
        msgType = 0;
        payInfo = null;
        msgScene = 0;
        videoTimeSec = 0L;
    }

    public VideoMessage(String videoUrl) {
        videoCover = null;
        msgType = 0;
        payInfo = null;
        msgScene = 0;
        videoTimeSec = 0L;
        this.videoUrl = videoUrl;
    }

    public VideoMessage(String videoUrl, PicItem videoCover) {
        msgType = 0;
        payInfo = null;
        msgScene = 0;
        videoTimeSec = 0L;
        this.videoUrl = videoUrl;
        this.videoCover = videoCover;
    }

    public VideoMessage(String videoUrl, PicItem videoCover, int msgType) {
        payInfo = null;
        msgScene = 0;
        videoTimeSec = 0L;
        this.videoUrl = videoUrl;
        this.videoCover = videoCover;
        this.msgType = msgType;
    }

    public VideoMessage(String videoUrl, PicItem videoCover, int msgType, PayInfo payInfo) {
        msgScene = 0;
        videoTimeSec = 0L;
        this.videoUrl = videoUrl;
        this.videoCover = videoCover;
        this.msgType = msgType;
        this.payInfo = payInfo;
    }

    public VideoMessage(String videoUrl, PicItem videoCover, int msgType, PayInfo payInfo, int msgScene) {
        videoTimeSec = 0L;
        this.videoUrl = videoUrl;
        this.videoCover = videoCover;
        this.msgType = msgType;
        this.payInfo = payInfo;
        this.msgScene = msgScene;
    }

    /**
     * Only this constructor sets every field from arguments; the shorter ones above repeat the
     * defaults inline instead of chaining with this(...).
     */
    public VideoMessage(String videoUrl, PicItem videoCover, int msgType, PayInfo payInfo, int msgScene, long videoTimeSec) {
        this.videoUrl = videoUrl;
        this.videoCover = videoCover;
        this.msgType = msgType;
        this.payInfo = payInfo;
        this.msgScene = msgScene;
        this.videoTimeSec = videoTimeSec;
    }

    @Override
    public void readFrom(JceInputStream input) {
        this.videoUrl = input.readString(0, false);
        this.videoCover = (PicItem) input.read(cache_videoCover, 1, false);
        // The current field value is passed as the fallback, so when tag 2 is missing from the
        // input msgType keeps what it held before the call, 0 after the no-argument constructor.
        this.msgType = input.read(this.msgType, 2, false);
        this.payInfo = (PayInfo) input.read(cache_payInfo, 3, false);
        this.msgScene = input.read(this.msgScene, 4, false);
        this.videoTimeSec = input.read(this.videoTimeSec, 5, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        // Reference fields are written only when non-null, but the three numeric fields are
        // written unconditionally, so every encoded VideoMessage carries tags 2, 4 and 5.
        String videoUrl = this.videoUrl;
        if (videoUrl != null) {
            output.write(videoUrl, 0);
        }
        PicItem picItem = this.videoCover;
        if (picItem != null) {
            output.write(picItem, 1);
        }
        output.write(this.msgType, 2);
        PayInfo payInfo = this.payInfo;
        if (payInfo != null) {
            output.write(payInfo, 3);
        }
        output.write(this.msgScene, 4);
        output.write(this.videoTimeSec, 5);
    }

    private static final long serialVersionUID = 0;
    @Nullable
    public String videoUrl;
    @Nullable
    public PicItem videoCover;
    public int msgType;
    @Nullable
    public PayInfo payInfo;
    public int msgScene;
    public long videoTimeSec;
}
