/*
 * Declares a Room database at schema version 1 holding the EdenUser entity, with its DAO exposed
 * through userDao().
 */
package com.lordaren.karaoke_valmetia.userinfo.data

import androidx.room.Database
import androidx.room.RoomDatabase
import app.userdb.EdenUser
import app.userdb.UserDao

@Database(entities = [EdenUser::class], version = 1, exportSchema = false)
abstract class UserDataBase : RoomDatabase() {
    abstract fun userDao(): UserDao
}
