package app.base

/** The clock of the screens' date shortcuts and list refreshes. */
object TimeUtils {

    /** The current time in milliseconds since the epoch. */
    @JvmStatic
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
