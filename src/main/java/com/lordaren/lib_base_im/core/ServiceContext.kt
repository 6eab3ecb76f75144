/*
 * Builds and owns the per-account chat services: configuration, preferences, reporting, the remote
 * caller, a Room message database wrapped in a proxy, and the task dispatcher, datasource and
 * event center, all sharing one coroutine scope. Kotlin initializes properties top to bottom, so
 * each component built with this sees only the properties declared above it. Construction starts
 * an async job that reports database statistics and then clears cached tables if needed; callers
 * wait for it through awaitInit. dispose runs once: it cancels the scope, reports again, closes
 * the database and can delete the file and sync state.
 */
package com.lordaren.lib_base_im.core

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import app.chat.db.GroupDao
import app.chat.db.MessageDao
import app.chat.db.MessageDatabase
import app.chat.db.SessionDao
import app.chat.db.UserDao
import app.executor.UnsafeExecutor
import app.support.Requester
import com.lordaren.lib_base_im.contract.KIMAuthInfo
import com.lordaren.lib_base_im.contract.KIMOptions
import com.lordaren.lib_base_im.core.coroutines.KIMCoroutines
import com.lordaren.lib_base_im.core.database.Database
import com.lordaren.lib_base_im.core.database.MessageDbType
import com.lordaren.lib_base_im.core.database.proxy.DatabaseSQLiteOpenHelperFactory
import com.lordaren.lib_base_im.core.datasource.DatasourceImpl
import com.lordaren.lib_base_im.core.datasource.RemoteCallerImpl
import com.lordaren.lib_base_im.core.events.EventCenterImpl
import com.lordaren.lib_base_im.core.report.ReportDispatcher
import com.lordaren.lib_base_im.core.tasks.TaskDispatcherImpl
import com.lordaren.lib_base_im.utils.ExtensionUtil
import renvenex.AppConfig
import im.session.SessionStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import fenvatra.KimLog
import report4.ReportEvent
import session.MessageService
import session.SessionRepository
import database.proxy.DatabaseProxy
import net.obdavel.WnsRequester
import java.util.concurrent.atomic.AtomicBoolean

class ServiceContext(
    mApplication: Application,
    mAuthInfo: KIMAuthInfo,
    mRequester: Requester,
    mOptions: KIMOptions
) {
    val application: Application = mApplication
    val authInfo: KIMAuthInfo = mAuthInfo
    val requester: Requester = mRequester
    val options: KIMOptions = mOptions

    val appConfig: AppConfig =
        AppConfig(mAuthInfo.getAppId(), mAuthInfo.getAppKey(), mAuthInfo.getLanguage2(), mAuthInfo.getExtConfigs())

    val scope: CoroutineScope = KIMCoroutines.createScope()
    val contextHelper: ServiceContextRuntime = ServiceContextRuntime()
    /**
     * One file per account, e.g. authKey "abc" gives "KIM_DB_abc.db"; the same name is used by
     * createStore, clearCaches and reportDatabase.
     */
    private val dbName: String = String.format("KIM_DB_%s.db", mAuthInfo.authKey)

    val preferences: ServiceContextPreferences = ServiceContextPreferences(mApplication, mAuthInfo.authKey)

    /**
     * Runs in declaration order, after preferences and before config, so a WnsRequester has its
     * host uid set before config, reporter and remoteCaller receive the requester.
     */
    init {
        if (mRequester is WnsRequester) {
            mRequester.setHostUserId(mAuthInfo.getHostUid().toString())
        }
    }

    val config: ServiceContextConfig = ServiceContextConfig(scope, preferences, appConfig, mRequester)

    val reporter: ReportDispatcher =
        ReportDispatcher(application, authInfo, appConfig, requester)

    val remoteCaller: MessageService =
        RemoteCallerImpl(appConfig, accountId, requester)

    /**
     * With useMemoryDatabase the data lives only in memory and dbName is ignored; otherwise Room
     * opens the file named dbName.
     */
    val database: MessageDatabase =
        createStore( mApplication,dbName, mOptions.useMemoryDatabase)

    /**
     * These three receive the context while it is still being constructed, so only the properties
     * declared above this line are set when their constructors run.
     */
    val taskDispatcher: TaskDispatcherImpl =
        TaskDispatcherImpl(this@ServiceContext)

    val datasource: SessionRepository =
        DatasourceImpl(this@ServiceContext)

    val eventCenter: SessionStore =
        EventCenterImpl(this@ServiceContext)

    /**
     * Starts as soon as the object exists; reporting runs before clearing, so the counts describe
     * the data left over from the last run.
     */
    val initJob: Deferred<Unit> = scope.async {
        reportDatabase()
        prepareDatabase()
    }

    private val disposed = AtomicBoolean(false)
    val accountId: Long
        get() = authInfo.getHostUid()
    val userId: String
        get() = authInfo.authKey
    val chatStore: GroupDao
        get() = database.groupDao
    val recordStore: MessageDao
        get() = database.messageDao
    val sessionDao: SessionDao
        get() = database.sessionDao
    val userDao: UserDao
        get() = database.userDao
    val isDisposed: Boolean
        get() = disposed.get()

    /**
     * Tables are cleared when caching is disabled or the stored flag is false. The flag saved
     * afterwards is !disableCache, e.g. a run with disableCache=true stores false, so the next run
     * with caching enabled still clears once before the data is kept.
     */
    private suspend fun prepareDatabase() {
        val disableCache = options.disableCache
        val cacheValid = preferences.isDatabaseCacheValid()
        //禁用缓存：或 上次缓存无效
        if (disableCache || !cacheValid) {
            database.sessionDao.deleteAll()
            database.messageDao.deleteUnsent()
            database.groupDao.deleteAllGroups()
            database.userDao.deleteAll()
        }
        preferences.saveDatabaseCacheValid(!disableCache)
        KimLog.info(
            ServiceContext.TAG,
            "prepareDatabase disableCache=" + disableCache + ", currentCacheValid=" + cacheValid
        )
    }

    /**
     * Waits for config first, then initJob; an exception from initJob goes to the handler, which
     * logs its message.
     */
    suspend fun awaitInit() {
        config.awaitInit()
        with(ExtensionUtil) { initJob.tryAwait { e: Exception ->
            KimLog.error(ServiceContext.TAG, "awaitInit error:" + e.message)
        } }
    }

    /**
     * Called only from dispose after database.close, so the file is no longer open when deleted.
     */
    private suspend fun clearCaches() {
        application.deleteDatabase(dbName)
        preferences.clearLastSyncMailSeq()
        KimLog.info(ServiceContext.TAG, "clearCaches done")
    }

    /**
     * getAndSet lets only the first call proceed and return true; later calls return false. The
     * scope job is cancelled and joined before the database closes, so initJob and scopes from
     * createScope have stopped first.
     */
    suspend fun dispose(clearCaches: Boolean): Boolean {
        val first = !disposed.getAndSet(true)
        KimLog
            .info(ServiceContext.TAG, "dispose clearCaches=" + clearCaches + ", isFirst=" + first)
        if (!first) return false
        KimLog.info(ServiceContext.TAG, "dispose running...")
        val job = scope.coroutineContext.job
        job.cancelAndJoin()
        reportDatabase(false)
        reporter.dispose()
        database.close()
        if (clearCaches) {
            clearCaches()
        }
        KimLog.info(ServiceContext.TAG, "dispose completed!")
        return true
    }

    /**
     * Returns null when reporting is disabled, so callers report through a safe call.
     */
    fun createReport(key: String): ReportEvent? {
        return if (options.disableReport) {
            null
        } else ReportEvent(key, reporter)

    }

    // Child scope whose job is a child of the main scope's job
    fun createScope(): CoroutineScope {
        // The new Job is a child of the main job, so the cancelAndJoin in dispose also cancels
        // every scope returned here.
        val context = scope.coroutineContext
        return CoroutineScope(context.plus(Job(context.job)))

    }

    /**
     * int1 is 1 from init and 2 from dispose; int2 is 1 when caching is enabled, else 2. The
     * second unread count and the CMD count are queried only when the first count is above 0.
     */
    fun reportDatabase(fromInit: Boolean = true) {
        val event = createReport("all_page#all_module#null#tech_initialization#112")
        event?.report {
            setInt1(if (fromInit) 1 else 2)
            val cacheEnabled = !options.disableCache
            setInt2(if (cacheEnabled) 1 else 2)
            val unread = sessionDao.countUnread(0)
            setInt3(unread)
            setInt4(if (unread > 0) sessionDao.countUnread(1) else 0)
            val record = recordStore.getCount()
            setInt5(record)
            setInt6(if (record > 0) recordStore.countByType(MessageDbType.CMD) else 0)
            if (cacheEnabled) {
                val file = application.getDatabasePath(dbName)
                val len = if (file.exists()) file.length() else 0L
                // Missing file reports 0; toInt keeps only the low 32 bits of lengths beyond
                // Int.MAX_VALUE.
                setInt7(len.toInt())
            }
        }

    }


    companion object DatabaseFactory {
        private const val TAG: String = "ServiceContext"

        /**
         * A file database gets the migrations, the custom open-helper factory and destructive
         * fallback, so a version with no migration path is recreated empty. Query and transaction
         * work share one UnsafeExecutor over KIMCoroutines.executor.
         */
        private fun buildDatabase(
            application: Application,
            dbName: String,
            useMemory: Boolean
        ): Database {
            val builder: RoomDatabase.Builder<Database>
            if (useMemory) {
                KimLog.info(ServiceContext.TAG, "buildDatabase with memory")
                builder = Room.inMemoryDatabaseBuilder(application, Database::class.java)
            } else {
                KimLog.info(ServiceContext.TAG, "buildDatabase with file")
                builder = Room.databaseBuilder(application, Database::class.java, dbName)
                    .addMigrations(*Database.Companion.migrations())
                    .openHelperFactory(DatabaseSQLiteOpenHelperFactory())
                    .fallbackToDestructiveMigration()
            }
            val queryExecutor = UnsafeExecutor(
                "ROOM",
                KIMCoroutines.executor
            )
            val db: Database = builder
                .setQueryExecutor(queryExecutor)
                .setTransactionExecutor(queryExecutor)
                .build()
            return db
        }

        private fun createStore(
            mApplication: Application,
            dbName: String, useMemory: Boolean
        ): MessageDatabase {
            val db = buildDatabase(mApplication,dbName, useMemory)
            // Callers get the Database wrapped in DatabaseProxy, typed as MessageDatabase.
            return DatabaseProxy(db)
        }
    }
}
