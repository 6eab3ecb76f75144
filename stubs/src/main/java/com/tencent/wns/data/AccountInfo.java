/* Stand-in for the WNS client SDK's (com.tencent.wns) signed-in account. */
package com.tencent.wns.data;

public class AccountInfo {
    private UserId userId = new UserId();
    private int localLoginType;
    private String openId;
    private String nameAccount;
    private String nickName;
    private int gender;
    private int mainTokenType;
    private long loginTime;
    private long expireTime;

    public AccountInfo() {
    }

    /** The account a sign-in made: its uid and how it signed in. */
    public AccountInfo(String uid, int loginType) {
        userId.uid = uid;
        localLoginType = loginType;
    }

    public UserId getUserId() { return userId; }
    public int getLocalLoginType() { return localLoginType; }
    public int getLoginType() { return localLoginType; }
    public String getOpenId() { return openId; }
    public String getNameAccount() { return nameAccount; }
    public String getNickName() { return nickName; }
    public int getGender() { return gender; }
    public int getMainTokenType() { return mainTokenType; }
    public long getLoginTime() { return loginTime; }
    public void setLoginTime(long loginTime) { this.loginTime = loginTime; }
    public long getExpireTime() { return expireTime; }
}
