package account.login;

/**
 * The account a WNS login is made for: its uid, its login type and, for a third-party login, its
 * open id.
 */
public class LoginArgs {
    private String id;
    private int loginType = -1;
    private String openId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccountId() {
        return id;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setType(int type) {
        loginType = type;
    }

    public String getOpenId() {
        return openId;
    }
}
