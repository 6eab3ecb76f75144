// Stand-in for the maker's unified downloader (com.tencent.libunifydownload): its set-up values.
package com.tencent.libunifydownload;

public final class InitParam {
    final int appId;
    final String udid;
    final String uid;
    final String qua;
    final IDownloadLogEvent logEvent;

    private InitParam(Builder builder) {
        appId = builder.appId;
        udid = builder.udid;
        uid = builder.uid;
        qua = builder.qua;
        logEvent = builder.logEvent;
    }

    public static final class Builder {
        private int appId;
        private String udid;
        private String uid;
        private String qua;
        private IDownloadLogEvent logEvent;

        public Builder appID(int appId) {
            this.appId = appId;
            return this;
        }

        public Builder udid(String udid) {
            this.udid = udid;
            return this;
        }

        public Builder uid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder QUA(String qua) {
            this.qua = qua;
            return this;
        }

        public Builder logEvent(IDownloadLogEvent logEvent) {
            this.logEvent = logEvent;
            return this;
        }

        public InitParam build() {
            return new InitParam(this);
        }
    }
}
