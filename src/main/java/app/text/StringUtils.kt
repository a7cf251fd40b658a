package app.text

import android.text.Html

/**
 * String comparisons and conversions of the app, for Java and Kotlin callers alike; a null text equals only null and
 * matches no pattern.
 */
object StringUtils {

    @JvmStatic
    fun equals(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)

    @JvmStatic
    fun isEqual(text: String?, other: String?, ignoreCase: Boolean): Boolean = equals(text, other, ignoreCase)

    @JvmStatic
    fun textEquals(text: String?, other: String?, ignoreCase: Boolean): Boolean = equals(text, other, ignoreCase)

    @JvmStatic
    fun areEqual(text: String?, other: String?, ignoreCase: Boolean): Boolean = equals(text, other, ignoreCase)

    @JvmStatic
    fun matches(text: String?, other: String?, ignoreCase: Boolean): Boolean = equals(text, other, ignoreCase)

    @JvmStatic
    fun equalsIgnoreCase(text: String?, other: String?): Boolean = equals(text, other, true)

    @JvmStatic
    fun equalsIgnoreCase(text: String?, other: String?, ignoreCase: Boolean): Boolean = equals(text, other, ignoreCase)

    @JvmStatic
    fun contains(text: CharSequence?, other: CharSequence?, ignoreCase: Boolean): Boolean =
        text != null && other != null && text.contains(other, ignoreCase)

    @JvmStatic
    fun startsWith(text: String?, prefix: String, ignoreCase: Boolean): Boolean =
        text != null && text.startsWith(prefix, ignoreCase)

    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
        text.replace(oldValue, newValue, ignoreCase)

    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    /** A label for a button: the text with its first letter in upper case. */
    @JvmStatic
    fun toButtonLabel(text: String): String = text.replaceFirstChar { it.titlecase() }

    /** The visible text of an HTML fragment. */
    @JvmStatic
    fun toPlainText(html: String): String = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()
}
