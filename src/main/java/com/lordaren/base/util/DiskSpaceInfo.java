/*
 * Reports the free space, in bytes, of the file system holding a given path, computed as blocks
 * available to the app times block size; any failure while querying yields zero instead of an
 * exception.
 */
package com.lordaren.base.util;

import android.os.StatFs;

import java.io.File;

/**
 * Model of the available space on a disk
 */
public class DiskSpaceInfo {
    public long size = 0;

    public static DiskSpaceInfo forFile(File file) {
        DiskSpaceInfo diskSpaceInfo = new DiskSpaceInfo();
        try {
            StatFs stats = new StatFs(file.getAbsolutePath());
            long bytesPerBlock = stats.getBlockSize();
            long freeBlocks = stats.getAvailableBlocks();
            // For example, 1000 free blocks of 4096 bytes give 4096000.
            diskSpaceInfo.setSize(freeBlocks * bytesPerBlock);
        } catch (Exception ignored) {
            diskSpaceInfo.setSize(0);
        }
        
        return diskSpaceInfo;
    }
    
    public long getSize() {
        return size;
    }
    
    public void setSize(long size) {
        this.size = size;
    }
}
