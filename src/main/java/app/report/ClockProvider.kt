package app.report

/**
 * The clock the report code stamps its events with, in milliseconds.
 */
object ClockProvider {
    fun now(): Long = System.currentTimeMillis()
}
