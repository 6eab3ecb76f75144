// Stand-in for the maker's cloud object storage SDK (COS, com.tencent.cos.xml / com.tencent.qcloud).
// Transfer settings (none are set by the app).
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
