/*
 * Finds the earliest position at or after startIndex where any of strings occurs and returns that
 * index with the matched string's length, or null. At a given index, the first matching string in
 * list order wins.
 */
package app.text

import kotlin.Pair

class StringListSearch(
    val strings: List<String>,
    val ignoreCase: Boolean,
): (CharSequence, Int) -> Pair<Int, Int>? {

    override fun invoke(text: CharSequence, startIndex: Int): Pair<Int, Int>? =
        findAnyOf(text, startIndex, strings, ignoreCase)
            ?.let { Pair(it.first, it.second.length) }

    private fun findAnyOf(text: CharSequence, startIndex: Int, strings: Collection<String>, ignoreCase: Boolean): Pair<Int, String>? {
        // A single case-sensitive string goes straight to indexOfString instead of the scan below.
        if (!ignoreCase && strings.size == 1) {
            val string = strings.single()
            var index = StringUtils2.indexOfString(text, string, startIndex)
            return if (index < 0) null else Pair(index, string)
        }

        // Indices run up to text.length inclusive, so an empty string can match at the end; a
        // negative startIndex is clamped to 0.
        val indices = startIndex.coerceAtLeast(0)..text.length

        if (text is String) {
            for (index in indices) {
                val matchingString = strings.firstOrNull { text.startsWith(it, index, ignoreCase) }

                if (matchingString != null) return Pair(index, matchingString)
            }
        } else {
            for (index in indices) {
                // Other CharSequence types compare each candidate over its full length against
                // text starting at index.
                val matchingString = strings.firstOrNull { StringUtils2.regionMatchesAt(it, 0, text, index, it.length, ignoreCase) }

                if (matchingString != null) return Pair(index, matchingString)
            }
        }

        return null
    }
}
