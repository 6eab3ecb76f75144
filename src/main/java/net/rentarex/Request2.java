/*
 * Base for one outgoing request, holding the command, user ids and retry and timing fields. It
 * encodes the request into a UniAttribute or WupObjectStore and decodes the reply into a
 * Response2. Subclasses choose the container by overriding getServiceName, which is empty here and
 * so selects a plain UniAttribute. They add fields by overriding encodeBody. A preset encodedBody
 * bypasses both encoding and decoding. SenderThread calls markSendTime and markReplyTime around
 * transmission.
 */
package net.rentarex;

import android.text.TextUtils;

import com.qq.taf.jce.JceStruct;
import com.tencent.component.utils.LogUtil;

import java.lang.ref.WeakReference;

import com.qq.jce.wup.UniAttribute;
import cyvonex.WupObjectStore;

/**
 * 封装一个请求
 */
public abstract class Request2 {
    /**
     * Request type used by the constructors that take no type argument.
     */
    public static int unknownCode = -1;
    public static int cancelCode = -3;
    /**
     * Prefix that getCmdName strips and getFullCmd adds.
     */
    public static String cgiPrefix = "vi.";
    /**
     * Key under which encodeRequest stores hostUid, or an empty string when hostUid is null or
     * empty.
     */
    public static String hostUidKey = "hostuid";

    public byte priority;
    public int retryCount;
    public boolean canRetry;
    public long createTime;
    public boolean supportPiece;
    public int timeout;
    public String cmd;
    public RequestListener2 responseListener;
    public WeakReference<Object> errorListener;
    public String uid;
    public JceStruct jceRequest;

    public int requestType;
    public byte[] encodedBody;
    public int type;
    public String hostUid;
    public long sendTime;
    public long replyTime;
    public int sendCount;

    public Request2(String cmd,String uid) {
        // The two-argument form uses uid as the host uid too.
        this(cmd,unknownCode,uid,uid);
    }

    public Request2(String cmd, String uid, String hostUid){
        this(cmd,unknownCode,uid,hostUid);
    }

    public Request2(String cmd, int requestType, String uid, String hostUid) {
        this(cmd, requestType, false, uid, hostUid);
    }

    public Request2(String cmd, int requestType, boolean canRetry, String uid, String hostUid) {
        this(cmd, requestType, canRetry, false, uid, hostUid);
    }

    /**
     * Every shorter constructor ends here, so each request starts with a 20000 timeout, type 1 and
     * a send count of zero.
     */
    public Request2(String cmd, int requestType, boolean canRetry, boolean supportPiece, String uid, String hostUid) {
        this.cmd = cmd;
        this.requestType = requestType;
        this.canRetry = canRetry;
        this.createTime = System.currentTimeMillis();
        this.supportPiece = supportPiece;
        this.uid = uid;
        this.hostUid = hostUid;
        this.timeout = 20000;
        this.sendCount = 0;
        this.type = 1;
    }

    public void markReplyTime(){
        this.replyTime = System.currentTimeMillis();
    }

    public void markSendTime(){
        this.sendTime = System.currentTimeMillis();
    }

    /**
     * With a non-empty preset encodedBody, the reply is returned as raw data only, with no
     * decoding. Otherwise a WupObjectStore is used when getServiceName() is non-empty, else a
     * plain UniAttribute.
     */
    public Response2 decodeResponse(byte[] data, int subCode, int code, boolean compressed, boolean decoded) {
        Response2 response = new Response2();
        response.setDecoded(decoded);
        response.setCompressed(compressed);
        response.setSubCode(subCode);
        response.setCode(code);
        // In this branch the reply struct, message and extra stay unset.
        if (encodedBody != null && encodedBody.length != 0) {
            response.setRawData(data);
            return response;
        } else {
            Object extra;
            if (!TextUtils.isEmpty(getServiceName())) {
                extra = new WupObjectStore();
            } else {
                extra = new UniAttribute();
            }
            ((UniAttribute) extra).setEncodeName("utf8");
            // With null data nothing is decoded, but the response still carries the empty
            // container as extra and a null raw data field.
            if (data != null) {
                try {
                    ((UniAttribute) extra).decode(data);
                    if (((UniAttribute) extra).containsKey("msg")) {
                        response.setMessage((String) ((UniAttribute) extra).get("msg"));
                    }
                    JceStruct struct;
                    String name;
                    if (extra instanceof WupObjectStore) {
                        // proxy.cgi replies are read under the fixed key cgi. Other commands use
                        // the name without the vi. prefix, for example vi.getUser becomes getUser.
                        if (cmd.equals("proxy.cgi")) {
                            name = "cgi";
                        } else {
                            name = getCmdName();
                        }
                        // WupObjectStore reads by name and service name, while a plain
                        // UniAttribute reads by name alone.
                        struct = (JceStruct) ((WupObjectStore) extra).readObject(name, getServiceName());
                    } else {
                        if (cmd.equals("proxy.cgi")) {
                            name = "cgi";
                        } else {
                            name = getCmdName();
                        }
                        struct = (JceStruct) ((UniAttribute) extra).get(name);
                    }
                    response.setReply(struct);
                } catch (Throwable th) {
                    // Any decode failure, including a failed cast, replaces the passed-in code
                    // with -62 and keeps whatever message was already set.
                    response.setCode(-62);
                    LogUtil.e("Request", toString() + " decode failed!!!", th);
                }
            }
            // Extra and raw data are attached even after a failure, so callers can still inspect
            // them.
            response.setExtra(extra);
            response.setRawData(data);
            return response;
        }
    }

    /**
     * Hook for subclasses to add entries. encodeRequest calls it after hostuid is put and before
     * the request struct is written.
     */
    public void encodeBody(UniAttribute attribute) {
    }

    public byte[] encodeRequest() {
        // A preset body is returned as is, without hostuid or the jce struct.
        if (this.encodedBody != null && this.encodedBody.length != 0) {
            return this.encodedBody;
        } else {

            try {
                UniAttribute jceUniAttribute;
                if (!TextUtils.isEmpty(getServiceName())) {
                    jceUniAttribute = new WupObjectStore();
                } else {
                    jceUniAttribute = new UniAttribute();
                }
                jceUniAttribute.setEncodeName("utf8");
                jceUniAttribute.put(hostUidKey, TextUtils.isEmpty(hostUid) ? "" : hostUid);
                encodeBody(jceUniAttribute);
                // The struct is written only when jceRequest is set and cmd is non-empty.
                // Otherwise the output holds just hostuid and any encodeBody entries.
                if (jceRequest != null && this.cmd != null && this.cmd.length() > 0) {
                    if (jceUniAttribute instanceof WupObjectStore) {
                        ((WupObjectStore) jceUniAttribute).writeObject(this.cmd.equals("proxy.cgi") ? "cgi" : getCmdName(), jceRequest, getServiceName());
                    } else {
                        jceUniAttribute.put(this.cmd.equals("proxy.cgi") ? "cgi" : getCmdName(), jceRequest);
                    }
                }
                return jceUniAttribute.encode();
            } catch (Exception e) {
                LogUtil.e("Request", "ERROR:", e);
                return null;
            }
        }
    }

    public boolean canRetry() {
        return canRetry;
    }

    public String getFullCmd() {
        // Example: cmd user.get gives vi.user.get, while vi.user.get is returned unchanged.
        return cmd.startsWith(cgiPrefix) ? cmd : cgiPrefix + cmd;
    }

    public String getCmdName() {
        return cmd.startsWith(cgiPrefix) ? cmd.substring(cgiPrefix.length()) : cmd;
    }

    /**
     * Empty here, which makes both encoding and decoding use a plain UniAttribute.
     */
    public String getServiceName() {
        return "";
    }

    public RequestListener2 getResponseListener() {
        return responseListener;
    }

    public byte getPriority() {
        return priority;
    }

    public String getCmd() {
        return cmd;
    }


    public byte[] getEncodedBody() {
        return encodedBody;
    }

    public int getRequestType() {
        return requestType;
    }

    public int getSendCount() {
        return sendCount;
    }

    public short getCanRetryFlag() {
        // Flag form of canRetry: 1 when retry is allowed, else 0.
        return (short) (canRetry() ? 1 : 0);
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getTimeout() {
        return timeout;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public int incrementSendCount() {
        // Post-increment, so it returns the count before this send and the first call returns 0.
        return sendCount++;
    }

    @Override
    public String toString() {
        return "Request [mPriority=" + priority + ", mRequestRetryCount=" + retryCount + ", mCanRequestRetry=" + canRetry + ", mPkgId=" + createTime + ", mIsSupportPiece=" + supportPiece + ", mTimeout=" + timeout + ", mCmd=" + cmd + ", mListener=" + responseListener + ", mErrorListener=" + errorListener + ", mUid=" + uid + ", req=" + jceRequest + ", mRequestType=" + requestType + ", mType=" + type + "]";
    }

    public boolean isSupportPiece() {
        return supportPiece;
    }

    public void setErrorListener(WeakReference<Object> errorListener) {
        this.errorListener = errorListener;
    }

    public void setResponseListener(RequestListener2 responseListener) {
        this.responseListener = responseListener;
    }

    public void setEncodedBody(byte[] encodedBody) {
        this.encodedBody = encodedBody;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

}
