/*
 * Result codes for changing the AI audio type: 1 means success and 2 means failure.
 */
package com.lordaren.lib_webbridge.api.qmkege.aiSing;

public interface AiSingAudioChangeCode {
    int Success = 1;
    int Fail = 2;
}
