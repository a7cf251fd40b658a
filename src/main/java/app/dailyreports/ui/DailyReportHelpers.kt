/*
 * Small shared helpers used by the daily report screens. They copy a field between dynamic Realm
 * objects, build strings with StringBuilder, supply a one-element dispatcher-factory iterator,
 * rethrow a failed Result, forward a PDF exception, and compare strings or request URLs.
 */
@file:JvmName("DailyReportHelpers")
@file:Suppress("INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package app.dailyreports.ui

import com.soldebex.common.PDFNetException
import com.soldebex.pdf.utils.c_2
import kotlinx.coroutines.android.AndroidDispatcherFactory
import io.realm.DynamicRealmObject
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.MainDispatcherFactory
import okhttp3.Request
import java.util.Arrays
import java.util.Locale
import java.util.ServiceConfigurationError

// Copies the value read from sourceField into targetField, then reads resultField from the source.
internal fun copyValueAndRead(
    source: DynamicRealmObject,
    sourceField: String,
    target: DynamicRealmObject,
    targetField: String,
    resultField: String
): Any? {
    // resultField is read after the write, so when source and target are the same object and
    // resultField equals targetField, the copied value is returned.
    target.set(targetField, source.get<Any?>(sourceField))
    return source.get<Any?>(resultField)
}

internal fun concatLong(prefix: String, value: Long): String {
    return StringBuilder(prefix)
        .append(value)
        .toString()
}

/**
 * The caller's builder is mutated and keeps the appended text, and a null value or suffix is
 * appended as the text "null".
 */
internal fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String?): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

/**
 * The cast makes the append(Object) overload get picked, so a null sequence adds "null" instead of
 * failing.
 */
internal fun buildFrom(sequence: CharSequence?, first: String?, second: String?): StringBuilder {
    return StringBuilder()
        .append(sequence as Any?)
        .append(first)
        .append(second)
}

/**
 * A failed Result has its exception rethrown, and any other input is discarded in favour of a new
 * empty list.
 */
internal fun newListAfterCheck(result: Any?): ArrayList<Any?> {
    if (result is Result.Failure) throw result.exception
    return ArrayList()
}

/**
 * Any failure while creating the factory is wrapped in ServiceConfigurationError, the error type
 * ServiceLoader uses for a broken provider.
 */
internal fun serviceIterator(): Iterator<MainDispatcherFactory> {
    try {
        return Arrays.asList<MainDispatcherFactory>(AndroidDispatcherFactory()).iterator()
    } catch (e: Throwable) {
        throw ServiceConfigurationError(e.message, e)
    }
}

/**
 * The two calls run in this order, with the cause passed only to the second.
 */
internal fun handleException(cause: PDFNetException) {
    c_2.b()
    c_2.f(cause)
}

/**
 * Writes to standard output, so prefix "count=" and value 3 print the line "count=3".
 */
internal fun reportWithNumber(prefix: String, value: Int) {
    println(
        StringBuilder(prefix)
            .append(value)
            .toString()
    )
}

/**
 * Only value is lowercased, using the default locale, so an expected string with uppercase letters
 * never matches and a null expected gives false.
 */
internal fun equalsLowercase(value: String, expected: String?): Boolean =
    expected == value.lowercase(Locale.getDefault())

/**
 * Matches against the whole URL text, including scheme, host and query string.
 */
internal fun targetContains(request: Request, text: String, ignoreCase: Boolean): Boolean =
    request.url.toString().contains(text, ignoreCase)
