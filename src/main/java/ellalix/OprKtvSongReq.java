/*
 * Holds sixteen public fields, eight strings and eight numbers, each tied to a JCE tag from 0 to
 * 15. The tags interleave the types: three strings, then seven numbers, then two strings, a long
 * and three more strings. Callers build an instance through the no-argument constructor or a
 * telescoping constructor and set any remaining fields. writeTo then streams every field in tag
 * order, and readFrom restores them from the same tags. A null string is the only way to leave a
 * tag out of the output.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OprKtvSongReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * Tag 0. Together with tags 1 and 2, these are the only strings written before the numeric
     * block.
     */
    @Nullable
    public String strRoomId;

    @Nullable
    public String strMikeId;

    /**
     * Tag 2, the last string before the numeric block.
     */
    @Nullable
    public String strSongid;

    /**
     * Tag 3, an int. It is stored and sent as given, with no range check in this class.
     */
    public int state;

    /**
     * Tags 4, 5 and 6 are longs. The tag number, not the field name, is what reaches the stream,
     * so renaming a field leaves the encoding unchanged.
     */
    public long reqtimestamp;

    public long videotimetamp;

    public long banzoutimestamp;

    /**
     * Tags 7, 8 and 9. Here iRoleType comes before iSingType, the reverse of
     * KtvSingleScoreReportReq, so copying values between the two types has to go by name, not by
     * position.
     */
    public int iRoleType;

    public int iSingType;

    /**
     * Tag 9, the last number in the first numeric block.
     */
    public int iSingPart;

    /**
     * Tags 10 and 11. In KtvSingleScoreReportReq the fields with these names use tags 2 and 3, so
     * the same name carries different tags in the two types.
     */
    @Nullable
    public String strShowId;

    @Nullable
    public String strPassbackId;

    /**
     * Tag 12, a long placed between two groups of strings.
     */
    public long uSongTimeLong;

    @Nullable
    public String strSongMid;

    /**
     * Tags 13 to 15 are the trailing strings. strDeviceInfo at tag 15 is the highest tag in this
     * type.
     */
    @Nullable
    public String strSongFileMid;

    @Nullable
    public String strDeviceInfo;

    /**
     * Every string starts as "" and every number as 0, so a default instance writes all 16 tags.
     * Only fields later set to null are dropped by writeTo.
     */
    public OprKtvSongReq() {
        this.strRoomId = "";
        this.strMikeId = "";
        this.strSongid = "";
        this.state = 0;
        this.reqtimestamp = 0L;
        this.videotimetamp = 0L;
        this.banzoutimestamp = 0L;
        this.iRoleType = 0;
        this.iSingType = 0;
        this.iSingPart = 0;
        this.strShowId = "";
        this.strPassbackId = "";
        this.uSongTimeLong = 0L;
        this.strSongMid = "";
        this.strSongFileMid = "";
        this.strDeviceInfo = "";
    }

    /**
     * Each of the sixteen constructors with arguments takes a prefix of the fields in tag order,
     * from the first one up to all sixteen, and defaults the rest exactly as the no-argument
     * constructor does. Defaults are assigned before the argument fields, but no field gets both,
     * so the order has no effect.
     */
    public OprKtvSongReq(
            String strRoomId
    ) {
        this.strMikeId = "";
        this.strSongid = "";
        this.state = 0;
        this.reqtimestamp = 0L;
        this.videotimetamp = 0L;
        this.banzoutimestamp = 0L;
        this.iRoleType = 0;
        this.iSingType = 0;
        this.iSingPart = 0;
        this.strShowId = "";
        this.strPassbackId = "";
        this.uSongTimeLong = 0L;
        this.strSongMid = "";
        this.strSongFileMid = "";
        this.strDeviceInfo = "";
        this.strRoomId = strRoomId;
    }

    public OprKtvSongReq(
            String strRoomId,
            String strMikeId
    ) {
        this.strSongid = "";
        this.state = 0;
        this.reqtimestamp = 0L;
        this.videotimetamp = 0L;
        this.banzoutimestamp = 0L;
        this.iRoleType = 0;
        this.iSingType = 0;
        this.iSingPart = 0;
        this.strShowId = "";
        this.strPassbackId = "";
        this.uSongTimeLong = 0L;
        this.strSongMid = "";
        this.strSongFileMid = "";
        this.strDeviceInfo = "";
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
    }

    /**
     * With three arguments, every string parameter still comes before any number, matching tags 0
     * to 2.
     */
    public OprKtvSongReq(
            String strRoomId,
            String strMikeId,
            String strSongid
    ) {
        this.state = 0;
        this.reqtimestamp = 0L;
        this.videotimetamp = 0L;
        this.banzoutimestamp = 0L;
        this.iRoleType = 0;
        this.iSingType = 0;
        this.iSingPart = 0;
        this.strShowId = "";
        this.strPassbackId = "";
        this.uSongTimeLong = 0L;
        this.strSongMid = "";
        this.strSongFileMid = "";
        this.strDeviceInfo = "";
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strSongid = strSongid;
    }

    /**
     * Example: new OprKtvSongReq("r", "m", "s", 2) sets state to 2, leaves reqtimestamp through
     * iSingPart at 0, and sets strShowId onward to "" or 0.
     */
    public OprKtvSongReq(
            String strRoomId,
            String strMikeId,
            String strSongid,
            int state
    ) {
        this.reqtimestamp = 0L;
        this.videotimetamp = 0L;
        this.banzoutimestamp = 0L;
        this.iRoleType = 0;
        this.iSingType = 0;
        this.iSingPart = 0;
        this.strShowId = "";
        this.strPassbackId = "";
        this.uSongTimeLong = 0L;
        this.strSongMid = "";
        this.strSongFileMid = "";
        this.strDeviceInfo = "";
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strSongid = strSongid;
        this.state = state;
    }

    /**
     * From here the constructors add the three long tags 4 to 6 one at a time. An int argument
     * widens to long silently.
     */
    public OprKtvSongReq(
            String strRoomId,
            String strMikeId,
            String strSongid,
            int state,
            long reqtimestamp
    ) {
        this.videotimetamp = 0L;
        this.banzoutimestamp = 0L;
        this.iRoleType = 0;
        this.iSingType = 0;
        this.iSingPart = 0;
        this.strShowId = "";
        this.strPassbackId = "";
        this.uSongTimeLong = 0L;
        this.strSongMid = "";
        this.strSongFileMid = "";
        this.strDeviceInfo = "";
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strSongid = strSongid;
        this.state = state;
        this.reqtimestamp = reqtimestamp;
    }

    public OprKtvSongReq(
            String strRoomId,
            String strMikeId,
            String strSongid,
            int state,
            long reqtimestamp,
            long videotimetamp
    ) {
        this.banzoutimestamp = 0L;
        this.iRoleType = 0;
        this.iSingType = 0;
        this.iSingPart = 0;
        this.strShowId = "";
        this.strPassbackId = "";
        this.uSongTimeLong = 0L;
        this.strSongMid = "";
        this.strSongFileMid = "";
        this.strDeviceInfo = "";
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strSongid = strSongid;
        this.state = state;
        this.reqtimestamp = reqtimestamp;
        this.videotimetamp = videotimetamp;
    }

    public OprKtvSongReq(
            String strRoomId,
            String strMikeId,
            String strSongid,
            int state,
            long reqtimestamp,
            long videotimetamp,
            long banzoutimestamp
    ) {
        this.iRoleType = 0;
        this.iSingType = 0;
        this.iSingPart = 0;
        this.strShowId = "";
        this.strPassbackId = "";
        this.uSongTimeLong = 0L;
        this.strSongMid = "";
        this.strSongFileMid = "";
        this.strDeviceInfo = "";
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strSongid = strSongid;
        this.state = state;
        this.reqtimestamp = reqtimestamp;
        this.videotimetamp = videotimetamp;
        this.banzoutimestamp = banzoutimestamp;
    }

    /**
     * Parameter order follows tag order, so iRoleType (tag 7) comes before iSingType (tag 8).
     * Swapping two int arguments still compiles.
     */
    public OprKtvSongReq(
            String strRoomId,
            String strMikeId,
            String strSongid,
            int state,
            long reqtimestamp,
            long videotimetamp,
            long banzoutimestamp,
            int iRoleType
    ) {
        this.iSingType = 0;
        this.iSingPart = 0;
        this.strShowId = "";
        this.strPassbackId = "";
        this.uSongTimeLong = 0L;
        this.strSongMid = "";
        this.strSongFileMid = "";
        this.strDeviceInfo = "";
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strSongid = strSongid;
        this.state = state;
        this.reqtimestamp = reqtimestamp;
        this.videotimetamp = videotimetamp;
        this.banzoutimestamp = banzoutimestamp;
        this.iRoleType = iRoleType;
    }

    public OprKtvSongReq(
            String strRoomId,
            String strMikeId,
            String strSongid,
            int state,
            long reqtimestamp,
            long videotimetamp,
            long banzoutimestamp,
            int iRoleType,
            int iSingType
    ) {
        this.iSingPart = 0;
        this.strShowId = "";
        this.strPassbackId = "";
        this.uSongTimeLong = 0L;
        this.strSongMid = "";
        this.strSongFileMid = "";
        this.strDeviceInfo = "";
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strSongid = strSongid;
        this.state = state;
        this.reqtimestamp = reqtimestamp;
        this.videotimetamp = videotimetamp;
        this.banzoutimestamp = banzoutimestamp;
        this.iRoleType = iRoleType;
        this.iSingType = iSingType;
    }

    /**
     * Ten arguments cover tags 0 to 9. Everything from strShowId on keeps its default.
     */
    public OprKtvSongReq(
            String strRoomId,
            String strMikeId,
            String strSongid,
            int state,
            long reqtimestamp,
            long videotimetamp,
            long banzoutimestamp,
            int iRoleType,
            int iSingType,
            int iSingPart
    ) {
        this.strShowId = "";
        this.strPassbackId = "";
        this.uSongTimeLong = 0L;
        this.strSongMid = "";
        this.strSongFileMid = "";
        this.strDeviceInfo = "";
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strSongid = strSongid;
        this.state = state;
        this.reqtimestamp = reqtimestamp;
        this.videotimetamp = videotimetamp;
        this.banzoutimestamp = banzoutimestamp;
        this.iRoleType = iRoleType;
        this.iSingType = iSingType;
        this.iSingPart = iSingPart;
    }

    /**
     * The first constructor that reaches a string after the numeric block: the eleventh argument
     * sets strShowId, tag 10.
     */
    public OprKtvSongReq(
            String strRoomId,
            String strMikeId,
            String strSongid,
            int state,
            long reqtimestamp,
            long videotimetamp,
            long banzoutimestamp,
            int iRoleType,
            int iSingType,
            int iSingPart,
            String strShowId
    ) {
        this.strPassbackId = "";
        this.uSongTimeLong = 0L;
        this.strSongMid = "";
        this.strSongFileMid = "";
        this.strDeviceInfo = "";
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strSongid = strSongid;
        this.state = state;
        this.reqtimestamp = reqtimestamp;
        this.videotimetamp = videotimetamp;
        this.banzoutimestamp = banzoutimestamp;
        this.iRoleType = iRoleType;
        this.iSingType = iSingType;
        this.iSingPart = iSingPart;
        this.strShowId = strShowId;
    }

    public OprKtvSongReq(
            String strRoomId,
            String strMikeId,
            String strSongid,
            int state,
            long reqtimestamp,
            long videotimetamp,
            long banzoutimestamp,
            int iRoleType,
            int iSingType,
            int iSingPart,
            String strShowId,
            String strPassbackId
    ) {
        this.uSongTimeLong = 0L;
        this.strSongMid = "";
        this.strSongFileMid = "";
        this.strDeviceInfo = "";
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strSongid = strSongid;
        this.state = state;
        this.reqtimestamp = reqtimestamp;
        this.videotimetamp = videotimetamp;
        this.banzoutimestamp = banzoutimestamp;
        this.iRoleType = iRoleType;
        this.iSingType = iSingType;
        this.iSingPart = iSingPart;
        this.strShowId = strShowId;
        this.strPassbackId = strPassbackId;
    }

    /**
     * The thirteenth argument is the long for tag 12. The three trailing strings stay "".
     */
    public OprKtvSongReq(
            String strRoomId,
            String strMikeId,
            String strSongid,
            int state,
            long reqtimestamp,
            long videotimetamp,
            long banzoutimestamp,
            int iRoleType,
            int iSingType,
            int iSingPart,
            String strShowId,
            String strPassbackId,
            long uSongTimeLong
    ) {
        this.strSongMid = "";
        this.strSongFileMid = "";
        this.strDeviceInfo = "";
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strSongid = strSongid;
        this.state = state;
        this.reqtimestamp = reqtimestamp;
        this.videotimetamp = videotimetamp;
        this.banzoutimestamp = banzoutimestamp;
        this.iRoleType = iRoleType;
        this.iSingType = iSingType;
        this.iSingPart = iSingPart;
        this.strShowId = strShowId;
        this.strPassbackId = strPassbackId;
        this.uSongTimeLong = uSongTimeLong;
    }

    /**
     * Fourteen arguments. Only strSongFileMid and strDeviceInfo are defaulted.
     */
    public OprKtvSongReq(
            String strRoomId,
            String strMikeId,
            String strSongid,
            int state,
            long reqtimestamp,
            long videotimetamp,
            long banzoutimestamp,
            int iRoleType,
            int iSingType,
            int iSingPart,
            String strShowId,
            String strPassbackId,
            long uSongTimeLong,
            String strSongMid
    ) {
        this.strSongFileMid = "";
        this.strDeviceInfo = "";
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strSongid = strSongid;
        this.state = state;
        this.reqtimestamp = reqtimestamp;
        this.videotimetamp = videotimetamp;
        this.banzoutimestamp = banzoutimestamp;
        this.iRoleType = iRoleType;
        this.iSingType = iSingType;
        this.iSingPart = iSingPart;
        this.strShowId = strShowId;
        this.strPassbackId = strPassbackId;
        this.uSongTimeLong = uSongTimeLong;
        this.strSongMid = strSongMid;
    }

    public OprKtvSongReq(
            String strRoomId,
            String strMikeId,
            String strSongid,
            int state,
            long reqtimestamp,
            long videotimetamp,
            long banzoutimestamp,
            int iRoleType,
            int iSingType,
            int iSingPart,
            String strShowId,
            String strPassbackId,
            long uSongTimeLong,
            String strSongMid,
            String strSongFileMid
    ) {
        this.strDeviceInfo = "";
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strSongid = strSongid;
        this.state = state;
        this.reqtimestamp = reqtimestamp;
        this.videotimetamp = videotimetamp;
        this.banzoutimestamp = banzoutimestamp;
        this.iRoleType = iRoleType;
        this.iSingType = iSingType;
        this.iSingPart = iSingPart;
        this.strShowId = strShowId;
        this.strPassbackId = strPassbackId;
        this.uSongTimeLong = uSongTimeLong;
        this.strSongMid = strSongMid;
        this.strSongFileMid = strSongFileMid;
    }

    /**
     * Full constructor: all 16 fields come from arguments, including any nulls, which writeTo will
     * then skip.
     */
    public OprKtvSongReq(
            String strRoomId,
            String strMikeId,
            String strSongid,
            int state,
            long reqtimestamp,
            long videotimetamp,
            long banzoutimestamp,
            int iRoleType,
            int iSingType,
            int iSingPart,
            String strShowId,
            String strPassbackId,
            long uSongTimeLong,
            String strSongMid,
            String strSongFileMid,
            String strDeviceInfo
    ) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strSongid = strSongid;
        this.state = state;
        this.reqtimestamp = reqtimestamp;
        this.videotimetamp = videotimetamp;
        this.banzoutimestamp = banzoutimestamp;
        this.iRoleType = iRoleType;
        this.iSingType = iSingType;
        this.iSingPart = iSingPart;
        this.strShowId = strShowId;
        this.strPassbackId = strPassbackId;
        this.uSongTimeLong = uSongTimeLong;
        this.strSongMid = strSongMid;
        this.strSongFileMid = strSongFileMid;
        this.strDeviceInfo = strDeviceInfo;
    }

    /**
     * Reads tags 0 to 15 in ascending order, all optional. For a stream lacking tags 12 to 15,
     * uSongTimeLong keeps its current value, while the three strings at tags 13 to 15 become null.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        // String reads carry no default, so an instance reused for a second readFrom does not keep
        // its old strings when their tags are missing.
        this.strRoomId = inputStream.readString(0, false);
        this.strMikeId = inputStream.readString(1, false);
        this.strSongid = inputStream.readString(2, false);
        // Numeric reads pass the current value as the default. An instance reused across reads can
        // therefore carry numbers over from an earlier message when the new one omits those tags.
        this.state = inputStream.read(this.state, 3, false);
        this.reqtimestamp = inputStream.read(this.reqtimestamp, 4, false);
        this.videotimetamp = inputStream.read(this.videotimetamp, 5, false);
        this.banzoutimestamp = inputStream.read(this.banzoutimestamp, 6, false);
        this.iRoleType = inputStream.read(this.iRoleType, 7, false);
        this.iSingType = inputStream.read(this.iSingType, 8, false);
        this.iSingPart = inputStream.read(this.iSingPart, 9, false);
        // Back to strings after the numeric block. The sequence is set by tag order, not by type.
        this.strShowId = inputStream.readString(10, false);
        this.strPassbackId = inputStream.readString(11, false);
        // Tag 12 keeps its current value when absent, like the other numeric reads.
        this.uSongTimeLong = inputStream.read(this.uSongTimeLong, 12, false);
        this.strSongMid = inputStream.readString(13, false);
        this.strSongFileMid = inputStream.readString(14, false);
        this.strDeviceInfo = inputStream.readString(15, false);
    }

    /**
     * Writes the fields in the same ascending tag order as readFrom, mixing guarded string writes
     * with unconditional numeric writes. For an instance built with new OprKtvSongReq("r"), the
     * stream holds tag 0 = "r", tags 1, 2, 10, 11 and 13 to 15 as empty strings, and the eight
     * numeric tags as 0.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        // Each string is copied into a local, null-checked and then written. A null drops the tag
        // entirely, which a reader cannot tell apart from a message that never had the field.
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            outputStream.write(strRoomId, 0);
        }
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            outputStream.write(strMikeId, 1);
        }
        String strSongid = this.strSongid;
        if (strSongid != null) {
            outputStream.write(strSongid, 2);
        }
        // Numeric tags 3 to 9 are always written, zero included.
        outputStream.write(this.state, 3);
        outputStream.write(this.reqtimestamp, 4);
        outputStream.write(this.videotimetamp, 5);
        outputStream.write(this.banzoutimestamp, 6);
        outputStream.write(this.iRoleType, 7);
        outputStream.write(this.iSingType, 8);
        outputStream.write(this.iSingPart, 9);
        // Tags 10 and 11 follow the same null-skip rule as tags 0 to 2.
        String strShowId = this.strShowId;
        if (strShowId != null) {
            outputStream.write(strShowId, 10);
        }
        String strPassbackId = this.strPassbackId;
        if (strPassbackId != null) {
            outputStream.write(strPassbackId, 11);
        }
        // Tag 12 is always written, even when it is zero.
        outputStream.write(this.uSongTimeLong, 12);
        // Tags 13 to 15 close the message. The last write here is also the highest tag.
        String strSongMid = this.strSongMid;
        if (strSongMid != null) {
            outputStream.write(strSongMid, 13);
        }
        String strSongFileMid = this.strSongFileMid;
        if (strSongFileMid != null) {
            outputStream.write(strSongFileMid, 14);
        }
        String strDeviceInfo = this.strDeviceInfo;
        if (strDeviceInfo != null) {
            outputStream.write(strDeviceInfo, 15);
        }
    }
}
