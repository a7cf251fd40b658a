package app.text

/**
 * String helpers of the app (splitting, searching, trimming), for Java and Kotlin callers alike. A null text is taken
 * as empty where the callers pass one. The calls that carry a trailing default mask (the 6 of
 * `indexOf(path, "/", 6)`) search from the start of the text, case-sensitively.
 */
object StringUtils2 {

    /** The parts of [text] between the [delimiters]; a null text has no parts. */
    @JvmStatic
    fun split(text: CharSequence?, delimiters: Array<String>): List<String> =
        text?.split(*delimiters) ?: emptyList()

    @JvmStatic
    fun split(text: CharSequence?, delimiter: String): List<String> = split(text, arrayOf(delimiter))

    @JvmStatic
    fun splitBy(text: CharSequence?, delimiters: Array<String>): List<String> = split(text, delimiters)

    @JvmStatic
    fun splitOnDelimiters(text: CharSequence?, delimiters: Array<String>): List<String> = split(text, delimiters)

    @JvmStatic
    fun contains(text: CharSequence?, other: CharSequence?, ignoreCase: Boolean): Boolean =
        text != null && other != null && text.contains(other, ignoreCase)

    /**
     * The two-argument form (the new punch list's title watcher): whether [text] is made of the [chars] only, as a
     * title of spaces is; the save step trims the title it sends, so a title with a space among its words is a title.
     */
    @JvmStatic
    fun contains(text: CharSequence?, chars: CharSequence): Boolean =
        text != null && text.all { chars.contains(it) }

    @JvmStatic
    fun containsText(text: CharSequence?, other: CharSequence?, ignoreCase: Boolean): Boolean =
        contains(text, other, ignoreCase)

    @JvmStatic
    fun matchesText(text: CharSequence?, other: CharSequence?, ignoreCase: Boolean): Boolean =
        contains(text, other, ignoreCase)

    @JvmStatic
    fun trim(text: CharSequence?): CharSequence = text?.trim() ?: ""

    /** The text with leading white space removed. */
    @JvmStatic
    fun firstPart(text: CharSequence?): CharSequence = text?.trimStart() ?: ""

    /** The text with leading and trailing white space removed. */
    @JvmStatic
    fun lastPart(text: CharSequence?): CharSequence = trim(text)

    /** First index of [string] in [text]; [defaultMask] is the call's default mask, the search starts at 0. */
    @JvmStatic
    fun indexOf(text: CharSequence, string: String, defaultMask: Int): Int = text.indexOf(string)

    @JvmStatic
    fun indexOf(text: CharSequence, string: String, startIndex: Int, ignoreCase: Boolean, defaultMask: Int): Int =
        text.indexOf(string, if (defaultMask and 2 != 0) 0 else startIndex, ignoreCase)

    @JvmStatic
    fun indexOfString(text: CharSequence, string: String): Int = text.indexOf(string)

    @JvmStatic
    fun indexOfString(text: CharSequence, string: String, startIndex: Int): Int = text.indexOf(string, startIndex)

    @JvmStatic
    fun indexOfAny(startIndex: Int, text: CharSequence, ignoreCase: Boolean, chars: CharArray): Int =
        text.indexOfAny(chars, startIndex, ignoreCase)

    @JvmStatic
    fun regionMatchesAt(
        text: CharSequence, thisOffset: Int, other: CharSequence, otherOffset: Int, length: Int, ignoreCase: Boolean
    ): Boolean = text.regionMatches(thisOffset, other, otherOffset, length, ignoreCase)

    @JvmStatic
    fun substringByRange(text: CharSequence, range: IntRange): CharSequence = text.subSequence(range)

    @JvmStatic
    fun orDefault(text: String?, default: String): String = text ?: default

    @JvmStatic
    fun removePrefix(text: String, prefix: String): String = text.removePrefix(prefix)

    @JvmStatic
    fun equalsIgnoreCase(text: String?, other: String?): Boolean = text.equals(other, ignoreCase = true)
}
