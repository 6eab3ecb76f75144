/*
 * Carries eleven long settings for polling periods and page-count limits and converts them to and
 * from JCE's tagged binary encoding. Callers build an instance with one of the prefix constructors
 * or by setting the public fields. writeTo then emits each field under a fixed tag from 0 to 10,
 * and readFrom fills an instance back from a stream using the same tags. The tag given to each
 * field is the contract between the two methods and any peer that decodes this struct, so it must
 * stay stable.
 */
package renvenex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Nothing here checks values. Negative numbers, or a Min period larger than its matching Max, are
 * stored and serialized exactly as given.
 */
public final class IMSDKClientConf extends JceStruct {

    // <editor-fold desc="属性" defaultstate="collapsed">
    private static final long serialVersionUID = 0L;
    // 会话列表拉取周期
    public long sessionListPollSec = 0L;
    // 会话列表内容刷新周期
    public long sessionListRefreshAllSec = 0L;
    // 会话列表topN刷新周期
    public long sessionListRefreshTopSec = 0L;
    // 消息拉取周期下限
    public long syncNormalPollMinSec = 0L;
    // 消息拉取周期上限
    public long syncNormalPollMaxSec = 0L;
    // 会话轮询拉取上限
    public long sessionListPollMaxPageNum = 0L;
    // 会话拉取上限
    public long sessionListPullMaxPageNum = 0L;
    // 会话曝光上限
    public long sessionListExpoMaxPageNum = 0L;
    // 会话初始化拉取上限
    public long sessionListInitMaxPageNum = 0L;
    // 消息拉取周期下限
    public long syncChatPollMinSec = 0L;
    // 消息拉取周期上限
    public long syncChatPollMaxSec = 0L;
    // </editor-fold>

    // <editor-fold desc="构造方法" defaultstate="collapsed">
    public IMSDKClientConf() {

    }

    /**
     * The constructors form a chain in which each one takes one more field than the last, in
     * declaration order. Every field not passed keeps its initializer of 0. For example, new
     * IMSDKClientConf(30) sets only sessionListPollSec to 30 and leaves the other ten at 0.
     */
    public IMSDKClientConf(long sessionListPollSec) {
        this.sessionListPollSec = sessionListPollSec;
    }

    public IMSDKClientConf(long sessionListPollSec, long sessionListRefreshAllSec) {
        this.sessionListPollSec = sessionListPollSec;
        this.sessionListRefreshAllSec = sessionListRefreshAllSec;
    }

    /**
     * The three-argument form covers the three session list periods only. Both sync poll bounds
     * and all page limits stay 0.
     */
    public IMSDKClientConf(long sessionListPollSec, long sessionListRefreshAllSec, long sessionListRefreshTopSec) {
        this.sessionListPollSec = sessionListPollSec;
        this.sessionListRefreshAllSec = sessionListRefreshAllSec;
        this.sessionListRefreshTopSec = sessionListRefreshTopSec;
    }

    public IMSDKClientConf(long sessionListPollSec, long sessionListRefreshAllSec, long sessionListRefreshTopSec, long syncNormalPollMinSec) {
        this.sessionListPollSec = sessionListPollSec;
        this.sessionListRefreshAllSec = sessionListRefreshAllSec;
        this.sessionListRefreshTopSec = sessionListRefreshTopSec;
        this.syncNormalPollMinSec = syncNormalPollMinSec;
    }

    /**
     * This form sets both normal sync bounds. new IMSDKClientConf(30, 600, 60, 5, 60) gives a
     * normal range of 5 to 60, while the page limits and chat bounds remain 0.
     */
    public IMSDKClientConf(long sessionListPollSec, long sessionListRefreshAllSec, long sessionListRefreshTopSec, long syncNormalPollMinSec, long syncNormalPollMaxSec) {
        this.sessionListPollSec = sessionListPollSec;
        this.sessionListRefreshAllSec = sessionListRefreshAllSec;
        this.sessionListRefreshTopSec = sessionListRefreshTopSec;
        this.syncNormalPollMinSec = syncNormalPollMinSec;
        this.syncNormalPollMaxSec = syncNormalPollMaxSec;
    }

    public IMSDKClientConf(long sessionListPollSec, long sessionListRefreshAllSec, long sessionListRefreshTopSec, long syncNormalPollMinSec, long syncNormalPollMaxSec, long sessionListPollMaxPageNum) {
        this.sessionListPollSec = sessionListPollSec;
        this.sessionListRefreshAllSec = sessionListRefreshAllSec;
        this.sessionListRefreshTopSec = sessionListRefreshTopSec;
        this.syncNormalPollMinSec = syncNormalPollMinSec;
        this.syncNormalPollMaxSec = syncNormalPollMaxSec;
        this.sessionListPollMaxPageNum = sessionListPollMaxPageNum;
    }

    public IMSDKClientConf(long sessionListPollSec, long sessionListRefreshAllSec, long sessionListRefreshTopSec, long syncNormalPollMinSec, long syncNormalPollMaxSec, long sessionListPollMaxPageNum, long sessionListPullMaxPageNum) {
        this.sessionListPollSec = sessionListPollSec;
        this.sessionListRefreshAllSec = sessionListRefreshAllSec;
        this.sessionListRefreshTopSec = sessionListRefreshTopSec;
        this.syncNormalPollMinSec = syncNormalPollMinSec;
        this.syncNormalPollMaxSec = syncNormalPollMaxSec;
        this.sessionListPollMaxPageNum = sessionListPollMaxPageNum;
        this.sessionListPullMaxPageNum = sessionListPullMaxPageNum;
    }

    public IMSDKClientConf(long sessionListPollSec, long sessionListRefreshAllSec, long sessionListRefreshTopSec, long syncNormalPollMinSec, long syncNormalPollMaxSec, long sessionListPollMaxPageNum, long sessionListPullMaxPageNum, long sessionListExpoMaxPageNum) {
        this.sessionListPollSec = sessionListPollSec;
        this.sessionListRefreshAllSec = sessionListRefreshAllSec;
        this.sessionListRefreshTopSec = sessionListRefreshTopSec;
        this.syncNormalPollMinSec = syncNormalPollMinSec;
        this.syncNormalPollMaxSec = syncNormalPollMaxSec;
        this.sessionListPollMaxPageNum = sessionListPollMaxPageNum;
        this.sessionListPullMaxPageNum = sessionListPullMaxPageNum;
        this.sessionListExpoMaxPageNum = sessionListExpoMaxPageNum;
    }

    /**
     * Nine arguments reach the last page limit, so only the two chat sync bounds are left at 0.
     */
    public IMSDKClientConf(long sessionListPollSec, long sessionListRefreshAllSec, long sessionListRefreshTopSec, long syncNormalPollMinSec, long syncNormalPollMaxSec, long sessionListPollMaxPageNum, long sessionListPullMaxPageNum, long sessionListExpoMaxPageNum, long sessionListInitMaxPageNum) {
        this.sessionListPollSec = sessionListPollSec;
        this.sessionListRefreshAllSec = sessionListRefreshAllSec;
        this.sessionListRefreshTopSec = sessionListRefreshTopSec;
        this.syncNormalPollMinSec = syncNormalPollMinSec;
        this.syncNormalPollMaxSec = syncNormalPollMaxSec;
        this.sessionListPollMaxPageNum = sessionListPollMaxPageNum;
        this.sessionListPullMaxPageNum = sessionListPullMaxPageNum;
        this.sessionListExpoMaxPageNum = sessionListExpoMaxPageNum;
        this.sessionListInitMaxPageNum = sessionListInitMaxPageNum;
    }

    public IMSDKClientConf(long sessionListPollSec, long sessionListRefreshAllSec, long sessionListRefreshTopSec, long syncNormalPollMinSec, long syncNormalPollMaxSec, long sessionListPollMaxPageNum, long sessionListPullMaxPageNum, long sessionListExpoMaxPageNum, long sessionListInitMaxPageNum, long syncChatPollMinSec) {
        this.sessionListPollSec = sessionListPollSec;
        this.sessionListRefreshAllSec = sessionListRefreshAllSec;
        this.sessionListRefreshTopSec = sessionListRefreshTopSec;
        this.syncNormalPollMinSec = syncNormalPollMinSec;
        this.syncNormalPollMaxSec = syncNormalPollMaxSec;
        this.sessionListPollMaxPageNum = sessionListPollMaxPageNum;
        this.sessionListPullMaxPageNum = sessionListPullMaxPageNum;
        this.sessionListExpoMaxPageNum = sessionListExpoMaxPageNum;
        this.sessionListInitMaxPageNum = sessionListInitMaxPageNum;
        this.syncChatPollMinSec = syncChatPollMinSec;
    }

    /**
     * Only this form sets all eleven fields. Its parameters follow tag order 0 to 10 and all are
     * long, so the compiler cannot catch two swapped arguments.
     */
    public IMSDKClientConf(long sessionListPollSec, long sessionListRefreshAllSec, long sessionListRefreshTopSec, long syncNormalPollMinSec, long syncNormalPollMaxSec, long sessionListPollMaxPageNum, long sessionListPullMaxPageNum, long sessionListExpoMaxPageNum, long sessionListInitMaxPageNum, long syncChatPollMinSec, long syncChatPollMaxSec) {
        this.sessionListPollSec = sessionListPollSec;
        this.sessionListRefreshAllSec = sessionListRefreshAllSec;
        this.sessionListRefreshTopSec = sessionListRefreshTopSec;
        this.syncNormalPollMinSec = syncNormalPollMinSec;
        this.syncNormalPollMaxSec = syncNormalPollMaxSec;
        this.sessionListPollMaxPageNum = sessionListPollMaxPageNum;
        this.sessionListPullMaxPageNum = sessionListPullMaxPageNum;
        this.sessionListExpoMaxPageNum = sessionListExpoMaxPageNum;
        this.sessionListInitMaxPageNum = sessionListInitMaxPageNum;
        this.syncChatPollMinSec = syncChatPollMinSec;
        this.syncChatPollMaxSec = syncChatPollMaxSec;
    }
    // </editor-fold>

    // <editor-fold desc="方法" defaultstate="collapsed">
    @Override
    public void readFrom(JceInputStream _is) {
        // Each read passes the field's current value as the default and false as the required
        // flag. A tag missing from the stream therefore leaves that field unchanged instead of
        // failing: 0 on a freshly built object, or whatever a constructor put there. A stream
        // holding only tag 3 with value 10 changes syncNormalPollMinSec alone.
        sessionListPollSec = _is.read(sessionListPollSec, 0, false);
        sessionListRefreshAllSec = _is.read(sessionListRefreshAllSec, 1, false);
        sessionListRefreshTopSec = _is.read(sessionListRefreshTopSec, 2, false);
        syncNormalPollMinSec = _is.read(syncNormalPollMinSec, 3, false);
        // Tags 3 and 4 form a pair but are read independently, so a stream may supply one bound
        // without the other.
        syncNormalPollMaxSec = _is.read(syncNormalPollMaxSec, 4, false);
        // Tags 5 to 8 hold the page-count limits. They are longs like the periods, so the same
        // overload decodes them.
        sessionListPollMaxPageNum = _is.read(sessionListPollMaxPageNum, 5, false);
        sessionListPullMaxPageNum = _is.read(sessionListPullMaxPageNum, 6, false);
        sessionListExpoMaxPageNum = _is.read(sessionListExpoMaxPageNum, 7, false);
        sessionListInitMaxPageNum = _is.read(sessionListInitMaxPageNum, 8, false);
        // Tags 9 and 10 come last. A stream that ends after tag 8 leaves both chat bounds at their
        // current values.
        syncChatPollMinSec = _is.read(syncChatPollMinSec, 9, false);
        syncChatPollMaxSec = _is.read(syncChatPollMaxSec, 10, false);
    }

    /**
     * All eleven fields are written unconditionally because primitives cannot be null. Zeros are
     * sent too, and a reader of this output gets every tag back.
     */
    @Override
    public void writeTo(JceOutputStream _os) {
        // Fields go out in ascending tag order, matching readFrom. Each tag here must equal the
        // one used for the same field there, or values land in the wrong field after a round trip.
        _os.write(sessionListPollSec, 0);
        _os.write(sessionListRefreshAllSec, 1);
        _os.write(sessionListRefreshTopSec, 2);
        _os.write(syncNormalPollMinSec, 3);
        _os.write(syncNormalPollMaxSec, 4);
        _os.write(sessionListPollMaxPageNum, 5);
        _os.write(sessionListPullMaxPageNum, 6);
        _os.write(sessionListExpoMaxPageNum, 7);
        _os.write(sessionListInitMaxPageNum, 8);
        _os.write(syncChatPollMinSec, 9);
        // Tag 10 is the highest in use. An added field would take tag 11 in both this method and
        // readFrom.
        _os.write(syncChatPollMaxSec, 10);
    }
    // </editor-fold>

}
