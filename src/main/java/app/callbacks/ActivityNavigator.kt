package app.callbacks

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Helpers of the attachment lists and the annotation reader: a file type's icon and MIME type (as
 * [FileExtensions] gives them) and the dates of PDF annotations. The DI builders also take an instance as a module.
 */
class ActivityNavigator {

    companion object {

        @JvmStatic
        fun getIconResource(fileType: String?): Int = FileExtensions.getIconResource(fileType)

        @JvmStatic
        fun getMimeType(path: String): String? = FileExtensions.getMimeType(path)

        /**
         * A PDF date ("D:20240205103000+01'00'", the prefix, seconds and zone optional; no zone is UTC) as a
         * Date; null when it is not one.
         */
        @JvmStatic
        fun parseDate(text: String): Date? {
            val match = Regex("^(?:D:)?(\\d{4})(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?(\\d{2})?([Zz+\\-])?(\\d{2})?'?(\\d{2})?'?")
                .find(text.trim()) ?: return null
            val g = match.groupValues
            val digits = g[1] + g[2].ifEmpty { "01" } + g[3].ifEmpty { "01" } + g[4].ifEmpty { "00" } +
                g[5].ifEmpty { "00" } + g[6].ifEmpty { "00" }
            val format = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
            val sign = g[7]
            format.timeZone = if (sign == "+" || sign == "-") {
                TimeZone.getTimeZone("GMT" + sign + g[8].ifEmpty { "00" } + ":" + g[9].ifEmpty { "00" })
            } else {
                TimeZone.getTimeZone("UTC")
            }
            return try {
                format.parse(digits)
            } catch (e: ParseException) {
                null
            }
        }
    }
}
