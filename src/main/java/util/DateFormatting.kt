package util

import android.content.Context
import app.ui4.DateUtils
import java.util.Date

/** This date in the device's zone by the pattern, as DateUtils.formatWithPattern gives it. */
fun Date.formatWithPattern(context: Context?, pattern: String): String =
    DateUtils.formatWithPattern(this, context, pattern)
