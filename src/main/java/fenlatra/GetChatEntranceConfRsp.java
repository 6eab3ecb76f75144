/*
 * Response with an optional list of ChatEntranceItem under tag 0 and an optional PanelButton under
 * tag 1, each written only when non-null. The static block prepares both decoding templates before
 * any instance exists: a one-item list for the element type and a default PanelButton.
 */
package fenlatra;

import androidx.annotation.Nullable;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import alravo.ChatEntranceItem;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class GetChatEntranceConfRsp extends JceStruct {
    public static ArrayList<ChatEntranceItem> cache_confList = new ArrayList<>();
    /**
     * The static block assigns it alongside the list template, so both are ready before readFrom
     * can run.
     */
    public static PanelButton cache_leftPanel;

    static {
        ChatEntranceItem cache_confList_temp = new ChatEntranceItem();
        cache_confList.add(cache_confList_temp);
        cache_leftPanel = new PanelButton();
    }

    public GetChatEntranceConfRsp() {
        confList = null;
        leftPanel = null;
    }

    public GetChatEntranceConfRsp(ArrayList<ChatEntranceItem> confList) {
        this.leftPanel = null;
        this.confList = confList;
    }

    public GetChatEntranceConfRsp(ArrayList<ChatEntranceItem> confList, PanelButton leftPanel) {
        this.confList = confList;
        this.leftPanel = leftPanel;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        this.confList = (ArrayList<ChatEntranceItem>) jceinputstream.read(cache_confList, 0, false);
        this.leftPanel = (PanelButton) jceinputstream.read(cache_leftPanel, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        // The two fields are handled independently: a response can carry the panel without the
        // list or the other way round, and each missing one just leaves its tag out.
        ArrayList<ChatEntranceItem> arraylist = this.confList;
        if (arraylist != null)
            jceoutputstream.write(arraylist, 0);
        PanelButton panelButton = this.leftPanel;
        if (panelButton != null)
            jceoutputstream.write(panelButton, 1);
    }

    private static final long serialVersionUID = 0L;
    @Nullable
    public ArrayList<ChatEntranceItem> confList;
    @Nullable
    public PanelButton leftPanel;
}
