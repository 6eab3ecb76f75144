/*
 * Bundles an int type, a long lAiId, an optional nested AiBase struct, an optional list of
 * AiResponseMessage structs and an int latencySeconds as JCE tags 0 to 4. readFrom decodes the
 * nested struct and the list through the static cache_aiBaseInfo and cache_aiResList templates,
 * and writeTo emits the same tags in the same order. The two object fields start null and are left
 * out of the output while null; the three numbers are always written.
 */
package alravo;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class PushMessageUserGreeting extends JceStruct {
    /**
     * Shared by every instance; readFrom passes it to the decoder for tag 2 instead of the current
     * aiBaseInfo.
     */
    public static AiBase cache_aiBaseInfo = new AiBase();
    public static ArrayList<AiResponseMessage> cache_aiResList = new ArrayList();
    public static int cache_type = 0;
    private static final long serialVersionUID = 0L;
    public int type = 0;
    public long lAiId = 0L;
    @Nullable
    public AiBase aiBaseInfo = null;
    @Nullable
    public ArrayList<AiResponseMessage> aiResList = null;
    public int latencySeconds = 0;

    public PushMessageUserGreeting() {
    }

    public PushMessageUserGreeting(int type) {
        this.type = type;
    }

    public PushMessageUserGreeting(int type, long lAiId) {
        this.type = type;
        this.lAiId = lAiId;
    }

    public PushMessageUserGreeting(int type, long lAiId, AiBase aiBaseInfo) {
        this.type = type;
        this.lAiId = lAiId;
        this.aiBaseInfo = aiBaseInfo;
    }

    public PushMessageUserGreeting(int type, long lAiId, AiBase aiBaseInfo, ArrayList<AiResponseMessage> aiResList) {
        this.type = type;
        this.lAiId = lAiId;
        this.aiBaseInfo = aiBaseInfo;
        this.aiResList = aiResList;
    }

    public PushMessageUserGreeting(int type, long lAiId, AiBase aiBaseInfo, ArrayList<AiResponseMessage> aiResList, int latencySeconds) {
        this.type = type;
        this.lAiId = lAiId;
        this.aiBaseInfo = aiBaseInfo;
        this.aiResList = aiResList;
        this.latencySeconds = latencySeconds;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        // The three numeric fields keep their current values when their tags are missing, while
        // aiBaseInfo and aiResList take whatever the decoder returns for tags 2 and 3.
        this.type = inputStream.read(this.type, 0, false);
        this.lAiId = inputStream.read(this.lAiId, 1, false);
        this.aiBaseInfo = (AiBase)inputStream.read(cache_aiBaseInfo, 2, false);
        this.aiResList = (ArrayList)inputStream.read(cache_aiResList, 3, false);
        this.latencySeconds = inputStream.read(this.latencySeconds, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.type, 0);
        outputStream.write(this.lAiId, 1);
        if (this.aiBaseInfo != null) {
            outputStream.write(this.aiBaseInfo, 2);
        }

        if (this.aiResList != null) {
            outputStream.write(this.aiResList, 3);
        }

        outputStream.write(this.latencySeconds, 4);
    }

    // The cached list holds one element so the decoder knows the item type
    static {
        cache_aiResList.add(new AiResponseMessage());
    }
}
