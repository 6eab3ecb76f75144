/*
 * Holds a reply of three strings and a string-to-string map, serialized through JCE under tags 0
 * to 3: errMsg, URL, internalURL and header. A static template map, built once when the class
 * loads, tells readFrom which key and value types to decode for tag 3. Unlike the strings, header
 * defaults to null, so writeTo leaves tag 3 out until a map is supplied.
 */
package dorraren;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PutImageRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by all instances and only read in this class. Its single String pair serves as the
     * type sample for decoding header, so its contents should stay String keys and String values.
     */
    public static Map<String, String> cache_header;

    static {
        PutImageRsp.cache_header = new HashMap<String, String>();
        PutImageRsp.cache_header.put("", "");
    }

    public PutImageRsp() {
        this.errMsg = "";
        this.URL = "";
        this.internalURL = "";
        this.header = null;
    }

    public PutImageRsp(String errMsg) {
        this.errMsg = "";
        this.URL = "";
        this.internalURL = "";
        this.header = null;
        this.errMsg = errMsg;
    }

    public PutImageRsp(String errMsg, String URL) {
        this.errMsg = "";
        this.URL = "";
        this.internalURL = "";
        this.header = null;
        this.errMsg = errMsg;
        this.URL = URL;
    }

    public PutImageRsp(String errMsg, String URL, String internalURL) {
        this.errMsg = "";
        this.URL = "";
        this.internalURL = "";
        this.header = null;
        this.errMsg = errMsg;
        this.URL = URL;
        this.internalURL = internalURL;
    }

    /**
     * Only this constructor sets header, and it stores the map as given rather than copying it.
     */
    public PutImageRsp(String errMsg, String URL, String internalURL, Map<String, String> header) {
        this.errMsg = "";
        this.URL = "";
        this.internalURL = "";
        this.header = null;
        this.errMsg = errMsg;
        this.URL = URL;
        this.internalURL = internalURL;
        this.header = header;
    }

    @Nullable
    public String errMsg;
    @Nullable
    public String URL;
    @Nullable
    public String internalURL;
    @Nullable
    public Map<String, String> header;

    @Override
    public void readFrom(JceInputStream input) {
        this.errMsg = input.readString(0, false);
        this.URL = input.readString(1, false);
        this.internalURL = input.readString(2, false);
        // The unchecked cast relies on the template having String keys and String values.
        this.header = (Map<String, String>)input.read(PutImageRsp.cache_header, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream output) {
        if(this.errMsg != null) {
            output.write(this.errMsg, 0);
        }

        if(this.URL != null) {
            output.write(this.URL, 1);
        }

        if(this.internalURL != null) {
            output.write(this.internalURL, 2);
        }

        if(this.header != null) {
            output.write(this.header, 3);
        }
    }
}
