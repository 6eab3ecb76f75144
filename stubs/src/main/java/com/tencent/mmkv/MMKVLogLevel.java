// Stand-in for Tencent MMKV (com.tencent.mmkv), the maker's key-value store: log levels.
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug, LevelInfo, LevelWarning, LevelError, LevelNone
}
