/*
 * Finds the first of chars at or after startIndex and returns its index with match length 1, or
 * null when none occurs.
 */
package app.text

import kotlin.Pair

class CharIndexSearch(
    val chars: CharArray,
    val ignoreCase: Boolean,
): (CharSequence, Int) -> Pair<Int, Int>? {

    override fun invoke(text: CharSequence, startIndex: Int): Pair<Int, Int>? {
        val index = StringUtils2.indexOfAny(startIndex, text, ignoreCase, chars)
        if (index < 0) {
            return null
        }
        return Pair(index, 1)
    }
}
