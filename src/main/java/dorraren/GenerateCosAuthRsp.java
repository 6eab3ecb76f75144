/*
 * Models a response of nine strings and two longs and converts it to and from JCE's tagged binary
 * form. The fields are bound to tags 0 through 10 in declaration order: bucket 0, region 1,
 * cosPath 2, SecretKey 3, secretID 4, token 5, timestamp 6, expired 7, objectKey 8, URL 9 and CDN
 * 10. Each constructor takes a growing prefix of that order and defaults the rest. writeTo and
 * readFrom walk the same tags in ascending order, so a tag change must be made in both methods.
 */
package dorraren;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GenerateCosAuthRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * Strings start empty and both longs start at zero, so a freshly built response serializes
     * every tag.
     */
    public GenerateCosAuthRsp() {
        this.bucket = "";
        this.region = "";
        this.cosPath = "";
        this.SecretKey = "";
        this.secretID = "";
        this.token = "";
        this.timestamp = 0L;
        this.expired = 0L;
        this.objectKey = "";
        this.URL = "";
        this.CDN = "";
    }

    /**
     * Each longer constructor repeats the full default block before assigning its arguments, so
     * fields it does not take keep empty or zero values. Passing null for a string argument leaves
     * that field null, and writeTo then drops its tag.
     */
    public GenerateCosAuthRsp(String bucket) {
        this.bucket = "";
        this.region = "";
        this.cosPath = "";
        this.SecretKey = "";
        this.secretID = "";
        this.token = "";
        this.timestamp = 0L;
        this.expired = 0L;
        this.objectKey = "";
        this.URL = "";
        this.CDN = "";
        this.bucket = bucket;
    }

    public GenerateCosAuthRsp(String bucket, String region) {
        this.bucket = "";
        this.region = "";
        this.cosPath = "";
        this.SecretKey = "";
        this.secretID = "";
        this.token = "";
        this.timestamp = 0L;
        this.expired = 0L;
        this.objectKey = "";
        this.URL = "";
        this.CDN = "";
        this.bucket = bucket;
        this.region = region;
    }

    public GenerateCosAuthRsp(String bucket, String region, String cosPath) {
        this.bucket = "";
        this.region = "";
        this.cosPath = "";
        this.SecretKey = "";
        this.secretID = "";
        this.token = "";
        this.timestamp = 0L;
        this.expired = 0L;
        this.objectKey = "";
        this.URL = "";
        this.CDN = "";
        this.bucket = bucket;
        this.region = region;
        this.cosPath = cosPath;
    }

    public GenerateCosAuthRsp(String bucket, String region, String cosPath, String SecretKey) {
        this.bucket = "";
        this.region = "";
        this.cosPath = "";
        this.SecretKey = "";
        this.secretID = "";
        this.token = "";
        this.timestamp = 0L;
        this.expired = 0L;
        this.objectKey = "";
        this.URL = "";
        this.CDN = "";
        this.bucket = bucket;
        this.region = region;
        this.cosPath = cosPath;
        this.SecretKey = SecretKey;
    }

    public GenerateCosAuthRsp(String bucket, String region, String cosPath, String SecretKey, String secretID) {
        this.bucket = "";
        this.region = "";
        this.cosPath = "";
        this.SecretKey = "";
        this.secretID = "";
        this.token = "";
        this.timestamp = 0L;
        this.expired = 0L;
        this.objectKey = "";
        this.URL = "";
        this.CDN = "";
        this.bucket = bucket;
        this.region = region;
        this.cosPath = cosPath;
        this.SecretKey = SecretKey;
        this.secretID = secretID;
    }

    public GenerateCosAuthRsp(String bucket, String region, String cosPath, String SecretKey, String secretID, String token) {
        this.bucket = "";
        this.region = "";
        this.cosPath = "";
        this.SecretKey = "";
        this.secretID = "";
        this.token = "";
        this.timestamp = 0L;
        this.expired = 0L;
        this.objectKey = "";
        this.URL = "";
        this.CDN = "";
        this.bucket = bucket;
        this.region = region;
        this.cosPath = cosPath;
        this.SecretKey = SecretKey;
        this.secretID = secretID;
        this.token = token;
    }

    /**
     * From here on the parameter list also takes the two long fields in tag order, timestamp
     * before expired. The seven-argument form leaves expired at 0, which writeTo still emits under
     * tag 7.
     */
    public GenerateCosAuthRsp(String bucket, String region, String cosPath, String SecretKey, String secretID, String token, long timestamp) {
        this.bucket = "";
        this.region = "";
        this.cosPath = "";
        this.SecretKey = "";
        this.secretID = "";
        this.token = "";
        this.timestamp = 0L;
        this.expired = 0L;
        this.objectKey = "";
        this.URL = "";
        this.CDN = "";
        this.bucket = bucket;
        this.region = region;
        this.cosPath = cosPath;
        this.SecretKey = SecretKey;
        this.secretID = secretID;
        this.token = token;
        this.timestamp = timestamp;
    }

    /**
     * For example, new GenerateCosAuthRsp("b","r","p","k","i","t",5L,9L) writes 5 under tag 6 and
     * 9 under tag 7, with objectKey, URL and CDN written as empty strings under tags 8 to 10.
     */
    public GenerateCosAuthRsp(String bucket, String region, String cosPath, String SecretKey, String secretID, String token, long timestamp, long expired) {
        this.bucket = "";
        this.region = "";
        this.cosPath = "";
        this.SecretKey = "";
        this.secretID = "";
        this.token = "";
        this.timestamp = 0L;
        this.expired = 0L;
        this.objectKey = "";
        this.URL = "";
        this.CDN = "";
        this.bucket = bucket;
        this.region = region;
        this.cosPath = cosPath;
        this.SecretKey = SecretKey;
        this.secretID = secretID;
        this.token = token;
        this.timestamp = timestamp;
        this.expired = expired;
    }

    public GenerateCosAuthRsp(String bucket, String region, String cosPath, String SecretKey, String secretID, String token, long timestamp, long expired, String objectKey) {
        this.bucket = "";
        this.region = "";
        this.cosPath = "";
        this.SecretKey = "";
        this.secretID = "";
        this.token = "";
        this.timestamp = 0L;
        this.expired = 0L;
        this.objectKey = "";
        this.URL = "";
        this.CDN = "";
        this.bucket = bucket;
        this.region = region;
        this.cosPath = cosPath;
        this.SecretKey = SecretKey;
        this.secretID = secretID;
        this.token = token;
        this.timestamp = timestamp;
        this.expired = expired;
        this.objectKey = objectKey;
    }

    public GenerateCosAuthRsp(String bucket, String region, String cosPath, String SecretKey, String secretID, String token, long timestamp, long expired, String objectKey, String URL) {
        this.bucket = "";
        this.region = "";
        this.cosPath = "";
        this.SecretKey = "";
        this.secretID = "";
        this.token = "";
        this.timestamp = 0L;
        this.expired = 0L;
        this.objectKey = "";
        this.URL = "";
        this.CDN = "";
        this.bucket = bucket;
        this.region = region;
        this.cosPath = cosPath;
        this.SecretKey = SecretKey;
        this.secretID = secretID;
        this.token = token;
        this.timestamp = timestamp;
        this.expired = expired;
        this.objectKey = objectKey;
        this.URL = URL;
    }

    /**
     * This eleven-argument form is the only constructor that sets every field, and its argument
     * order equals tag order, 0 through 10.
     */
    public GenerateCosAuthRsp(String bucket, String region, String cosPath, String SecretKey, String secretID, String token, long timestamp, long expired, String objectKey, String URL, String CDN) {
        this.bucket = "";
        this.region = "";
        this.cosPath = "";
        this.SecretKey = "";
        this.secretID = "";
        this.token = "";
        this.timestamp = 0L;
        this.expired = 0L;
        this.objectKey = "";
        this.URL = "";
        this.CDN = "";
        this.bucket = bucket;
        this.region = region;
        this.cosPath = cosPath;
        this.SecretKey = SecretKey;
        this.secretID = secretID;
        this.token = token;
        this.timestamp = timestamp;
        this.expired = expired;
        this.objectKey = objectKey;
        this.URL = URL;
        this.CDN = CDN;
    }

    /**
     * The string fields may hold null when a caller passes or assigns it. writeTo treats null as
     * "leave this tag out", while an empty string is still written.
     */
    @Nullable
    public String bucket;
    @Nullable
    public String region;
    @Nullable
    public String cosPath;
    @Nullable
    public String SecretKey;
    @Nullable
    public String secretID;
    @Nullable
    public String token;
    public long timestamp;
    public long expired;
    @Nullable
    public String objectKey;
    @Nullable
    public String URL;
    @Nullable
    public String CDN;

    /**
     * Reads tags in the same ascending order writeTo emits them. Every read passes false as the
     * required flag, so each tag is treated as optional on input.
     */
    @Override
    public void readFrom(JceInputStream input) {
        this.bucket = input.readString(0, false);
        this.region = input.readString(1, false);
        this.cosPath = input.readString(2, false);
        this.SecretKey = input.readString(3, false);
        this.secretID = input.readString(4, false);
        this.token = input.readString(5, false);
        // For the longs the current field value is passed as the fallback, so a stream without tag
        // 6 or 7 keeps whatever the object held, which is 0 after the no-argument constructor.
        this.timestamp = input.read(this.timestamp, 6, false);
        this.expired = input.read(this.expired, 7, false);
        // Tags 8 to 10 follow the longs, so objectKey, URL and CDN come after expired on the wire
        // even though they are strings.
        this.objectKey = input.readString(8, false);
        this.URL = input.readString(9, false);
        this.CDN = input.readString(10, false);
    }

    /**
     * Null strings are skipped, leaving their tags out of the output, whereas an empty string is
     * still written. The two cases are therefore distinct to whoever reads the stream.
     */
    @Override
    public void writeTo(JceOutputStream output) {
        if(this.bucket != null) {
            output.write(this.bucket, 0);
        }

        if(this.region != null) {
            output.write(this.region, 1);
        }

        if(this.cosPath != null) {
            output.write(this.cosPath, 2);
        }

        if(this.SecretKey != null) {
            output.write(this.SecretKey, 3);
        }

        if(this.secretID != null) {
            output.write(this.secretID, 4);
        }

        if(this.token != null) {
            output.write(this.token, 5);
        }

        // The two longs are written unconditionally between tags 5 and 8, which keeps the
        // ascending tag order the reader expects.
        output.write(this.timestamp, 6);
        output.write(this.expired, 7);
        if(this.objectKey != null) {
            output.write(this.objectKey, 8);
        }

        if(this.URL != null) {
            output.write(this.URL, 9);
        }

        // CDN at tag 10 is the last field written. A new field needs a tag not used here, added to
        // both this method and readFrom.
        if(this.CDN != null) {
            output.write(this.CDN, 10);
        }
    }
}
