/*
 * Accepts an edit to a numeric text field only if the resulting text is a short signed decimal
 * that falls in the configured range; a null return keeps the typed text and an empty string drops
 * it.
 */
package app.dailyreports4

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DecimalRangeInputFilter(private val minValue: Int?, private val maxValue: Int?) : InputFilter {

    /**
     * Allows an optional minus sign, up to two whole digits, an optional dot and up to two
     * decimals, so "-12.34" and "12." match but "123" does not.
     */
    private val pattern: Pattern = Pattern.compile("^-?([0-9]{0,2})[.]?([0-9]{1,2})?$")

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val destText = dest?.toString() ?: ""
        // Builds the full text as it would be after the edit by splicing the typed characters over
        // the replaced range of the current text.
        val input = destText.substring(0, dstart) + (source?.subSequence(start, end)?.toString() ?: "") + destText.substring(dend)
        val matcher = pattern.matcher(input)

        // A lone "." is still let through when the field has no dot yet, even if the text it would
        // produce fails the pattern.
        if (!matcher.matches() && (source != "." || (dest != null && dest.contains("."))))
            return ""

        return try {
            val value = input.toFloat()
            val minVal = minValue?.toFloat()
            val maxVal = maxValue?.toFloat()

            // With both bounds the check is inclusive and ignores their order, so bounds (50, 0)
            // act like 0..50 and typing "7" after "4" gives 47 and is kept; a single bound is a
            // strict comparison.
            val matchesRange = when {
                minVal != null && maxVal != null ->
                    if (maxVal > minVal) value in minVal..maxVal else value in maxVal..minVal
                minVal != null -> value > minVal
                maxVal != null -> value < maxVal
                else -> false
            }

            if (matchesRange) null else ""
        } catch (e: NumberFormatException) {
            // Text such as "" or "-" cannot be parsed; the edit is then kept only when it types
            // the field's first dot.
            if (source == "." && (dest?.contains(".") != true)) null else ""
        }
    }
}
