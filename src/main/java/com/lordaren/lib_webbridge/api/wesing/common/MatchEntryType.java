/*
 * Integer constants for match entry points, with 0 reserved for the invalid case.
 */
package com.lordaren.lib_webbridge.api.wesing.common;

public interface MatchEntryType {
    int MATCH_ENTRY_TYPE_INVALID = 0; //无效值。
    int MATCH_ENTRY_TYPE_IM = 1; //IM匹配入口。
    int MATCH_ENTRY_TYPE_AUDIO = 2; //语音匹配入口。
    int MATCH_ENTRY_TYPE_VIDEO = 3; //视频匹配入口。
}
