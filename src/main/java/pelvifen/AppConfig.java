/*
 * Holds an app-level record (a numeric ID, an optional list of TopicConfig entries and a
 * timestamp) and converts it to and from JCE tagged encoding. writeTo emits tags 0 to 2 and
 * readFrom reads the same tags back, so both methods must keep matching tag numbers.
 */
package pelvifen;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AppConfig extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long appID = 0L;
    @Nullable
    public java.util.ArrayList<pelvifen.TopicConfig> topics = null;
    public long timestamp = 0L;

    /**
     * Static and shared by every instance. Its one default TopicConfig is passed to the list read
     * as the sample for decoded entries.
     */
    public static java.util.ArrayList<TopicConfig> cache_topics = new java.util.ArrayList<>();

    static {
        pelvifen.TopicConfig config = new pelvifen.TopicConfig();
        cache_topics.add(config);
    }

    public AppConfig() {
    }

    public AppConfig(long appID) {
        this.appID = appID;
    }

    public AppConfig(long appID, java.util.ArrayList<TopicConfig> topics) {
        this.appID = appID;
        this.topics = topics;
    }

    public AppConfig(long appID, java.util.ArrayList<TopicConfig> topics, long timestamp) {
        this.appID = appID;
        this.topics = topics;
        this.timestamp = timestamp;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(appID, 0);
        // A null list drops tag 1 from the output entirely. An empty list is not null and is still
        // written.
        if (null != topics) {
            _os.write(topics, 1);
        }
        _os.write(timestamp, 2);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.appID = _is.read(appID, 0, false);
        this.topics = (java.util.ArrayList<TopicConfig>) _is.read(cache_topics, 1, false);
        this.timestamp = _is.read(timestamp, 2, false);
    }

}
