/*
 * Holds one JCE-encoded group of Comment objects together with an opaque passback byte array, a
 * more-results flag and a total count, under tags 0 to 3. QueryRootCommentRsp decodes instances of
 * this class as the values of its map at tag 1, using its own static sample entry. The static
 * caches here, shared by all instances, supply the list element type and the byte-array type when
 * readFrom decodes.
 */
package evnevik;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SubCommentList extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<Comment> cache_vecSubComments = new ArrayList<>();
    public static byte[] cache_passback;

    public SubCommentList() {
    }

    @Nullable
    public ArrayList<Comment> vecSubComments = null;
    @Nullable
    public byte[] passback = null;
    public boolean bHasMore = false;
    public long uTotal = 0L;

    static {
        Comment cache_vecSubComments_0 = new Comment();
        cache_vecSubComments.add(cache_vecSubComments_0);
        cache_passback = new byte[1];
        cache_passback[0] = 0;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags are read in ascending order and all as optional; bHasMore and uTotal keep their
        // current values if their tags are absent.
        this.vecSubComments = (ArrayList<Comment>) jceInputStream.read(cache_vecSubComments, 0, false);
        this.passback = jceInputStream.read(cache_passback, 1, false);
        this.bHasMore = jceInputStream.read(this.bHasMore, 2, false);
        this.uTotal = jceInputStream.read(this.uTotal, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only non-null object fields are written; the flag and the count always are, even when
        // false and 0.
        ArrayList<Comment> vecSubComments = this.vecSubComments;
        if (vecSubComments != null) {
            jceOutputStream.write(vecSubComments, 0);
        }
        byte[] passback = this.passback;
        if (passback != null) {
            jceOutputStream.write(passback, 1);
        }
        jceOutputStream.write(this.bHasMore, 2);
        jceOutputStream.write(this.uTotal, 3);
    }

    /**
     * Trailing fields that are not passed in get the same defaults as the no-argument constructor:
     * null passback, false and 0.
     */
    public SubCommentList(ArrayList<Comment> vecSubComments) {
        this.passback = null;
        this.bHasMore = false;
        this.uTotal = 0L;
        this.vecSubComments = vecSubComments;
    }

    public SubCommentList(ArrayList<Comment> vecSubComments, byte[] passback) {
        this.bHasMore = false;
        this.uTotal = 0L;
        this.vecSubComments = vecSubComments;
        this.passback = passback;
    }

    public SubCommentList(ArrayList<Comment> vecSubComments, byte[] passback, boolean bHasMore) {
        this.uTotal = 0L;
        this.vecSubComments = vecSubComments;
        this.passback = passback;
        this.bHasMore = bHasMore;
    }

    public SubCommentList(ArrayList<Comment> vecSubComments, byte[] passback, boolean bHasMore, long uTotal) {
        this.vecSubComments = vecSubComments;
        this.passback = passback;
        this.bHasMore = bHasMore;
        this.uTotal = uTotal;
    }
}
