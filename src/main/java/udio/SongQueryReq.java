/*
 * Holds a request made of a list of song ID strings, a SecurityInfo and a request key, and
 * converts it to and from the JCE tagged format. The static cache objects serve as type templates
 * when reading. readFrom and writeTo must use the same tag for each field: 0, 1 and 2.
 */
package udio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SongQueryReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template list with one string element, so the reader knows tag 0 holds a list of strings; it
     * is shared by every instance.
     */
    public static ArrayList<String> cache_songIds;
    public static SecurityInfo cache_security_info;
    @Nullable
    public ArrayList<String> songIds = null;
    @Nullable
    public SecurityInfo security_info = null;
    @Nullable
    public String request_key = "";

    static {
        cache_songIds = new ArrayList<>();
        cache_songIds.add("");
        cache_security_info = new SecurityInfo();
    }

    public SongQueryReq() {
    }

    public SongQueryReq(ArrayList<String> songIds) {
        this.songIds = songIds;
    }

    public SongQueryReq(ArrayList<String> songIds, SecurityInfo security_info) {
        this.songIds = songIds;
        this.security_info = security_info;
    }

    public SongQueryReq(ArrayList<String> songIds, SecurityInfo security_info, String request_key) {
        this.songIds = songIds;
        this.security_info = security_info;
        this.request_key = request_key;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // All three tags are read as optional, and the cast assumes the stream holds strings at
        // tag 0.
        this.songIds = (ArrayList) jceInputStream.read(cache_songIds, 0, false);
        this.security_info = (SecurityInfo) jceInputStream.read(cache_security_info, 1, false);
        this.request_key = jceInputStream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Null fields are skipped rather than written. For example, songIds ["a","b"], a null
        // security_info and request_key "k" produce tags 0 and 2 only, and readFrom then finds no
        // tag 1.
        ArrayList arrayList = this.songIds;
        if (arrayList != null) {
            jceOutputStream.write(arrayList, 0);
        }
        SecurityInfo securityInfo = this.security_info;
        if (securityInfo != null) {
            jceOutputStream.write(securityInfo, 1);
        }
        String str = this.request_key;
        if (str != null) {
            jceOutputStream.write(str, 2);
        }
    }
}
