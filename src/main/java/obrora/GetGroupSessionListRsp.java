/*
 * Holds one page of GroupSession results at JCE tag 0, a passback string at tag 1 and a long
 * hasMore at tag 2. writeTo skips a null list or string but always writes hasMore. readFrom reads
 * the tags in the same ascending order and decodes list elements through the static one-element
 * template.
 */
package obrora;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetGroupSessionListRsp
extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template list whose single empty GroupSession tells the JCE reader the element type for tag
     * 0.
     */
    public static ArrayList<GroupSession> cache_sessionList;
    @Nullable
    public String passback;
    @Nullable
    public ArrayList<GroupSession> sessionList;
    public long hasMore;
    
    public GetGroupSessionListRsp() {
        this.sessionList = null;
        this.passback = "";
        this.hasMore = 0L;
    }
    
    static {
        final ArrayList<GroupSession> cacheSessionList = new ArrayList<GroupSession>();
        GetGroupSessionListRsp.cache_sessionList = cacheSessionList;
        final GroupSession element = new GroupSession();
        cacheSessionList.add(element);
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.sessionList = (ArrayList<GroupSession>)jceInputStream.read(GetGroupSessionListRsp.cache_sessionList, 0, false);
        this.passback = jceInputStream.readString(1, false);
        // The existing hasMore value serves as the default when tag 2 is missing. For a freshly
        // built instance that default is 0.
        this.hasMore = jceInputStream.read(this.hasMore, 2, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        final ArrayList<GroupSession> sessionList = this.sessionList;
        if (sessionList != null) {
            jceOutputStream.write(sessionList, 0);
        }
        final String passback = this.passback;
        if (passback != null) {
            jceOutputStream.write(passback, 1);
        }
        jceOutputStream.write(this.hasMore, 2);
    }
    
    /**
     * Constructors that omit passback or hasMore set them to an empty string and 0, matching the
     * no-arg constructor.
     */
    public GetGroupSessionListRsp(final ArrayList<GroupSession> sessionList) {
        this.passback = "";
        this.hasMore = 0L;
        this.sessionList = sessionList;
    }
    
    public GetGroupSessionListRsp(final ArrayList<GroupSession> sessionList, final String passback) {
        this.hasMore = 0L;
        this.sessionList = sessionList;
        this.passback = passback;
    }
    
    public GetGroupSessionListRsp(final ArrayList<GroupSession> sessionList, final String passback, final long hasMore) {
        this.sessionList = sessionList;
        this.passback = passback;
        this.hasMore = hasMore;
    }
}
