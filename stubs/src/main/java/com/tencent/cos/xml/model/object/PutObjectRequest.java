// Stand-in for the maker's cloud object storage SDK (COS, com.tencent.cos.xml / com.tencent.qcloud).
// Uploads the local file srcPath as object cosPath of the bucket.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlRequest;

public class PutObjectRequest extends CosXmlRequest {
    public final String srcPath;

    public PutObjectRequest(String bucket, String cosPath, String srcPath) {
        super(bucket, cosPath);
        this.srcPath = srcPath;
    }
}
