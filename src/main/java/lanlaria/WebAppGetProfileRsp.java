/*
 * Bundles a nested UserInfo, AffinityInfo and FreeChatInfo with two int values for the JCE tagged
 * format on tags 0 to 4. The nested structs are optional and start as null; writeTo leaves out any
 * that is null, while the two ints are always written. readFrom decodes each nested struct using a
 * static default instance of its type as the sample. The constructors fill fields in tag order and
 * set the rest to null or zero.
 */
package lanlaria;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class WebAppGetProfileRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    @Nullable
    public UserInfo stUserInfo;
    public int iInBlackList;
    @Nullable
    public AffinityInfo stAffinityInfo;
    @Nullable
    public FreeChatInfo stFreeChatInfo;
    public int iFollowed;
    /**
     * These static default instances are the type samples for decoding the nested struct tags in
     * readFrom, and every response object shares them.
     */
    public static UserInfo cache_stUserInfo = new UserInfo();
    public static AffinityInfo cache_stAffinityInfo = new AffinityInfo();
    public static FreeChatInfo cache_stFreeChatInfo = new FreeChatInfo();

    /**
     * The nested structs default to null, not empty instances. A default response therefore writes
     * only the two int tags, 1 and 4.
     */
    public WebAppGetProfileRsp() {
        this.stUserInfo = null;
        this.iInBlackList = 0;
        this.stAffinityInfo = null;
        this.stFreeChatInfo = null;
        this.iFollowed = 0;
    }

    public WebAppGetProfileRsp(UserInfo stUserInfo) {
        this.iInBlackList = 0;
        this.stAffinityInfo = null;
        this.stFreeChatInfo = null;
        this.iFollowed = 0;
        this.stUserInfo = stUserInfo;
    }

    public WebAppGetProfileRsp(UserInfo stUserInfo, int iInBlackList) {
        this.stAffinityInfo = null;
        this.stFreeChatInfo = null;
        this.iFollowed = 0;
        this.stUserInfo = stUserInfo;
        this.iInBlackList = iInBlackList;
    }

    public WebAppGetProfileRsp(UserInfo stUserInfo, int iInBlackList, AffinityInfo stAffinityInfo) {
        this.stFreeChatInfo = null;
        this.iFollowed = 0;
        this.stUserInfo = stUserInfo;
        this.iInBlackList = iInBlackList;
        this.stAffinityInfo = stAffinityInfo;
    }

    public WebAppGetProfileRsp(UserInfo stUserInfo, int iInBlackList, AffinityInfo stAffinityInfo, FreeChatInfo stFreeChatInfo) {
        this.iFollowed = 0;
        this.stUserInfo = stUserInfo;
        this.iInBlackList = iInBlackList;
        this.stAffinityInfo = stAffinityInfo;
        this.stFreeChatInfo = stFreeChatInfo;
    }

    public WebAppGetProfileRsp(UserInfo stUserInfo, int iInBlackList, AffinityInfo stAffinityInfo, FreeChatInfo stFreeChatInfo, int iFollowed) {
        this.stUserInfo = stUserInfo;
        this.iInBlackList = iInBlackList;
        this.stAffinityInfo = stAffinityInfo;
        this.stFreeChatInfo = stFreeChatInfo;
        this.iFollowed = iFollowed;
    }

    @Override
    public void readFrom(JceInputStream in) {
        // Each nested read passes the cached sample and a tag, and the returned object is cast to
        // the expected struct type before it is stored.
        this.stUserInfo = (UserInfo) in.read(cache_stUserInfo, 0, false);
        this.iInBlackList = in.read(this.iInBlackList, 1, false);
        this.stAffinityInfo = (AffinityInfo) in.read(cache_stAffinityInfo, 2, false);
        this.stFreeChatInfo = (FreeChatInfo) in.read(cache_stFreeChatInfo, 3, false);
        this.iFollowed = in.read(this.iFollowed, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream out) {
        // Nested structs are written only when present. For example, with just stUserInfo set,
        // tags 0, 1 and 4 are written.
        UserInfo stUserInfo = this.stUserInfo;
        if (stUserInfo != null) {
            out.write(stUserInfo, 0);
        }
        out.write(this.iInBlackList, 1);
        AffinityInfo stAffinityInfo = this.stAffinityInfo;
        if (stAffinityInfo != null) {
            out.write(stAffinityInfo, 2);
        }
        FreeChatInfo stFreeChatInfo = this.stFreeChatInfo;
        if (stFreeChatInfo != null) {
            out.write(stFreeChatInfo, 3);
        }
        out.write(this.iFollowed, 4);
    }
}
