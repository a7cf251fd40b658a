@file:JvmName("UrlHelpers")

package app.network

import okhttp3.HttpUrl

/**
 * Whether the full URL (scheme, host, path and query) contains the given text.
 */
fun HttpUrl.containsText(text: String, ignoreCase: Boolean): Boolean {
    return toString().contains(text, ignoreCase)
}
