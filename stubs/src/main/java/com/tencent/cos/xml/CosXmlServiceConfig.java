// Stand-in for the maker's cloud object storage SDK (COS, com.tencent.cos.xml / com.tencent.qcloud).
// The service settings the app gives: region, HTTPS and extra headers.
package com.tencent.cos.xml;

import java.util.LinkedHashMap;
import java.util.Map;

public class CosXmlServiceConfig {
    final String region;
    final boolean https;
    final Map<String, String> headers;

    CosXmlServiceConfig(Builder builder) {
        region = builder.region;
        https = builder.https;
        headers = builder.headers;
    }

    public static class Builder {
        private String region;
        private boolean https;
        private final Map<String, String> headers = new LinkedHashMap<>();

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
