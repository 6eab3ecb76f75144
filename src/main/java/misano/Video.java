/*
 * Describes a video with its link, cover, failure code, a list of MsgInfo entries, an order id, a
 * duration and a cover size, and moves it through Jce streams under tags 0 to 7. The constructors
 * set a growing leading run of fields in tag order and leave the rest at their defaults. The
 * static block builds cache_vecMsg once, and readFrom hands it to the stream as the template for
 * decoding the list.
 */
package misano;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Video extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * Shared by all instances and read by readFrom. It holds one default MsgInfo, whose type the
     * stream uses to decode each list element.
     */
    public static ArrayList<MsgInfo> cache_vecMsg;

    @Nullable
    public String url = "";  // 视频url链接

    @Nullable
    public String coverUrl = "";  // 封面url链接


    public int failCode = 0;  // 失败原因

    @Nullable
    public ArrayList<MsgInfo> vecMsg = null;


    public long payOrder = 0L;  // 订单id


    public long videoTimeSec = 0L;  // 视频时间


    public int coverHeight = 0;  // 封面图片高度


    public int coverWidth = 0;  // 封面图片宽度

    public Video() {

    }

    public Video(String url) {
        this.url = url;
    }

    public Video(String url, String coverUrl) {
        this.url = url;
        this.coverUrl = coverUrl;
    }

    public Video(String url, String coverUrl, int failCode) {
        this.url = url;
        this.coverUrl = coverUrl;
        this.failCode = failCode;
    }

    public Video(String url, String coverUrl, int failCode, ArrayList<MsgInfo> vecMsg) {
        this.url = url;
        this.coverUrl = coverUrl;
        this.failCode = failCode;
        this.vecMsg = vecMsg;
    }

    public Video(String url, String coverUrl, int failCode, ArrayList<MsgInfo> vecMsg, long payOrder) {
        this.url = url;
        this.coverUrl = coverUrl;
        this.failCode = failCode;
        this.vecMsg = vecMsg;
        this.payOrder = payOrder;
    }

    public Video(String url, String coverUrl, int failCode, ArrayList<MsgInfo> vecMsg, long payOrder, long videoTimeSec) {
        this.url = url;
        this.coverUrl = coverUrl;
        this.failCode = failCode;
        this.vecMsg = vecMsg;
        this.payOrder = payOrder;
        this.videoTimeSec = videoTimeSec;
    }

    public Video(String url, String coverUrl, int failCode, ArrayList<MsgInfo> vecMsg, long payOrder, long videoTimeSec, int coverHeight) {
        this.url = url;
        this.coverUrl = coverUrl;
        this.failCode = failCode;
        this.vecMsg = vecMsg;
        this.payOrder = payOrder;
        this.videoTimeSec = videoTimeSec;
        this.coverHeight = coverHeight;
    }

    public Video(String url, String coverUrl, int failCode, ArrayList<MsgInfo> vecMsg, long payOrder, long videoTimeSec, int coverHeight, int coverWidth) {
        this.url = url;
        this.coverUrl = coverUrl;
        this.failCode = failCode;
        this.vecMsg = vecMsg;
        this.payOrder = payOrder;
        this.videoTimeSec = videoTimeSec;
        this.coverHeight = coverHeight;
        this.coverWidth = coverWidth;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Every tag is optional. A missing numeric tag keeps the field's current value, which is
        // passed in as the default.
        this.url = jceInputStream.readString(0, false);
        this.coverUrl = jceInputStream.readString(1, false);
        this.failCode = jceInputStream.read(this.failCode, 2, false);
        // The cast is needed because the stream returns the decoded list as a plain Object, built
        // from the cache_vecMsg template.
        this.vecMsg = (ArrayList<MsgInfo>) jceInputStream.read(cache_vecMsg, 3, false);
        this.payOrder = jceInputStream.read(this.payOrder, 4, false);
        this.videoTimeSec = jceInputStream.read(this.videoTimeSec, 5, false);
        this.coverHeight = jceInputStream.read(this.coverHeight, 6, false);
        this.coverWidth = jceInputStream.read(this.coverWidth, 7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null url, coverUrl or vecMsg is left out, so its tag is absent. The numeric fields at
        // tags 2 and 4 to 7 are always written.
        if (null != this.url) {
            jceOutputStream.write(this.url, 0);
        }
        if (null != this.coverUrl) {
            jceOutputStream.write(this.coverUrl, 1);
        }
        jceOutputStream.write(this.failCode, 2);
        if (null != this.vecMsg) {
            jceOutputStream.write(this.vecMsg, 3);
        }
        jceOutputStream.write(this.payOrder, 4);
        jceOutputStream.write(this.videoTimeSec, 5);
        jceOutputStream.write(this.coverHeight, 6);
        jceOutputStream.write(this.coverWidth, 7);
    }

    static {
        // Runs once when the class loads, so the template is ready before any readFrom can use it.
        cache_vecMsg = new ArrayList<>();
        MsgInfo info = new MsgInfo();
        cache_vecMsg.add(info);
    }
}
