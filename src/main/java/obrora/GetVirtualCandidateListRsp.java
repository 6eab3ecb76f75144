/*
 * Holds one page of Member candidates at JCE tag 0, a passback string at tag 1 and a long hasMore
 * at tag 2. Null list and string fields are skipped on write, while hasMore is always written.
 * readFrom reads tags 0 to 2 in order and decodes each element through the static template list.
 */
package obrora;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetVirtualCandidateListRsp
extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One-element template holding an empty Member, which tells the JCE reader the element type
     * for tag 0.
     */
    public static ArrayList<Member> cache_candidates;
    @Nullable
    public String passback;
    @Nullable
    public ArrayList<Member> candidates;
    public long hasMore;
    
    public GetVirtualCandidateListRsp() {
        this.candidates = null;
        this.passback = "";
        this.hasMore = 0L;
    }
    
    static {
        final ArrayList<Member> cacheCandidates = new ArrayList<Member>();
        GetVirtualCandidateListRsp.cache_candidates = cacheCandidates;
        final Member element = new Member();
        cacheCandidates.add(element);
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.candidates = (ArrayList<Member>)jceInputStream.read(GetVirtualCandidateListRsp.cache_candidates, 0, false);
        this.passback = jceInputStream.readString(1, false);
        // hasMore keeps its current value, 0 for a default instance, when tag 2 is missing.
        this.hasMore = jceInputStream.read(this.hasMore, 2, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        final ArrayList<Member> candidates = this.candidates;
        if (candidates != null) {
            jceOutputStream.write(candidates, 0);
        }
        final String passback = this.passback;
        if (passback != null) {
            jceOutputStream.write(passback, 1);
        }
        jceOutputStream.write(this.hasMore, 2);
    }
    
    /**
     * Constructors that omit passback or hasMore default them to an empty string and 0, like the
     * no-arg constructor.
     */
    public GetVirtualCandidateListRsp(final ArrayList<Member> candidates) {
        this.passback = "";
        this.hasMore = 0L;
        this.candidates = candidates;
    }
    
    public GetVirtualCandidateListRsp(final ArrayList<Member> candidates, final String passback) {
        this.hasMore = 0L;
        this.candidates = candidates;
        this.passback = passback;
    }
    
    public GetVirtualCandidateListRsp(final ArrayList<Member> candidates, final String passback, final long hasMore) {
        this.candidates = candidates;
        this.passback = passback;
        this.hasMore = hasMore;
    }
}
