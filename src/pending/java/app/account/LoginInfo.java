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
}
