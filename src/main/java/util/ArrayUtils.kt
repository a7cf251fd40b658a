package util

/**
 * Array lookups the daily report store uses: the value comes first, then the array searched.
 */
object ArrayUtils {

    /** Whether the array holds an element equal to the value; a null array holds nothing. */
    @JvmStatic
    fun <T> contains(value: T?, array: Array<T>?): Boolean = array != null && array.contains(value)
}
