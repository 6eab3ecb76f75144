package storage

import android.os.Environment
import com.lordaren.modular.common.base.util.StorageInfo

/**
 * Space on the shared (external) storage.
 */
object StorageStatsProvider {
    fun stats(): StorageInfo? = StorageInfo.of(Environment.getExternalStorageDirectory())
}
