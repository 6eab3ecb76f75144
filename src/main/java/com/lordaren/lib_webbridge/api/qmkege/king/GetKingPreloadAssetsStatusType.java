/*
 * Constants interface; its int fields are implicitly public, static and final.
 */
package com.lordaren.lib_webbridge.api.qmkege.king;

public interface GetKingPreloadAssetsStatusType {
    int UNFINISHED = 0;//未完成
    int FINISHED  = 1;//已完成
}
