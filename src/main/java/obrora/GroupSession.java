/*
 * Describes a session as six JCE tags: four strings at tags 0 to 3, a long at tag 4 and a list of
 * Member structs at tag 5. It is the struct nested inside this package's session responses and
 * list pages, whose static caches hold an empty GroupSession as their decoding prototype. writeTo
 * emits fields in ascending tag order and skips null references, and readFrom reads them in that
 * same order.
 */
package obrora;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GroupSession
extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One-element template naming Member as the element type when tag 5 is decoded. It is shared
     * by every GroupSession read.
     */
    public static ArrayList<Member> cache_members;
    @Nullable
    public String sessionID;
    @Nullable
    public String sessionName;
    @Nullable
    public String creator;
    @Nullable
    public String createTime;
    public long joined;
    @Nullable
    public ArrayList<Member> members;
    
    /**
     * Leaves members null, so a default instance writes no tag 5; such an empty instance is what
     * the other structs' caches hold.
     */
    public GroupSession() {
        this.sessionID = "";
        this.sessionName = "";
        this.creator = "";
        this.createTime = "";
        this.joined = 0L;
        this.members = null;
    }
    
    static {
        final ArrayList<Member> cacheMembers = new ArrayList<Member>();
        GroupSession.cache_members = cacheMembers;
        final Member element = new Member();
        cacheMembers.add(element);
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Reads tags 0 through 5 in ascending order, the order writeTo produces. Each read is
        // optional: missing string tags come back null, and joined falls back to its current
        // value.
        this.sessionID = jceInputStream.readString(0, false);
        this.sessionName = jceInputStream.readString(1, false);
        this.creator = jceInputStream.readString(2, false);
        this.createTime = jceInputStream.readString(3, false);
        this.joined = jceInputStream.read(this.joined, 4, false);
        this.members = (ArrayList<Member>)jceInputStream.read(GroupSession.cache_members, 5, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        final String sessionID = this.sessionID;
        if (sessionID != null) {
            jceOutputStream.write(sessionID, 0);
        }
        final String sessionName = this.sessionName;
        if (sessionName != null) {
            jceOutputStream.write(sessionName, 1);
        }
        final String creator = this.creator;
        if (creator != null) {
            jceOutputStream.write(creator, 2);
        }
        final String createTime = this.createTime;
        if (createTime != null) {
            jceOutputStream.write(createTime, 3);
        }
        // joined is a primitive and is always written, so tag 4 is present even when its value is
        // 0.
        jceOutputStream.write(this.joined, 4);
        final ArrayList<Member> members = this.members;
        if (members != null) {
            jceOutputStream.write(members, 5);
        }
    }
    
    /**
     * Each partial constructor fills the fields it does not take with empty strings, 0 and a null
     * member list. For example, new GroupSession("id", "name") has creator "" and joined 0.
     */
    public GroupSession(final String sessionID) {
        this.sessionName = "";
        this.creator = "";
        this.createTime = "";
        this.joined = 0L;
        this.members = null;
        this.sessionID = sessionID;
    }
    
    public GroupSession(final String sessionID, final String sessionName) {
        this.creator = "";
        this.createTime = "";
        this.joined = 0L;
        this.members = null;
        this.sessionID = sessionID;
        this.sessionName = sessionName;
    }
    
    public GroupSession(final String sessionID, final String sessionName, final String creator) {
        this.createTime = "";
        this.joined = 0L;
        this.members = null;
        this.sessionID = sessionID;
        this.sessionName = sessionName;
        this.creator = creator;
    }
    
    public GroupSession(final String sessionID, final String sessionName, final String creator, final String createTime) {
        this.joined = 0L;
        this.members = null;
        this.sessionID = sessionID;
        this.sessionName = sessionName;
        this.creator = creator;
        this.createTime = createTime;
    }
    
    public GroupSession(final String sessionID, final String sessionName, final String creator, final String createTime, final long joined) {
        this.members = null;
        this.sessionID = sessionID;
        this.sessionName = sessionName;
        this.creator = creator;
        this.createTime = createTime;
        this.joined = joined;
    }
    
    /**
     * The members list is stored by reference, so later changes to the caller's list appear in the
     * next writeTo.
     */
    public GroupSession(final String sessionID, final String sessionName, final String creator, final String createTime, final long joined, final ArrayList<Member> members) {
        this.sessionID = sessionID;
        this.sessionName = sessionName;
        this.creator = creator;
        this.createTime = createTime;
        this.joined = joined;
        this.members = members;
    }
}
