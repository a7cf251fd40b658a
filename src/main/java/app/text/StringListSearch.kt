package app.text

import ao.Pair2

class StringListSearch(
    val strings: List<String>,
    val ignoreCase: Boolean,
): (CharSequence, Int) -> Pair2<Int, Int>? {

    /**
     * The pair holds the match index and the length of the matched string.
     */
    override fun invoke(text: CharSequence, startIndex: Int): Pair2<Int, Int>? =
        findAnyOf(text, startIndex, strings, ignoreCase)
            ?.let { Pair2(it.first, it.second.length) }

    private fun findAnyOf(text: CharSequence, startIndex: Int, strings: Collection<String>, ignoreCase: Boolean): Pair2<Int, String>? {
        // A single case-sensitive string needs only a plain index search.
        if (!ignoreCase && strings.size == 1) {
            val string = strings.single()
            var index = StringUtils2.indexOfString(text, string, startIndex)
            return if (index < 0) null else Pair2(index, string)
        }

        // A negative start is clamped to 0, and text.length is included so an empty string can
        // match at the end.
        val indices = startIndex.coerceAtLeast(0)..text.length

        if (text is String) {
            for (index in indices) {
                // At a given index, the earliest string in the list wins, not the longest.
                val matchingString = strings.firstOrNull { text.startsWith(it, index, ignoreCase) }

                if (matchingString != null) return Pair2(index, matchingString)
            }
        } else {
            for (index in indices) {
                val matchingString = strings.firstOrNull { StringUtils2.regionMatchesAt(it, 0, text, index, it.length, ignoreCase) }

                if (matchingString != null) return Pair2(index, matchingString)
            }
        }

        return null
    }
}
