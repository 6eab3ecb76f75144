/*
 * Describes one member as three strings at JCE tags 0 to 2 and an int at tag 3. Within this
 * package it is the element type of the member and candidate lists and the type of a message's
 * sender. Null strings are left out on write, while identity is always written.
 */
package obrora;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class Member
extends JceStruct {
    public static int cache_identity;
    private static final long serialVersionUID = 0L;
    @Nullable
    public String id;
    @Nullable
    public String nickname;
    @Nullable
    public String head;
    public int identity;
    
    public Member() {
        this.id = "";
        this.nickname = "";
        this.head = "";
        this.identity = 0;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.id = jceInputStream.readString(0, false);
        this.nickname = jceInputStream.readString(1, false);
        this.head = jceInputStream.readString(2, false);
        // identity keeps its current value, 0 for a default instance, when tag 3 is missing from
        // the input.
        this.identity = jceInputStream.read(this.identity, 3, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        final String id = this.id;
        if (id != null) {
            jceOutputStream.write(id, 0);
        }
        final String nickname = this.nickname;
        if (nickname != null) {
            jceOutputStream.write(nickname, 1);
        }
        final String head = this.head;
        if (head != null) {
            jceOutputStream.write(head, 2);
        }
        jceOutputStream.write(this.identity, 3);
    }
    
    /**
     * Shorter constructors set the omitted strings to empty and identity to 0. For example, new
     * Member("u1", "n1") writes all of tags 0 to 3, with head as an empty string.
     */
    public Member(final String id) {
        this.nickname = "";
        this.head = "";
        this.identity = 0;
        this.id = id;
    }
    
    public Member(final String id, final String nickname) {
        this.head = "";
        this.identity = 0;
        this.id = id;
        this.nickname = nickname;
    }
    
    public Member(final String id, final String nickname, final String head) {
        this.identity = 0;
        this.id = id;
        this.nickname = nickname;
        this.head = head;
    }
    
    public Member(final String id, final String nickname, final String head, final int identity) {
        this.id = id;
        this.nickname = nickname;
        this.head = head;
        this.identity = identity;
    }
}
