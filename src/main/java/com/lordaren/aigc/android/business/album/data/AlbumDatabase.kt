/*
 * Room database with a single album entity table at schema version 1, using the album type
 * converters for column values and exposing one DAO for access.
 */
package com.lordaren.aigc.android.business.album.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import albumdata.AlbumDao
import albumdata.AlbumEntity
import albumdata.AlbumTypeConverters

@Database(entities = [AlbumEntity::class], version = 1)
@TypeConverters(AlbumTypeConverters::class)
internal abstract class AlbumDatabase : RoomDatabase() {

    abstract fun albumDao(): AlbumDao
}
