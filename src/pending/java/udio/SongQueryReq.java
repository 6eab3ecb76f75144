package udio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import y8.c_2;
import y8.d_2;

/**
 * Wire struct for a song lookup. Each field keeps one fixed tag (songIds 0, security_info 1,
 * request_key 2), and readFrom and writeTo must use the same numbers.
 */
public final class SongQueryReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * These templates are static, so all instances share them. They are passed to the reader on
     * every read, so their contents must not be changed.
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
    public void readFrom(c_2 jceInputStream) {
        this.songIds = (ArrayList) jceInputStream.h(cache_songIds, 0, false);
        this.security_info = (SecurityInfo) jceInputStream.g(cache_security_info, 1, false);
        this.request_key = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList arrayList = this.songIds;
        // A null field is not written, so the reader sees that tag as absent. request_key starts
        // as "", so it is written unless set to null.
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
        SecurityInfo securityInfo = this.security_info;
        if (securityInfo != null) {
            jceOutputStream.k(securityInfo, 1);
        }
        String str = this.request_key;
        if (str != null) {
            jceOutputStream.m(str, 2);
        }
    }
}
