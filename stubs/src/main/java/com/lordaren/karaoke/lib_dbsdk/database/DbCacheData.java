// Stand-in for the maker's database SDK: the base of the records it caches. The app's records
// only extend it; nothing of it is called.
package com.lordaren.karaoke.lib_dbsdk.database;

public abstract class DbCacheData {
}
