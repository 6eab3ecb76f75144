package fenlatra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import y8.c_2;
import y8.d_2;

/**
 * aiId at tag 0 and scene at tag 1 are always written; groupId at tag 2 only when non-null.
 */
public final class GetChatEntranceConfReq extends JceStruct {
    public static int cache_scene;

    /**
     * groupId defaults to "", so it is written. Pass null to leave tag 2 out.
     */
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
    public void readFrom(c_2 jceinputstream) {
        this.aiId = jceinputstream.f(this.aiId, 0, false);
        // Order and tags match writeTo: aiId 0, scene 1, groupId 2.
        this.scene = jceinputstream.e(this.scene, 1, false);
        this.groupId = jceinputstream.y(2, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        jceoutputstream.j(this.aiId, 0);
        jceoutputstream.i(this.scene, 1);
        String groupId = this.groupId;
        if (groupId != null)
            jceoutputstream.m(groupId, 2);
    }

    private static final long serialVersionUID = 0L;
    public long aiId;
    public int scene;
    @Nullable
    public String groupId;
}
