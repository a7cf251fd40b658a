package logging

import com.oracle.aconex.utils.AconexHeapLoggingHandler
import com.oracle.aconex.utils.HeapLogSender
import network.ApiRequest
import network.ApiResponse
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Last interceptor of the API client: a request that fails in transport, or comes back with an unsuccessful
 * status, is sent to Heap as a network error payload built by the handler, under the feature it belongs to.
 * The response itself is passed on unchanged.
 */
class HeapLoggingInterceptor(private val handler: AconexHeapLoggingHandler) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val category = categoryOf(request.url)
        val apiRequest = ApiRequest(ApiRequest.Endpoint(request.url.toString()), category)
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            HeapLogSender.sendHeapEvent(category, handler.getPayloadForException(apiRequest, e))
            throw e
        }
        if (!response.isSuccessful) {
            val apiResponse = ApiResponse(response.code, response.message, response.peekBody(Long.MAX_VALUE))
            HeapLogSender.sendHeapEvent(category, handler.getPayload(apiRequest, apiResponse))
        }
        return response
    }

    private fun categoryOf(url: HttpUrl): String {
        val path = url.encodedPath
        return when {
            path.contains("/mail") -> AconexHeapLoggingHandler.HeapLoggerTags.ANDROID_MAIL.tag
            path.contains("/documents") || path.contains("/drawings") ->
                AconexHeapLoggingHandler.HeapLoggerTags.ANDROID_DOC.tag
            else -> AconexHeapLoggingHandler.HeapLoggerTags.ANDROID_FIELD.tag
        }
    }
}
