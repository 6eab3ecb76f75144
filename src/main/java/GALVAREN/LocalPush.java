/*
 * Describes one local push entry: task id, timestamp, content text, jump link, content id, push
 * key, report id and title. It serializes them with the Jce tag scheme, and the fields take tags 0
 * to 7 in declaration order. Each longer constructor sets one more field of that order and leaves
 * the rest at their defaults. readFrom and writeTo must agree on every tag.
 */
package GALVAREN;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 本地推送
 */
public final class LocalPush extends JceStruct {
    private static final long serialVersionUID = 0;
    //任务id
    public long uTaskId = 0L;
    //任务发生时间戳
    public long uTimestamp = 0L;
    //推送文案
    @Nullable
    public String strContent = "";
    //与推送文案对应的跳转链
    @Nullable
    public String strJumpUrl = "";
    //push内容id
    public long uContentId = 0L;
    //push key
    @Nullable
    public String strPushkey = "";
    //上报id
    public long uReportId = 0L;
    //标题
    @Nullable
    public String strTitle = "";

    /**
     * Leaves every field at its default, zero for numbers and an empty string for text;
     * GetLocalPushRsp builds one of these as its list sample.
     */
    public LocalPush() {

    }

    public LocalPush( long uTaskId ) {
        this.uTaskId = uTaskId;
    }

    public LocalPush( long uTaskId, long uTimestamp) {
        this.uTaskId = uTaskId;
        this.uTimestamp = uTimestamp;
    }

    public LocalPush( long uTaskId, long uTimestamp, String strContent) {
        this.uTaskId = uTaskId;
        this.uTimestamp = uTimestamp;
        this.strContent = strContent;
    }

    public LocalPush( long uTaskId, long uTimestamp, String strContent, String strJumpUrl) {
        this.uTaskId = uTaskId;
        this.uTimestamp = uTimestamp;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
    }

    public LocalPush( long uTaskId, long uTimestamp, String strContent, String strJumpUrl, long uContentId) {
        this.uTaskId = uTaskId;
        this.uTimestamp = uTimestamp;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.uContentId = uContentId;
    }

    public LocalPush( long uTaskId, long uTimestamp, String strContent, String strJumpUrl, long uContentId, String strPushkey) {
        this.uTaskId = uTaskId;
        this.uTimestamp = uTimestamp;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.uContentId = uContentId;
        this.strPushkey = strPushkey;
    }

    public LocalPush( long uTaskId, long uTimestamp, String strContent, String strJumpUrl, long uContentId, String strPushkey, long uReportId) {
        this.uTaskId = uTaskId;
        this.uTimestamp = uTimestamp;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.uContentId = uContentId;
        this.strPushkey = strPushkey;
        this.uReportId = uReportId;
    }

    /**
     * Only this constructor sets strTitle; the shorter ones keep it as an empty string.
     */
    public LocalPush( long uTaskId, long uTimestamp, String strContent, String strJumpUrl, long uContentId, String strPushkey, long uReportId, String strTitle) {
        this.uTaskId = uTaskId;
        this.uTimestamp = uTimestamp;
        this.strContent = strContent;
        this.strJumpUrl = strJumpUrl;
        this.uContentId = uContentId;
        this.strPushkey = strPushkey;
        this.uReportId = uReportId;
        this.strTitle = strTitle;
    }

    @Override
    public void readFrom(JceInputStream bs) {
        // Each numeric read passes the current value as its default, so an absent tag leaves that
        // field unchanged; the string reads take no default value.
        this.uTaskId = bs.read(this.uTaskId, 0, false);
        this.uTimestamp = bs.read(this.uTimestamp, 1, false);
        this.strContent = bs.readString(2, false);
        this.strJumpUrl = bs.readString(3, false);
        this.uContentId = bs.read(this.uContentId, 4, false);
        this.strPushkey = bs.readString(5, false);
        this.uReportId = bs.read(this.uReportId, 6, false);
        this.strTitle = bs.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream bs) {
        // The four long fields are written even when zero, so tags 0, 1, 4 and 6 always appear in
        // the output.
        bs.write(this.uTaskId, 0);
        bs.write(this.uTimestamp, 1);
        // A null string is skipped rather than written, so a field set to null through a
        // constructor drops out of the encoding; an empty string is still written.
        if(strContent != null) {
            bs.write(strContent, 2);
        }
        if(strJumpUrl != null) {
            bs.write(strJumpUrl, 3);
        }
        bs.write(this.uContentId, 4);
        if(strPushkey != null) {
            bs.write(this.strPushkey, 5);
        }
        bs.write(this.uReportId, 6);
        if(strTitle != null) {
            bs.write(strTitle, 7);
        }
    }
}
