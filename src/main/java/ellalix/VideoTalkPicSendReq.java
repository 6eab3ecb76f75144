/*
 * Sends a batch of VideoTalkPicInfo entries for a room and robot as one JCE message, with the room
 * ID at tag 0, the robot ID at tag 1, the entry list at tag 2 and a count at tag 3. Decoding tag 2
 * depends on the static sample list, whose single default VideoTalkPicInfo makes the reader build
 * each entry through that class's readFrom. totalNum is set apart from the list and is never
 * checked against its size.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class VideoTalkPicSendReq extends JceStruct {
    /**
     * This list must keep one VideoTalkPicInfo sample, and the static block adds it when the class
     * loads, before any readFrom can run.
     */
    public static ArrayList<VideoTalkPicInfo> cache_VideoTalkPicInfos = new ArrayList<>();
    private static final long serialVersionUID = 0;

    @Nullable
    public ArrayList<VideoTalkPicInfo> VideoTalkPicInfos;

    @Nullable
    public String robotID;
    public long trtcRoomID;
    public int totalNum;

    static {
        cache_VideoTalkPicInfos.add(new VideoTalkPicInfo());
    }

    public VideoTalkPicSendReq() {
        this.trtcRoomID = 0L;
        this.robotID = "";
        // The list starts null, so a request built this way omits tag 2 but still writes totalNum
        // as 0.
        this.VideoTalkPicInfos = null;
        this.totalNum = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.trtcRoomID = jceInputStream.read(this.trtcRoomID, 0, false);
        this.robotID = jceInputStream.readString(1, false);
        // Reads go in tag order from 0 to 3, matching the order used by writeTo.
        this.VideoTalkPicInfos = (ArrayList) jceInputStream.read(cache_VideoTalkPicInfos, 2, false);
        this.totalNum = jceInputStream.read(this.totalNum, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.trtcRoomID, 0);
        String robotID = this.robotID;
        if (robotID != null) {
            jceOutputStream.write(robotID, 1);
        }
        ArrayList<VideoTalkPicInfo> list = this.VideoTalkPicInfos;
        if (list != null) {
            jceOutputStream.write(list, 2);
        }
        jceOutputStream.write(this.totalNum, 3);
    }

    public VideoTalkPicSendReq(long trtcRoomID) {
        this.robotID = "";
        this.VideoTalkPicInfos = null;
        this.totalNum = 0;
        this.trtcRoomID = trtcRoomID;
    }

    public VideoTalkPicSendReq(long trtcRoomID, String robotID) {
        this.VideoTalkPicInfos = null;
        this.totalNum = 0;
        this.trtcRoomID = trtcRoomID;
        this.robotID = robotID;
    }

    public VideoTalkPicSendReq(long trtcRoomID, String robotID, ArrayList<VideoTalkPicInfo> list) {
        this.totalNum = 0;
        this.trtcRoomID = trtcRoomID;
        this.robotID = robotID;
        this.VideoTalkPicInfos = list;
    }

    /**
     * All four fields are set directly, and the list is stored by reference, so later changes the
     * caller makes to it show up in what writeTo sends.
     */
    public VideoTalkPicSendReq(long trtcRoomID, String robotID, ArrayList<VideoTalkPicInfo> list, int totalNum) {
        this.trtcRoomID = trtcRoomID;
        this.robotID = robotID;
        this.VideoTalkPicInfos = list;
        this.totalNum = totalNum;
    }
}
