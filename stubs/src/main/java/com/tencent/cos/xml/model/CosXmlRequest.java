// Stand-in for the maker's cloud object storage SDK (COS, com.tencent.cos.xml / com.tencent.qcloud).
// A request's target bucket and object key, and its extra headers.
package com.tencent.cos.xml.model;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CosXmlRequest {
    public final String bucket;
    public final String cosPath;
    public final Map<String, String> headers = new LinkedHashMap<>();

    protected CosXmlRequest(String bucket, String cosPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
    }

    public void setRequestHeaders(String name, String value, boolean isUnsignedHeader) {
        headers.put(name, value);
    }
}
