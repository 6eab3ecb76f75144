/*
 * Pairs a numeric topic id at tag 0 with its topic text at tag 1 as a JCE struct. The id is always
 * written and keeps its current value if absent on read. The text is written only when non-null,
 * so the default empty string is still emitted.
 */
package talbetia;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GreetingTopicItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long topicId = 0L;
    @Nullable
    public String topic = "";

    @Override
    public void readFrom(JceInputStream inputStream) {
        topicId = inputStream.read(topicId, 0, false);
        topic = inputStream.readString(1, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(topicId, 0);
        if (topic != null) {
            outputStream.write(topic, 1);
        }
    }

    public GreetingTopicItem() {
    }

    public GreetingTopicItem(long topicId) {
        this.topicId = topicId;
    }

    public GreetingTopicItem(long topicId, String topic) {
        this.topicId = topicId;
        this.topic = topic;
    }
}
