/* Stand-in for the WNS client SDK's (com.tencent.wns) client description: app id, versions, type. */
package com.tencent.wns.data;

public class Client {
    private int appId;
    private String build;
    private String mainVersion;
    private int appType;
    private String qua;
    private int clientType;
    private String version;
    private int release;
    private int business;

    public void setAppId(int appId) { this.appId = appId; }
    public int getAppId() { return appId; }
    public void setBuild(String build) { this.build = build; }
    public void setMainVersion(String mainVersion) { this.mainVersion = mainVersion; }
    public void setAppType(int appType) { this.appType = appType; }
    public int getAppType() { return appType; }
    public void setQUA(String qua) { this.qua = qua; }
    public void setClientType(int clientType) { this.clientType = clientType; }
    public void setVersion(String version) { this.version = version; }
    public void setRelease(int release) { this.release = release; }
    public void setBusiness(int business) { this.business = business; }
}
