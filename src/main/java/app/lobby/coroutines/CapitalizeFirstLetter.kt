/*
 * Uppercases only the first character; empty strings are returned unchanged.
 */
package app.lobby.coroutines

object CapitalizeFirstLetter : (String) -> String {
    override fun invoke(p1: String): String {
        return if (p1.isNotEmpty()) p1[0].uppercaseChar() + p1.substring(1) else p1
    }

}
