// Stand-in for the maker's cloud object storage SDK (COS, com.tencent.cos.xml / com.tencent.qcloud).
// The storage server answered with an error.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public final int statusCode;

    public CosXmlServiceException(int statusCode, String url) {
        super("HTTP " + statusCode + " from " + url);
        this.statusCode = statusCode;
    }
}
