/*
 * Encodes two strings, an Avatar and six longs as a JCE struct under tags 0 to 8. writeTo writes
 * them and readFrom reads them back with matching tags in the same order. Only the strings and the
 * Avatar are skipped when null; the numbers are always written. readFrom treats each tag as
 * optional and decodes the Avatar through the static cache_avatar template.
 */
package dorterix;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GenAvatarItem extends JceStruct {

    @Nullable
    public String strDescText = "";
    @Nullable
    public Avatar avatar = null;
    public long ts = 0L;
    public long uStatus = 0L;
    @Nullable
    public String strErrMsg = "";
    public long uCompletePercentage = 0L;
    public long uPollingMs = 0L;
    public long lClientReqId = 0L;
    public long lAiId = 0L;

    public GenAvatarItem() {

    }

    /**
     * Each constructor here sets the leading fields in declaration order, so for example the
     * five-argument form fills the fields through strErrMsg and leaves uCompletePercentage,
     * uPollingMs, lClientReqId and lAiId at zero.
     */
    public GenAvatarItem(String strDescText) {
        this.strDescText = strDescText;
    }

    public GenAvatarItem(String strDescText, Avatar avatar) {
        this.strDescText = strDescText;
        this.avatar = avatar;
    }

    public GenAvatarItem(String strDescText, Avatar avatar, long ts) {
        this.strDescText = strDescText;
        this.avatar = avatar;
        this.ts = ts;
    }

    public GenAvatarItem(String strDescText, Avatar avatar, long ts, long uStatus) {
        this.strDescText = strDescText;
        this.avatar = avatar;
        this.ts = ts;
        this.uStatus = uStatus;
    }

    public GenAvatarItem(String strDescText, Avatar avatar, long ts, long uStatus, String strErrMsg) {
        this.strDescText = strDescText;
        this.avatar = avatar;
        this.ts = ts;
        this.uStatus = uStatus;
        this.strErrMsg = strErrMsg;
    }

    public GenAvatarItem(String strDescText, Avatar avatar, long ts, long uStatus, String strErrMsg, long uCompletePercentage) {
        this.strDescText = strDescText;
        this.avatar = avatar;
        this.ts = ts;
        this.uStatus = uStatus;
        this.strErrMsg = strErrMsg;
        this.uCompletePercentage = uCompletePercentage;
    }

    public GenAvatarItem(String strDescText, Avatar avatar, long ts, long uStatus, String strErrMsg, long uCompletePercentage, long uPollingMs) {
        this.strDescText = strDescText;
        this.avatar = avatar;
        this.ts = ts;
        this.uStatus = uStatus;
        this.strErrMsg = strErrMsg;
        this.uCompletePercentage = uCompletePercentage;
        this.uPollingMs = uPollingMs;
    }

    public GenAvatarItem(String strDescText, Avatar avatar, long ts, long uStatus, String strErrMsg, long uCompletePercentage, long uPollingMs, long lClientReqId) {
        this.strDescText = strDescText;
        this.avatar = avatar;
        this.ts = ts;
        this.uStatus = uStatus;
        this.strErrMsg = strErrMsg;
        this.uCompletePercentage = uCompletePercentage;
        this.uPollingMs = uPollingMs;
        this.lClientReqId = lClientReqId;
    }

    public GenAvatarItem(String strDescText, Avatar avatar, long ts, long uStatus, String strErrMsg, long uCompletePercentage, long uPollingMs, long lClientReqId, long lAiId) {
        this.strDescText = strDescText;
        this.avatar = avatar;
        this.ts = ts;
        this.uStatus = uStatus;
        this.strErrMsg = strErrMsg;
        this.uCompletePercentage = uCompletePercentage;
        this.uPollingMs = uPollingMs;
        this.lClientReqId = lClientReqId;
        this.lAiId = lAiId;
    }


    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (strDescText != null) {
            jceOutputStream.write(strDescText, 0);
        }
        // With avatar at its null default, tag 1 is absent and the stream holds tags 0 and 2 to 8,
        // because both strings default to empty rather than null.
        if (avatar != null) {
            jceOutputStream.write(avatar, 1);
        }
        jceOutputStream.write(ts, 2);
        jceOutputStream.write(uStatus, 3);
        if (strErrMsg != null) {
            jceOutputStream.write(strErrMsg, 4);
        }
        // Tags 5 to 8 follow without gaps, and readFrom must read them with the same numbers for
        // the values to land in the right fields.
        jceOutputStream.write(uCompletePercentage, 5);
        jceOutputStream.write(uPollingMs, 6);
        jceOutputStream.write(lClientReqId, 7);
        jceOutputStream.write(lAiId, 8);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Reads pass false as the required flag, so a missing tag does not throw; each string
        // field takes the stream's result directly.
        strDescText = jceInputStream.readString(0, false);
        // The static cache_avatar is only a type sample; the decoded Avatar the call returns
        // replaces the field.
        this.avatar = (Avatar) jceInputStream.read(cache_avatar, 1, false);
        // The current value is passed as the fallback, so a numeric field keeps it when its tag is
        // absent.
        this.ts = jceInputStream.read(ts, 2, false);
        this.uStatus = jceInputStream.read(uStatus, 3, false);
        strErrMsg = jceInputStream.readString(4, false);
        this.uCompletePercentage = jceInputStream.read(uCompletePercentage, 5, false);
        this.uPollingMs = jceInputStream.read(uPollingMs, 6, false);
        this.lClientReqId = jceInputStream.read(lClientReqId, 7, false);
        this.lAiId = jceInputStream.read(lAiId, 8, false);
    }
    /**
     * This template is shared by every instance and used only as the type sample in readFrom.
     */
    public static Avatar cache_avatar = new Avatar();
    private static final long serialVersionUID = 0L;
}
