/*
 * Index reply bundling settings, user info, a middle status, a guide int, a used count and a Msg
 * list under JCE tags 0 to 5. readFrom decodes the structs and the list through the static cache_
 * templates, which tell the stream what type to build. writeTo emits the same tags in ascending
 * order, skipping null structs and a null list.
 */
package minodex;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class IndexRsp extends JceStruct {
    /**
     * Static instances shared by every IndexRsp. readFrom passes them to the stream so it knows
     * which struct type to decode under tags 0 to 2, and which element type to use for the list
     * under tag 5.
     */
    public static Settings cache_stSettings = new Settings();
    public static UserInfo cache_stUserInfo = new UserInfo();
    public static MiddleStatus cache_stMiddleStatus = new MiddleStatus();
    public static int cache_uStatusGuide = 0;
    public static ArrayList<Msg> cache_vecMsg = new ArrayList<>();
    private static final long serialVersionUID = 0;
    @Nullable
    public Settings stSettings = null;
    @Nullable
    public UserInfo stUserInfo = null;
    @Nullable
    public MiddleStatus stMiddleStatus = null;
    public int uStatusGuide = 0;
    public long usedCnt = 0;
    @Nullable
    public ArrayList<Msg> vecMsg = null;

    // Element template used when reading the message list
    static {
        Msg msg = new Msg();
        cache_vecMsg.add(msg);
    }

    public IndexRsp() {
    }

    /**
     * Each longer constructor sets one more field in tag order. Fields it omits keep their
     * defaults: null for the structs and the list, 0 for the numbers.
     */
    public IndexRsp(Settings settings) {
        this.stSettings = settings;
    }

    public IndexRsp(Settings settings, UserInfo userInfo) {
        this.stSettings = settings;
        this.stUserInfo = userInfo;
    }

    public IndexRsp(Settings settings, UserInfo userInfo, MiddleStatus middleStatus) {
        this.stSettings = settings;
        this.stUserInfo = userInfo;
        this.stMiddleStatus = middleStatus;
    }

    public IndexRsp(Settings settings, UserInfo userInfo, MiddleStatus middleStatus, int uStatusGuide) {
        this.stSettings = settings;
        this.stUserInfo = userInfo;
        this.stMiddleStatus = middleStatus;
        this.uStatusGuide = uStatusGuide;
    }

    public IndexRsp(Settings settings, UserInfo userInfo, MiddleStatus middleStatus, int uStatusGuide, long usedCnt) {
        this.stSettings = settings;
        this.stUserInfo = userInfo;
        this.stMiddleStatus = middleStatus;
        this.uStatusGuide = uStatusGuide;
        this.usedCnt = usedCnt;
    }

    public IndexRsp(Settings settings, UserInfo userInfo, MiddleStatus middleStatus, int uStatusGuide, long usedCnt, ArrayList<Msg> vecMsg) {
        this.stSettings = settings;
        this.stUserInfo = userInfo;
        this.stMiddleStatus = middleStatus;
        this.uStatusGuide = uStatusGuide;
        this.usedCnt = usedCnt;
        this.vecMsg = vecMsg;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The false flag marks every tag optional, so a stream lacking any of them does not throw.
        // The casts match the template type given for each tag.
        this.stSettings = (Settings) jceInputStream.read(cache_stSettings, 0, false);
        this.stUserInfo = (UserInfo) jceInputStream.read(cache_stUserInfo, 1, false);
        this.stMiddleStatus = (MiddleStatus) jceInputStream.read(cache_stMiddleStatus, 2, false);
        // The current values act as defaults for the numeric tags, so a missing tag 3 or 4 keeps
        // what the object already held.
        this.uStatusGuide = jceInputStream.read(this.uStatusGuide, 3, false);
        this.usedCnt = jceInputStream.read(this.usedCnt, 4, false);
        // This is a raw cast. The list's element type comes from the single Msg that the static
        // block places in cache_vecMsg.
        this.vecMsg = (ArrayList) jceInputStream.read(cache_vecMsg, 5, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        Settings settings = this.stSettings;
        if (settings != null) {
            jceOutputStream.write(settings, 0);
        }
        UserInfo userInfo = this.stUserInfo;
        if (userInfo != null) {
            jceOutputStream.write(userInfo, 1);
        }
        MiddleStatus middleStatus = this.stMiddleStatus;
        if (middleStatus != null) {
            jceOutputStream.write(middleStatus, 2);
        }
        jceOutputStream.write(this.uStatusGuide, 3);
        jceOutputStream.write(this.usedCnt, 4);
        ArrayList<Msg> vecMsg = this.vecMsg;
        if (vecMsg != null) {
            jceOutputStream.write(vecMsg, 5);
        }
    }
}
