/*
 * Returns one feed item as a nested WebappShowFeed struct under JCE tag 0. writeTo emits it only
 * when it is present, and readFrom decodes it using a static sample instance.
 */
package ralririx;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import dalnotia.WebappShowFeed;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetFeedDetailByIdRsp extends JceStruct {
    @Nullable
    public WebappShowFeed feed = null;

    private static final long serialVersionUID = 0;

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        // cache_feed supplies the struct type to decode into, and the decoded object, not the
        // sample, is assigned to feed.
        this.feed = (WebappShowFeed) paramJceInputStream.read(cache_feed, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        if (null != this.feed) {
            paramJceOutputStream.write(this.feed, 0);
        }
    }

    // Sample instance that tells readFrom how to decode feed
    static public WebappShowFeed cache_feed;
    static {
        cache_feed= new WebappShowFeed();
    }

    public GetFeedDetailByIdRsp() {
    }

    public GetFeedDetailByIdRsp(WebappShowFeed feed) {
        this.feed = feed;
    }
}
