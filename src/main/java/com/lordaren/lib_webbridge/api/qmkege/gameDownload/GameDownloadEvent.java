/*
 * Pushes download progress and status messages from the host to the page, one method per event
 * name.
 */
package com.lordaren.lib_webbridge.api.qmkege.gameDownload;

public interface GameDownloadEvent {

    
    public void sendonGameDownloadProgress(OnGameDownloadProgressRspEventMsg onGameDownloadProgressRspEventMsg);
        
    
    public void sendonGameDownloadStatus(OnGameDownloadStatusRspEventMsg onGameDownloadStatusRspEventMsg);
        
}
