/*
 * Function object that uppercases a string's first character, returning empty input unchanged.
 */
package app.lobby.coroutines

object CapitalizeFirstLetter2 : (String) -> String {
    override fun invoke(text: String): String {
        return if (text.isNotEmpty()) {
            text.replaceFirstChar { it.uppercaseChar() }
        } else text
    }
}
