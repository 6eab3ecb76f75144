package com.lordaren.modular.component.upload.ui;

import com.lordaren.modular.component.upload.photo.PictureInfoCacheData;

import java.util.ArrayList;

/**
 * One row of the album list: a photo folder (type 1) or the entry that opens the system gallery
 * (type 2).
 */
public class PhotoFolderInfo {
    public int type = 1;
    public int folderId;
    public String folderName;
    public PictureInfoCacheData cover;
    public ArrayList<PictureInfoCacheData> photos;
}
