/* Stand-in for the WNS client SDK's (com.tencent.wns) request and result holders. */
package com.tencent.wns.ipc;

import com.tencent.wns.data.AccountInfo;

public class RemoteData {

    public static class TransferArgs {
        private String uid;
        private long accountUin;
        private byte[] busiData;
        private String command;
        private boolean needCompress;
        private int retryCount;
        private int retryFlag;
        private boolean retrySend;
        private int reqType;
        private long retryPkgId;
        private int timeout;
        private boolean tlvFlag;
        private byte priority;
        private Object extra;
        private String traceId;

        public void setUid(String uid) { this.uid = uid; }
        public String getUid() { return uid; }
        public void setAccountUin(long accountUin) { this.accountUin = accountUin; }
        public void setBusiData(byte[] busiData) { this.busiData = busiData; }
        public byte[] getBusiData() { return busiData; }
        public void setCommand(String command) { this.command = command; }
        public String getCommand() { return command; }
        public void setNeedCompress(boolean needCompress) { this.needCompress = needCompress; }
        public void setRetryCount(int retryCount) { this.retryCount = retryCount; }
        public void setRetryFlag(int retryFlag) { this.retryFlag = retryFlag; }
        public void setRetrySend(boolean retrySend) { this.retrySend = retrySend; }
        public void setReqType(int reqType) { this.reqType = reqType; }
        public void setRetryPkgId(long retryPkgId) { this.retryPkgId = retryPkgId; }
        public void setTimeout(int timeout) { this.timeout = timeout; }
        public int getTimeout() { return timeout; }
        public void setTlvFlag(boolean tlvFlag) { this.tlvFlag = tlvFlag; }
        public void setPriority(byte priority) { this.priority = priority; }
        public void setExtra(Object extra) { this.extra = extra; }
        public Object getExtra() { return extra; }
        public void setTraceId(String traceId) { this.traceId = traceId; }
    }

    public static class TransferResult {
        private final int wnsCode;
        private final int bizCode;
        private final String bizMsg;
        private final byte[] bizBuffer;

        public TransferResult(int wnsCode, int bizCode, String bizMsg, byte[] bizBuffer) {
            this.wnsCode = wnsCode;
            this.bizCode = bizCode;
            this.bizMsg = bizMsg;
            this.bizBuffer = bizBuffer;
        }

        public int getWnsCode() { return wnsCode; }
        public int getBizCode() { return bizCode; }
        public String getBizMsg() { return bizMsg; }
        public byte[] getBizBuffer() { return bizBuffer; }
        /** The app-level code; the in-process backend has none apart from the business code. */
        public int getAppCode() { return bizCode; }
        public boolean isTlv() { return false; }
        public boolean isHasNext() { return false; }
    }

    public static class SwitchArgs {
        private String uid;
        private String action;
        private int loginType;
        private String openid;
        private String token;
        private long expireTime;
        private String secret;
        private String code;
        private String sessionId;
        private String smsId;

        public void setUid(String uid) { this.uid = uid; }
        public String getUid() { return uid; }
        public void setAction(String action) { this.action = action; }
        public String getAction() { return action; }
        public void setLoginType(int loginType) { this.loginType = loginType; }
        public int getLoginType() { return loginType; }
        public void setOpenid(String openid) { this.openid = openid; }
        public String getOpenid() { return openid; }
        public void setToken(String token) { this.token = token; }
        public void setExpireTime(long expireTime) { this.expireTime = expireTime; }
        public void setSecret(String secret) { this.secret = secret; }
        public void setCode(String code) { this.code = code; }
        public void setSessionId(String sessionId) { this.sessionId = sessionId; }
        public void setSmsId(String smsId) { this.smsId = smsId; }
    }

    public static class AuthInfo {
        private final AccountInfo accountInfo;
        private final byte[] bizBuffer;

        public AuthInfo(AccountInfo accountInfo, byte[] bizBuffer) {
            this.accountInfo = accountInfo;
            this.bizBuffer = bizBuffer;
        }

        public AccountInfo getAccountInfo() { return accountInfo; }
        public byte[] getBizBuffer() { return bizBuffer; }
    }

    public static class SwitchResult {
        private final int resultCode;
        private final int bizCode;
        private final String errMsg;
        private final AccountInfo loginInfo;
        private final AuthInfo authInfo;

        public SwitchResult(int resultCode, int bizCode, String errMsg, AccountInfo loginInfo, AuthInfo authInfo) {
            this.resultCode = resultCode;
            this.bizCode = bizCode;
            this.errMsg = errMsg;
            this.loginInfo = loginInfo;
            this.authInfo = authInfo;
        }

        public int getResultCode() { return resultCode; }
        public int getBizCode() { return bizCode; }
        public String getErrMsg() { return errMsg; }
        public AccountInfo getLoginInfo() { return loginInfo; }
        public AuthInfo getAuthInfo() { return authInfo; }
    }

    public static class LoginArgs {
        public String account;
    }

    public static class LoginResult {
        private final int resultCode;
        private final String errMsg;
        private final AccountInfo accountInfo;

        public LoginResult(int resultCode, String errMsg, AccountInfo accountInfo) {
            this.resultCode = resultCode;
            this.errMsg = errMsg;
            this.accountInfo = accountInfo;
        }

        public int getResultCode() { return resultCode; }
        public String getErrMsg() { return errMsg; }
        public AccountInfo getAccountInfo() { return accountInfo; }
    }

    public static class ReportLogArgs {
        public String uid;
        public String title;
    }
}
