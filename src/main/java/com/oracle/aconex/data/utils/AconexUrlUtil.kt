/*
 * Rebuilds a URL from its scheme, authority, path, query and port, collapsing doubled slashes in
 * the path. Any scheme other than exactly "http" or "https" yields an empty string. The parts go
 * through java.net.URI, which percent-encodes illegal characters, and when a query is present the
 * whole result is URL-decoded again afterwards.
 */
package com.oracle.aconex.data.utils

import java.io.UnsupportedEncodingException
import java.net.URI
import java.net.URLDecoder

class AconexUrlUtil {
        companion object {
            private const val HTTP_PROTOCOL = "http://"
            private const val HTTPS_PROTOCOL = "https://"
            private const val HTTPS_SCHEME = "https"
            private const val HTTP_SCHEME = "http"

            @Throws(UnsupportedEncodingException::class)
            fun replaceDoubleSlash(baseUrl: String?,scheme:String,authority:String,path:String,query:String?, port:Int?):String{
                     // The match is case-sensitive, so a scheme of "HTTPS" gives an empty pro and
                     // the method returns "".
                     val pro = when(scheme){
                     HTTPS_SCHEME -> {"https"}
                    HTTP_SCHEME -> {"http"}
                         else -> {""}
                     }
                // no port is given as -1 or null
                val port= if(port == null || port == -1) "" else port.toString()
                val formedUriString = if(pro.isNotEmpty()){
                    val string = if(path.contains("//")){
                        // replace works on non-overlapping pairs from left to right, so "a//b"
                        // becomes "a/b" but "a///b" becomes "a//b".
                        path.replace("//","/")
                    }else{
                        path
                    }

                    if(port.isNotEmpty()){
                        // The seven-argument constructor takes a separate host and int port. The
                        // five-argument form below takes the authority as given, which may already
                        // include a port.
                        URI(pro, null, authority, port.toInt(), string, query, null).toString()
                    }else{
                        URI(pro, authority, string, query, null).toString()
                    }
                }else ""
                return if (!query.isNullOrEmpty()) {
                  // Decoding reverses the escapes that URI added, such as "%20" back to a space,
                  // and it also turns '+' into a space.
                  val decodeUrl =  URLDecoder.decode(formedUriString, "UTF-8")
                    decodeUrl
                }else {
                    formedUriString
                }
            }
        }
}
