package common

/**
 * The clock the issue screens take time stamps from (new photos are stamped with it).
 */
object AppClock {

    @JvmStatic
    fun now(): Long = System.currentTimeMillis()
}
