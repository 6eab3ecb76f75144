package com.lordaren.lib_webbridge.api.qmkege.picture;

import java.util.ArrayList;

import web.bridge.CallbackNameHolder;

public class PicturePreviewReq extends CallbackNameHolder{
    /**
     * Both lists start empty, so a request that leaves them out yields empty lists rather than
     * null.
     */
    public ArrayList<Picture> pictures = new ArrayList<>(); //photo list
    public Long currentIndex; //current index
    public Long toUid; //touid
    public ArrayList<String> widgets = new ArrayList<>(); //button list
    public String evvivoProjectName; //evvivo module name

    /**
     * currentIndex and toUid start at 0 when the page omits them.
     */
    public PicturePreviewReq(){
        currentIndex = 0L;
        toUid = 0L;
    }
}
