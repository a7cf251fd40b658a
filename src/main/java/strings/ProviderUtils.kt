package strings

/**
 * String helper of the app (written from its callers): joins three parts, a null part as "null".
 */
object ProviderUtils {
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?): String = first + second + third
}
