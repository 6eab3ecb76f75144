/*
 * Carries a no-uin login command, with a public client key as bytes under Jce tag 0 and a no-uin
 * id string under tag 1. Besides reading and writing those tags, it supports Jce display output,
 * field-wise equality, getters and setters, shallow cloning and two fixed class-name strings.
 */
package LANRITIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceUtil;

public final class WnsCmdLoginNoUinReq extends JceStruct implements Cloneable {
    /**
     * Byte-array sample for the reader, created lazily on the first readFrom call and then shared
     * by all instances.
     */
    public static byte[] cache_public_clientkey;
    public String nouin_id = "";
    public byte[] public_clientkey = null;

    public WnsCmdLoginNoUinReq() {
    }

    public WnsCmdLoginNoUinReq(byte[] public_clientkey, String nouin_id) {
        this.public_clientkey = public_clientkey;
        this.nouin_id = nouin_id;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        jceDisplayer.display(this.public_clientkey, "public_clientkey");
        jceDisplayer.display(this.nouin_id, "nouin_id");
    }

    @Override
    public void displaySimple(StringBuilder sb, int level) {
        JceDisplayer jceDisplayer = new JceDisplayer(sb, level);
        // The boolean passed to displaySimple is true for every field except the last one.
        jceDisplayer.displaySimple(this.public_clientkey, true);
        jceDisplayer.displaySimple(this.nouin_id, false);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof WnsCmdLoginNoUinReq)) {
            return false;
        }
        WnsCmdLoginNoUinReq wnsCmdLoginNoUinReq = (WnsCmdLoginNoUinReq) obj;
        // Two requests are equal only when JceUtil.equals holds for both public_clientkey and nouin_id.
        if (JceUtil.equals(this.public_clientkey, wnsCmdLoginNoUinReq.public_clientkey) && JceUtil.equals(this.nouin_id, wnsCmdLoginNoUinReq.nouin_id)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Throws and catches its own exception, prints the stack trace and returns 0, so all
        // instances share one hash code and equal objects always hash alike.
        try {
            throw new Exception("Need define key first!");
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public String getNouin_id() {
        return this.nouin_id;
    }

    public byte[] getPublic_clientkey() {
        return this.public_clientkey;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        if (cache_public_clientkey == null) {
            cache_public_clientkey = new byte[]{0};
        }
        // The one-byte sample only selects the byte-array read for tag 0.
        this.public_clientkey = jceInputStream.read(cache_public_clientkey, 0, false);
        this.nouin_id = jceInputStream.readString(1, false);
    }

    public void setNouin_id(String nouin_id) {
        this.nouin_id = nouin_id;
    }

    public void setPublic_clientkey(byte[] public_clientkey) {
        this.public_clientkey = public_clientkey;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each field is copied to a local before its null check, and a null field is left out of
        // the output.
        byte[] clientKey = this.public_clientkey;
        if (clientKey != null) {
            jceOutputStream.write(clientKey, 0);
        }
        String noUinId = this.nouin_id;
        if (noUinId != null) {
            jceOutputStream.write(noUinId, 1);
        }
    }

    public String className() {
        return "LANRITIX.WnsCmdLoginNoUinReq";
    }

    @Override
    public Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the key array with this
            // object; null is returned only if cloning is refused.
            return super.clone();
        } catch (CloneNotSupportedException unused) {
            return null;
        }
    }

    public String fullClassName() {
        return "com.tencent.wns.jce.LANRITIX.WnsCmdLoginNoUinReq";
    }
}
