/*
 * Converts login details between a HippyMap and typed fields. fromEvvivoMap builds its result from
 * the map's keys and also fills the inherited code and message. appendTo writes back only the
 * seven fields declared in this class, using the same keys.
 */
package app.account;

import com.tencent.mtt.hippy.common.HippyMap;

import zu.EvvivoBaseModel;

public class LoginInfo extends EvvivoBaseModel {
    public Long uid;
    public String openid;
    public String key;
    public Long expireTime;
    public Boolean appReview;
    public Boolean verify;
    public Long accountSource;

    /**
     * Returns a new instance and leaves this one unchanged. code and message are fields inherited
     * from EvvivoBaseModel.
     */
    public LoginInfo fromEvvivoMap(HippyMap objData) {
        // Nothing is read from the receiver, so any instance, even an empty one, can act as the
        // parser.
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.uid = objData.getLong("lUid");
        loginInfo.openid = objData.getString("strOpenid");
        loginInfo.key = objData.getString("strKey");
        loginInfo.expireTime = objData.getLong("uiExpireTime");
        loginInfo.appReview = objData.getBoolean("bAppReview");
        loginInfo.verify = objData.getBoolean("isVerify");
        loginInfo.accountSource = objData.getLong("accountSource");
        loginInfo.code = objData.getLong("code");
        loginInfo.message = objData.getString("message");
        return loginInfo;
    }

    /**
     * Writes the fields that are set into the map, under the keys fromEvvivoMap reads.
     */
    public void appendTo(HippyMap map) {
        // Each null check leaves an unset field out of the map instead of writing a value for it;
        // code and message are never written here.
        if (uid != null) map.pushLong("lUid", uid);
        if (openid != null) map.pushString("strOpenid", openid);
        if (key != null) map.pushString("strKey", key);
        if (expireTime != null) map.pushLong("uiExpireTime", expireTime);
        if (appReview != null) map.pushBoolean("bAppReview", appReview);
        if (verify != null) map.pushBoolean("isVerify", verify);
        if (accountSource != null) map.pushLong("accountSource", accountSource);
    }
}
