/*
 * Holds ten public fields, four strings and six numbers, that are encoded to and decoded from the
 * JCE tagged binary format, with each field bound to a fixed tag from 0 to 9. Callers fill the
 * fields through a constructor or directly, and writeTo then emits them in ascending tag order.
 * readFrom fills an instance from a stream using the same tags. Strings left null are omitted on
 * write, while numbers are always written, so the tag numbers in the two methods must stay in
 * step.
 */
package ellalix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class KtvSingleScoreReportReq extends JceStruct {

    private static final long serialVersionUID = 0L;

    @Nullable
    public String strRoomId;

    @Nullable
    public String strMikeId;

    @Nullable
    public String strShowId;

    @Nullable
    public String strPassbackId;

    /**
     * Tags 4 and 5, plus the int fields at tags 7, 8 and 9, are written unconditionally, so a
     * value of zero still reaches the stream.
     */
    public int iSingType;

    public int iRoleType;

    /**
     * Tag 6, the only long in this type.
     */
    public long uScore;

    public int iIndex;

    public int iTotalSentence;

    public int iScoreResult;

    /**
     * Every string starts as the empty string rather than null, so an instance built this way
     * writes all ten tags.
     */
    public KtvSingleScoreReportReq() {
        strRoomId = "";
        strMikeId = "";
        strShowId = "";
        strPassbackId = "";
        iSingType = 0;
        iRoleType = 0;
        uScore = 0L;
        iIndex = 0;
        iTotalSentence = 0;
        iScoreResult = 0;
    }

    /**
     * Telescoping constructors: each takes the first N fields in tag order and defaults the rest
     * to "" or 0. For example, new KtvSingleScoreReportReq("r1", "m1") leaves strShowId and
     * strPassbackId as "" and all six numbers as 0.
     */
    public KtvSingleScoreReportReq(
            String strRoomId
    ) {
        this.strMikeId = "";
        this.strShowId = "";
        this.strPassbackId = "";
        this.iSingType = 0;
        this.iRoleType = 0;
        this.uScore = 0L;
        this.iIndex = 0;
        this.iTotalSentence = 0;
        this.iScoreResult = 0;
        // Arguments are stored as given. A null argument is kept, unlike the "" default, and makes
        // writeTo omit tag 0.
        this.strRoomId = strRoomId;
    }

    public KtvSingleScoreReportReq(
            String strRoomId,
            String strMikeId
    ) {
        this.strShowId = "";
        this.strPassbackId = "";
        this.iSingType = 0;
        this.iRoleType = 0;
        this.uScore = 0L;
        this.iIndex = 0;
        this.iTotalSentence = 0;
        this.iScoreResult = 0;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
    }

    public KtvSingleScoreReportReq(
            String strRoomId,
            String strMikeId,
            String strShowId
    ) {
        this.strPassbackId = "";
        this.iSingType = 0;
        this.iRoleType = 0;
        this.uScore = 0L;
        this.iIndex = 0;
        this.iTotalSentence = 0;
        this.iScoreResult = 0;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strShowId = strShowId;
    }

    /**
     * strPassbackId is the last string in tag order, so the longer constructors only add the
     * numeric tags 4 onward.
     */
    public KtvSingleScoreReportReq(
            String strRoomId,
            String strMikeId,
            String strShowId,
            String strPassbackId
    ) {
        this.iSingType = 0;
        this.iRoleType = 0;
        this.uScore = 0L;
        this.iIndex = 0;
        this.iTotalSentence = 0;
        this.iScoreResult = 0;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strShowId = strShowId;
        this.strPassbackId = strPassbackId;
    }

    public KtvSingleScoreReportReq(
            String strRoomId,
            String strMikeId,
            String strShowId,
            String strPassbackId,
            int iSingType
    ) {
        this.iRoleType = 0;
        this.uScore = 0L;
        this.iIndex = 0;
        this.iTotalSentence = 0;
        this.iScoreResult = 0;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strShowId = strShowId;
        this.strPassbackId = strPassbackId;
        this.iSingType = iSingType;
    }

    /**
     * iSingType comes before iRoleType, both in the parameter list and in the tags (4 then 5). Two
     * swapped int arguments compile without complaint.
     */
    public KtvSingleScoreReportReq(
            String strRoomId,
            String strMikeId,
            String strShowId,
            String strPassbackId,
            int iSingType,
            int iRoleType
    ) {
        this.uScore = 0L;
        this.iIndex = 0;
        this.iTotalSentence = 0;
        this.iScoreResult = 0;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strShowId = strShowId;
        this.strPassbackId = strPassbackId;
        this.iSingType = iSingType;
        this.iRoleType = iRoleType;
    }

    public KtvSingleScoreReportReq(
            String strRoomId,
            String strMikeId,
            String strShowId,
            String strPassbackId,
            int iSingType,
            int iRoleType,
            long uScore
    ) {
        this.iIndex = 0;
        this.iTotalSentence = 0;
        this.iScoreResult = 0;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strShowId = strShowId;
        this.strPassbackId = strPassbackId;
        this.iSingType = iSingType;
        this.iRoleType = iRoleType;
        this.uScore = uScore;
    }

    public KtvSingleScoreReportReq(
            String strRoomId,
            String strMikeId,
            String strShowId,
            String strPassbackId,
            int iSingType,
            int iRoleType,
            long uScore,
            int iIndex
    ) {
        this.iTotalSentence = 0;
        this.iScoreResult = 0;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strShowId = strShowId;
        this.strPassbackId = strPassbackId;
        this.iSingType = iSingType;
        this.iRoleType = iRoleType;
        this.uScore = uScore;
        this.iIndex = iIndex;
    }

    public KtvSingleScoreReportReq(
            String strRoomId,
            String strMikeId,
            String strShowId,
            String strPassbackId,
            int iSingType,
            int iRoleType,
            long uScore,
            int iIndex,
            int iTotalSentence
    ) {
        this.iScoreResult = 0;
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strShowId = strShowId;
        this.strPassbackId = strPassbackId;
        this.iSingType = iSingType;
        this.iRoleType = iRoleType;
        this.uScore = uScore;
        this.iIndex = iIndex;
        this.iTotalSentence = iTotalSentence;
    }

    /**
     * Full constructor: every field comes from an argument and nothing is defaulted.
     */
    public KtvSingleScoreReportReq(
            String strRoomId,
            String strMikeId,
            String strShowId,
            String strPassbackId,
            int iSingType,
            int iRoleType,
            long uScore,
            int iIndex,
            int iTotalSentence,
            int iScoreResult
    ) {
        this.strRoomId = strRoomId;
        this.strMikeId = strMikeId;
        this.strShowId = strShowId;
        this.strPassbackId = strPassbackId;
        this.iSingType = iSingType;
        this.iRoleType = iRoleType;
        this.uScore = uScore;
        this.iIndex = iIndex;
        this.iTotalSentence = iTotalSentence;
        this.iScoreResult = iScoreResult;
    }

    /**
     * Decodes by tag, not by position, and every field is optional (the false argument). Each
     * numeric read passes the field's current value as its default, so an absent tag leaves that
     * field unchanged, for example 0 on a freshly built instance.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        // String reads take no default value, so a missing tag sets the field to null instead of
        // keeping the earlier string.
        this.strRoomId = inputStream.readString(0, false);
        this.strMikeId = inputStream.readString(1, false);
        this.strShowId = inputStream.readString(2, false);
        this.strPassbackId = inputStream.readString(3, false);
        this.iSingType = inputStream.read(this.iSingType, 4, false);
        this.iRoleType = inputStream.read(this.iRoleType, 5, false);
        this.uScore = inputStream.read(this.uScore, 6, false);
        this.iIndex = inputStream.read(this.iIndex, 7, false);
        this.iTotalSentence = inputStream.read(this.iTotalSentence, 8, false);
        this.iScoreResult = inputStream.read(this.iScoreResult, 9, false);
    }

    /**
     * Writes tags in ascending order, mirroring readFrom. Keep both methods in the same tag order
     * when adding a field.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        // The field is copied into a local before the null check, so the reference that was
        // checked is the one that gets written.
        String strRoomId = this.strRoomId;
        if (strRoomId != null) {
            outputStream.write(strRoomId, 0);
        }
        String strMikeId = this.strMikeId;
        if (strMikeId != null) {
            outputStream.write(strMikeId, 1);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            outputStream.write(strShowId, 2);
        }
        String strPassbackId = this.strPassbackId;
        if (strPassbackId != null) {
            outputStream.write(strPassbackId, 3);
        }
        // Numbers have no null state and are always written, so the receiver gets 0 rather than an
        // absent tag.
        outputStream.write(this.iSingType, 4);
        outputStream.write(this.iRoleType, 5);
        outputStream.write(this.uScore, 6);
        outputStream.write(this.iIndex, 7);
        outputStream.write(this.iTotalSentence, 8);
        outputStream.write(this.iScoreResult, 9);
    }
}
