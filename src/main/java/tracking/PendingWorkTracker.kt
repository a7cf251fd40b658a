package tracking

/**
 * Counts units of pending work. Each finished unit takes one off [pendingCount] under [lock]; the
 * unit that brings it to zero calls [onAllDone], which marks the tracker finished and runs
 * [onDone] once. A count taken below zero is kept as [failure].
 */
class PendingWorkTracker(@JvmField var pendingCount: Long, private val onDone: Runnable) {

    @JvmField
    val lock = Any()

    @JvmField
    var finished = false

    @JvmField
    var failure: Throwable? = null

    fun onAllDone() {
        synchronized(lock) {
            if (finished) return
            finished = true
        }
        onDone.run()
    }
}
