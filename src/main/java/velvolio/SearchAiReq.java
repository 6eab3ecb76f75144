/*
 * Search request combining an int scene id (tag 0) with a nested Query (tag 1) and a nested
 * PaginationInput (tag 2). writeTo always writes the scene id and writes each nested struct only
 * when it is non-null. readFrom decodes the nested structs by passing the static cache_ instances
 * as type prototypes, so those statics must be initialized before any read.
 */
package velvolio;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import ixraria.PaginationInput;
import ixraria.Query;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SearchAiReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int sceneId;
    @Nullable
    public Query query;
    @Nullable
    public PaginationInput pagination;

    public SearchAiReq() {
        this.query = null;
        this.pagination = null;
    }

    public SearchAiReq(int sceneId) {
        this.query = null;
        this.pagination = null;
        this.sceneId = sceneId;
    }

    public SearchAiReq(int sceneId, Query query) {
        this.query = null;
        this.pagination = null;
        this.sceneId = sceneId;
        this.query = query;
    }

    public SearchAiReq(int sceneId, Query query, PaginationInput paginationInput) {
        this.query = null;
        this.pagination = null;
        this.sceneId = sceneId;
        this.query = query;
        this.pagination = paginationInput;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sceneId = jceInputStream.read(this.sceneId, 0, false);
        // The cast relies on read returning an object of the prototype's type, which is Query
        // here.
        this.query = (Query) jceInputStream.read(cache_query, 1, false);
        this.pagination = (PaginationInput) jceInputStream.read(cache_pagination, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.sceneId, 0);
        Query query = this.query;
        if (query != null) {
            jceOutputStream.write(query, 1);
        }
        PaginationInput paginationInput = this.pagination;
        if (paginationInput != null) {
            jceOutputStream.write(paginationInput, 2);
        }
    }

    /**
     * Static prototypes shared by all instances; readFrom passes them to the stream, and writeTo
     * never reads them.
     */
    public static Query cache_query = new Query();
    public static PaginationInput cache_pagination = new PaginationInput();

    public static int cache_sceneId;
}
