/*
 * Result of decoding a reply, filled by Request2.decodeResponse. It holds the status code and
 * sub-code, the decoded struct, the server message, the raw bytes and the decoding container kept
 * as extra.
 */
package net.rentarex;

import com.qq.taf.jce.JceStruct;

public class Response2 {
    /**
     * Null when the request had a preset encoded body, when data was null, or when decoding threw
     * before the struct was read.
     */
    public JceStruct reply;
    public byte[] rawData;
    public boolean decoded;
    public boolean compressed;
    public String message;

    /**
     * decodeResponse sets this to -62 when decoding throws.
     */
    public int code;
    public int subCode;
    public Object extra;

    public void setReply(JceStruct reply) {
        this.reply = reply;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public byte[] getRawData() {
        return rawData;
    }

    public JceStruct getReply() {
        return reply;
    }

    public int getSubCode() {
        return subCode;
    }

    public void setDecoded(boolean decoded) {
        this.decoded = decoded;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRawData(byte[] rawData) {
        this.rawData = rawData;
    }

    public void setSubCode(int subCode) {
        this.subCode = subCode;
    }


}
