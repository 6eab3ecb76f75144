// Stand-in for the maker's cloud object storage SDK (COS, com.tencent.cos.xml / com.tencent.qcloud).
// Keeps the last credentials and fetches new ones from the subclass once they are no longer valid.
package com.tencent.qcloud.core.auth;

public abstract class BasicLifecycleCredentialProvider {
    private QCloudLifecycleCredentials credentials;

    protected abstract QCloudLifecycleCredentials fetchNewCredentials();

    public synchronized QCloudLifecycleCredentials getCredentials() {
        if (credentials == null || !credentials.isValid()) {
            credentials = fetchNewCredentials();
        }
        return credentials;
    }
}
