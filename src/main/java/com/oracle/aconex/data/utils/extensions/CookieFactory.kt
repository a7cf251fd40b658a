/*
 * Converts a raw cookie header string into an OkHttp Cookie by parsing it with HttpCookie and
 * copying the domain, path, name and value.
 */
package com.oracle.aconex.data.utils.extensions

import okhttp3.Cookie
import java.net.HttpCookie

object CookieFactory {

  fun fromString(rawCookie: String): Cookie {
    val cookie = HttpCookie.parse(rawCookie)[0]

    val builder = Cookie.Builder().apply {
      domain(cookie.domain)
      path(cookie.path)
      name(cookie.name)
      value(cookie.value)
    }

      return builder.build()
  }
}
