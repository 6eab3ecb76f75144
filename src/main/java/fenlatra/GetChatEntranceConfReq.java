/*
 * Request carrying a long aiId, an int scene and a groupId string under JCE tags 0, 1 and 2. The
 * two numbers are always written and groupId only when non-null.
 */
package fenlatra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetChatEntranceConfReq extends JceStruct {
    public static int cache_scene;

    public GetChatEntranceConfReq() {
        aiId = 0L;
        scene = 0;
        groupId = "";
    }

    public GetChatEntranceConfReq(long aiId) {
        scene = 0;
        groupId = "";
        this.aiId = aiId;
    }

    /**
     * groupId defaults to an empty string, not null, so requests built by this and the shorter
     * constructors still emit tag 2.
     */
    public GetChatEntranceConfReq(long aiId, int scene) {
        this.groupId = "";
        this.aiId = aiId;
        this.scene = scene;
    }

    public GetChatEntranceConfReq(long aiId, int scene, String groupId) {
        this.aiId = aiId;
        this.scene = scene;
        this.groupId = groupId;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.aiId = jceinputstream.read(this.aiId, 0, false);
        // Passing this.scene as the fallback keeps the prior value, 0 by default, when tag 1 is
        // absent from the input.
        this.scene = jceinputstream.read(this.scene, 1, false);
        this.groupId = jceinputstream.readString(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.aiId, 0);
        jceoutputstream.write(this.scene, 1);
        String groupId = this.groupId;
        if (groupId != null)
            jceoutputstream.write(groupId, 2);
    }

    private static final long serialVersionUID = 0L;
    public long aiId;
    public int scene;
    @Nullable
    public String groupId;
}
