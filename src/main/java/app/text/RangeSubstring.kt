/*
 * A function object that returns the part of sequence covered by range, delegating to
 * StringUtils2.substringByRange.
 */
package app.text

class RangeSubstring(
    val sequence: CharSequence,
): (IntRange) -> CharSequence {

    override fun invoke(range: IntRange): CharSequence =
        StringUtils2.substringByRange(sequence, range)
}
