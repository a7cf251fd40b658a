package network

import okhttp3.ResponseBody

/**
 * A failed response as the network logging sees it: HTTP status, status message and a copy of the body, so the
 * logging can read it while the caller still reads the original.
 */
class ApiResponse(val statusCode: Int, val message: String, private val body: ResponseBody) {

    fun body(): ResponseBody = body
}
