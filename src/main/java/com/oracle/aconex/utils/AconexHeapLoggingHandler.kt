/*
 * Builds LoggingPayload records that describe failed network requests. getPayload reads the
 * response body, parses it as JSON when it can, and copies five optional server error fields.
 * getPayloadForException has no response, so it fills those fields with empty strings. Both take
 * the URL and category from the request, stamp the payload with the current UTC time from
 * getCurrentDateTime, and ask SessionCache whether related info is available. The nested enums
 * supply fixed tag strings, and ErrorFields is an optional part of a payload.
 */
package com.oracle.aconex.utils

import android.annotation.SuppressLint
import model.SessionCache
import org.json.JSONException
import org.json.JSONObject
import network.ApiRequest
import network.ApiResponse
import java.io.IOException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AconexHeapLoggingHandler {

    @SuppressLint("SimpleDateFormat")
    fun getCurrentDateTime(): String {
        val date = Date()
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads. The literal Z is correct only because the zone is set to UTC below; a time of
        // 14:05:03.042 UTC formats its time part as T14:05:03.042Z.
        val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(date)
    }

    @Throws(IOException::class)
    fun getPayload(
        request: ApiRequest,
        response: ApiResponse
    ): LoggingPayload {
       // Reading the body can throw IOException, which propagates to the caller as the @Throws
       // annotation declares.
       val body = response.body().string()
        var jsonObject: JSONObject? = null
        // A body that is not a JSON object, such as an empty string or HTML, leaves jsonObject
        // null, so every server field below becomes null.
        try {
            jsonObject = JSONObject(body)
        } catch (e: JSONException) {
            e.stackTrace
        }

        // has() guards each read, so an absent key yields null instead of a JSONException; for a
        // body of {"requestId":"r1"}, requestId is r1 and the other four fields are null.
        val requestId = if (jsonObject != null && jsonObject.has("requestId")) {
            jsonObject.getString("requestId")
        } else {
            null
        }
        val errorCode = if (jsonObject != null && jsonObject.has("errorCode")) {
            jsonObject.getString("errorCode")
        } else {
            null
        }
        val errorKey = if (jsonObject != null && jsonObject.has("errorKey")) {
            jsonObject.getString("errorKey")
        } else {
            null
        }
        val errorType = if (jsonObject != null && jsonObject.has("errorType")) {
            jsonObject.getString("errorType")
        } else {
            null
        }
        val errorMessage = if (jsonObject != null && jsonObject.has("errorMessage")) {
            jsonObject.getString("errorMessage")
        } else {
            null
        }

        // The !! operators throw NullPointerException if the request lacks a URL or category, and
        // by then the body has already been read.
        val endPoint = request.endpoint.url
        val category = request.category
        // errorCode holds the HTTP status as text, so 404 becomes "404", while the code taken from
        // the body goes into serverErrorCode.
        return LoggingPayload(
            date = getCurrentDateTime(),
            errorCode = response.statusCode.toString(),
            errorMessage = response.message,
            clientErrorType = HeapLoggerErrorType.NETWORK_ERROR.tag,
            url = endPoint!!,
            errorCategory = category!!,
            requestId = requestId,
            serverErrorCode = errorCode,
            serverErrorKey = errorKey,
            serverErrorType = errorType,
            serverErrorMessage = errorMessage,
            isScpUser = SessionCache.isRelatedInfoAvailable()
        )
    }


    fun getPayloadForException(
        request: ApiRequest,
        exception: IOException,
    ): LoggingPayload {
        val endPoint = request.endpoint.url
        val category = request.category
        // errorMessage is the fixed prefix plus exception.message, and a null message appears as
        // the text null. The server fields are empty strings here, whereas getPayload uses null
        // for absent ones.
        return LoggingPayload(
            date = getCurrentDateTime(),
            errorCode = "",
            errorMessage = "UnknownHostException ${exception.message}",
            clientErrorType = AconexHeapLoggingHandler.HeapLoggerErrorType.NETWORK_ERROR.tag,
            url = endPoint!!,
            errorCategory = category!!,
            requestId = "",
            serverErrorCode = "",
            serverErrorKey = "",
            serverErrorType = "",
            serverErrorMessage = "",
            isScpUser = SessionCache.isRelatedInfoAvailable()
        )

    }

    enum class HeapLoggerTags(val tag: String) {
        ANDROID_FIELD("Android Field"),
        ANDROID_MAIL("Android Mail"),
        ANDROID_DOC("Android Documents");
    }

    enum class HeapLoggerErrorType(val tag: String) {
        NETWORK_ERROR("Network Error");

    }

    /**
     * A plain class, not a data class, so it has no generated equals or toString; url and
     * errorCategory have no defaults and must be given. Neither builder above sets errorFields, so
     * it stays null.
     */
    class LoggingPayload(
        var date: String = "",
        var errorCode: String = "",
        var errorMessage: String = "",
        var clientErrorType: String = "",
        var url: String,
        var errorCategory: String,
        var errorFields: AconexHeapLoggingHandler.ErrorFields? = null,
        var requestId: String? = null,
        var serverErrorCode: String? = null,
        var serverErrorKey: String? = null,
        var serverErrorType: String? = null,
        var serverErrorMessage: String? = null,
        var isScpUser: Boolean? = null
    )


    class ErrorFields(
        var code: String = "",
        var name: String = "",
        var description: String = "",
        var fieldType: String = ""
    )

}
