package app.task

/**
 * One step of KIM's work (a fetch, a sync, a publish): run hands the params to doTask.
 */
interface Task<P, R> {
    suspend fun doTask(params: P): R

    suspend fun run(params: P): R = doTask(params)
}
