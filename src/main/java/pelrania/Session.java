/*
 * Holds one session record of twelve fields as a JCE struct, tagged 0 to 11 in declaration order.
 * Callers build it with one of the constructors, each of which fills a leading run of fields and
 * leaves the rest at their initial values. writeTo then encodes the fields under their tags, and
 * readFrom decodes them back from the same tags. The tag numbers are the wire contract, so
 * readFrom, writeTo and whatever reads or writes these bytes on the other side must agree on them.
 */
package pelrania;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Fields are public and not synchronised, so callers fill them directly before writeTo or read
 * them after readFrom; nothing here checks the times, ids or strings.
 */
public final class Session extends JceStruct {
	private static final long serialVersionUID = 0L;

	public long uiTicketType = 0L;

    /**
     * The string fields start as "" rather than null, so a struct built without them still writes
     * their tags with empty text; only a null makes writeTo drop the tag.
     */
    @Nullable
    public String strQua = "";

    @Nullable
    public String strOpenID = "";

    @Nullable
    public String strRefreshToken = "";

    @Nullable
    public String strAccessToken = "";

    public long uiRefreshTokenExpireTime = 0L;

    public long uiAccessTokenExpireTime = 0L;

    public long uiCreateTime = 0L;

    public long uiRenewalTime = 0L;

    @Nullable
    public String strUnionID = "";

    public long lUid = 0L;

    public long uiBitmap = 0L;

    /**
     * Left with all defaults, writeTo emits the seven long tags as zero and the five string tags
     * as empty strings.
     */
    public Session() {
    }

    /**
     * Each overload takes the fields in tag order and sets only that prefix. For example,
     * Session(3L, "q") sets tags 0 and 1 and leaves strOpenID through uiBitmap at "" or 0.
     * Arguments are stored as given, so passing null for a string makes writeTo omit that tag.
     */
    public Session(long uiTicketType) {
        this.uiTicketType = uiTicketType;
    }

    public Session(long uiTicketType, String strQua) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
    }

    public Session(long uiTicketType, String strQua, String strOpenID) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenID = strOpenID;
    }

    public Session(long uiTicketType, String strQua, String strOpenID, String strRefreshToken) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenID = strOpenID;
        this.strRefreshToken = strRefreshToken;
    }

    public Session(long uiTicketType, String strQua, String strOpenID, String strRefreshToken, String strAccessToken) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenID = strOpenID;
        this.strRefreshToken = strRefreshToken;
        this.strAccessToken = strAccessToken;
    }

    public Session(long uiTicketType, String strQua, String strOpenID, String strRefreshToken, String strAccessToken, long uiRefreshTokenExpireTime) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenID = strOpenID;
        this.strRefreshToken = strRefreshToken;
        this.strAccessToken = strAccessToken;
        this.uiRefreshTokenExpireTime = uiRefreshTokenExpireTime;
    }

    public Session(long uiTicketType, String strQua, String strOpenID, String strRefreshToken, String strAccessToken, long uiRefreshTokenExpireTime, long uiAccessTokenExpireTime) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenID = strOpenID;
        this.strRefreshToken = strRefreshToken;
        this.strAccessToken = strAccessToken;
        this.uiRefreshTokenExpireTime = uiRefreshTokenExpireTime;
        this.uiAccessTokenExpireTime = uiAccessTokenExpireTime;
    }

    public Session(long uiTicketType, String strQua, String strOpenID, String strRefreshToken, String strAccessToken, long uiRefreshTokenExpireTime, long uiAccessTokenExpireTime, long uiCreateTime) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenID = strOpenID;
        this.strRefreshToken = strRefreshToken;
        this.strAccessToken = strAccessToken;
        this.uiRefreshTokenExpireTime = uiRefreshTokenExpireTime;
        this.uiAccessTokenExpireTime = uiAccessTokenExpireTime;
        this.uiCreateTime = uiCreateTime;
    }

    public Session(long uiTicketType, String strQua, String strOpenID, String strRefreshToken, String strAccessToken, long uiRefreshTokenExpireTime, long uiAccessTokenExpireTime, long uiCreateTime, long uiRenewalTime) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenID = strOpenID;
        this.strRefreshToken = strRefreshToken;
        this.strAccessToken = strAccessToken;
        this.uiRefreshTokenExpireTime = uiRefreshTokenExpireTime;
        this.uiAccessTokenExpireTime = uiAccessTokenExpireTime;
        this.uiCreateTime = uiCreateTime;
        this.uiRenewalTime = uiRenewalTime;
    }

    public Session(long uiTicketType, String strQua, String strOpenID, String strRefreshToken, String strAccessToken, long uiRefreshTokenExpireTime, long uiAccessTokenExpireTime, long uiCreateTime, long uiRenewalTime, String strUnionID) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenID = strOpenID;
        this.strRefreshToken = strRefreshToken;
        this.strAccessToken = strAccessToken;
        this.uiRefreshTokenExpireTime = uiRefreshTokenExpireTime;
        this.uiAccessTokenExpireTime = uiAccessTokenExpireTime;
        this.uiCreateTime = uiCreateTime;
        this.uiRenewalTime = uiRenewalTime;
        this.strUnionID = strUnionID;
    }

    public Session(long uiTicketType, String strQua, String strOpenID, String strRefreshToken, String strAccessToken, long uiRefreshTokenExpireTime, long uiAccessTokenExpireTime, long uiCreateTime, long uiRenewalTime, String strUnionID, long lUid) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenID = strOpenID;
        this.strRefreshToken = strRefreshToken;
        this.strAccessToken = strAccessToken;
        this.uiRefreshTokenExpireTime = uiRefreshTokenExpireTime;
        this.uiAccessTokenExpireTime = uiAccessTokenExpireTime;
        this.uiCreateTime = uiCreateTime;
        this.uiRenewalTime = uiRenewalTime;
        this.strUnionID = strUnionID;
        this.lUid = lUid;
    }

    /**
     * Sets every field from tag 0 to 11, so no value comes from the field initialisers.
     */
    public Session(long uiTicketType, String strQua, String strOpenID, String strRefreshToken, String strAccessToken, long uiRefreshTokenExpireTime, long uiAccessTokenExpireTime, long uiCreateTime, long uiRenewalTime, String strUnionID, long lUid, long uiBitmap) {
        this.uiTicketType = uiTicketType;
        this.strQua = strQua;
        this.strOpenID = strOpenID;
        this.strRefreshToken = strRefreshToken;
        this.strAccessToken = strAccessToken;
        this.uiRefreshTokenExpireTime = uiRefreshTokenExpireTime;
        this.uiAccessTokenExpireTime = uiAccessTokenExpireTime;
        this.uiCreateTime = uiCreateTime;
        this.uiRenewalTime = uiRenewalTime;
        this.strUnionID = strUnionID;
        this.lUid = lUid;
        this.uiBitmap = uiBitmap;
    }

    /**
     * Reads tags 0 to 11 in ascending order, the same order writeTo emits them, with every tag
     * optional. For the long fields, the current value passed in selects the long overload and is
     * what the field keeps when its tag is absent.
     */
    @Override
    public void readFrom(JceInputStream jce) {
        this.uiTicketType = jce.read(this.uiTicketType, 0, false);
        // The string fields are assigned whatever readString returns, with no prior value passed
        // in, which is why they are marked @Nullable.
        this.strQua = jce.readString(1, false);
        this.strOpenID = jce.readString(2, false);
        this.strRefreshToken = jce.readString(3, false);
        this.strAccessToken = jce.readString(4, false);
        this.uiRefreshTokenExpireTime = jce.read(this.uiRefreshTokenExpireTime, 5, false);
        this.uiAccessTokenExpireTime = jce.read(this.uiAccessTokenExpireTime, 6, false);
        this.uiCreateTime = jce.read(this.uiCreateTime, 7, false);
        this.uiRenewalTime = jce.read(this.uiRenewalTime, 8, false);
        this.strUnionID = jce.readString(9, false);
        this.lUid = jce.read(this.lUid, 10, false);
        this.uiBitmap = jce.read(this.uiBitmap, 11, false);
    }

    /**
     * Writes tags in ascending order. The long fields are always written, even at 0, while each
     * string is written only when non-null.
     */
    @Override
    public void writeTo(JceOutputStream jce) {
        jce.write(this.uiTicketType, 0);
        // Skipping a null string leaves a gap in the tag sequence; readFrom tolerates that because
        // it reads every tag as optional.
        if (this.strQua != null) {
            jce.write(this.strQua, 1);
        }
        if (this.strOpenID != null) {
            jce.write(this.strOpenID, 2);
        }
        if (this.strRefreshToken != null) {
            jce.write(this.strRefreshToken, 3);
        }
        if (this.strAccessToken != null) {
            jce.write(this.strAccessToken, 4);
        }
        jce.write(this.uiRefreshTokenExpireTime, 5);
        jce.write(this.uiAccessTokenExpireTime, 6);
        jce.write(this.uiCreateTime, 7);
        jce.write(this.uiRenewalTime, 8);
        // strUnionID sits between two long tags, so dropping it when null still leaves tags 8 and
        // 10 written around the gap.
        if (this.strUnionID != null) {
            jce.write(this.strUnionID, 9);
        }
        jce.write(this.lUid, 10);
        jce.write(this.uiBitmap, 11);
    }
}
