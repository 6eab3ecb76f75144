// Stand-in for the maker's cloud object storage SDK (COS, com.tencent.cos.xml / com.tencent.qcloud).
// The request could not be sent or its file not read.
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(Throwable cause) {
        super(cause);
    }
}
