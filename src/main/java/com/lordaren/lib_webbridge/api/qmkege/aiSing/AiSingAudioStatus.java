/*
 * Audio states as int constants from 1 to 4; no state has the value 0.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

public interface AiSingAudioStatus {
    int Using = 1;
    int NotDownloaded = 2;
    int Downloading = 3;
    int DownloadCompleted = 4;
}
