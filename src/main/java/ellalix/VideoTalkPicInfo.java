/*
 * Describes one picture entry as a JCE struct, with picture content at tag 0, two indexes at tags
 * 1 and 2, and an integer list at tag 3. The static cache_coord list is a shared sample whose
 * single Integer tells the JCE reader which element type to decode for tag 3. VideoTalkPicSendReq
 * holds a list of these entries, so its decoding goes through this class's readFrom.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class VideoTalkPicInfo extends JceStruct {
    /**
     * Static and shared across instances, so it must keep holding one Integer for readFrom to
     * decode tag 3 as a list of integers.
     */
    public static ArrayList<Integer> cache_coord = new ArrayList<>();
    private static final long serialVersionUID = 0;

    @Nullable
    public ArrayList<Integer> coord;
    public int defaultVideoPicIndex;

    @Nullable
    public String picContent;
    public int talkPicIndex;

    static {
        cache_coord.add(0);
    }

    public VideoTalkPicInfo() {
        this.picContent = "";
        this.defaultVideoPicIndex = 0;
        this.talkPicIndex = 0;
        // Unlike the string fields, coord starts null, so an object built this way writes no tag
        // 3.
        this.coord = null;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.picContent = jceInputStream.readString(0, false);
        this.defaultVideoPicIndex = jceInputStream.read(this.defaultVideoPicIndex, 1, false);
        this.talkPicIndex = jceInputStream.read(this.talkPicIndex, 2, false);
        // The raw ArrayList cast skips the generic check, and the element type comes only from the
        // cache sample.
        this.coord = (ArrayList) jceInputStream.read(cache_coord, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String picContent = this.picContent;
        if (picContent != null) {
            jceOutputStream.write(picContent, 0);
        }
        jceOutputStream.write(this.defaultVideoPicIndex, 1);
        jceOutputStream.write(this.talkPicIndex, 2);
        // A null coord is omitted, but an empty non-null list is still written as tag 3.
        ArrayList<Integer> coord = this.coord;
        if (coord != null) {
            jceOutputStream.write(coord, 3);
        }
    }

    public VideoTalkPicInfo(String picContent) {
        this.defaultVideoPicIndex = 0;
        this.talkPicIndex = 0;
        this.coord = null;
        this.picContent = picContent;
    }

    public VideoTalkPicInfo(String picContent, int defaultVideoPicIndex) {
        this.talkPicIndex = 0;
        this.coord = null;
        this.picContent = picContent;
        this.defaultVideoPicIndex = defaultVideoPicIndex;
    }

    public VideoTalkPicInfo(String picContent, int defaultVideoPicIndex, int talkPicIndex) {
        this.coord = null;
        this.picContent = picContent;
        this.defaultVideoPicIndex = defaultVideoPicIndex;
        this.talkPicIndex = talkPicIndex;
    }

    public VideoTalkPicInfo(String picContent, int defaultVideoPicIndex, int talkPicIndex, ArrayList<Integer> coord) {
        this.picContent = picContent;
        this.defaultVideoPicIndex = defaultVideoPicIndex;
        this.talkPicIndex = talkPicIndex;
        this.coord = coord;
    }
}
