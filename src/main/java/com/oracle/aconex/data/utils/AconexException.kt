package com.oracle.aconex.data.utils

import java.io.IOException
import java.net.SocketTimeoutException
import java.util.NoSuchElementException
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import retrofit2.HttpException

class AconexException(
    val type: Type,
    message: String,
    val errorBody: HttpErrorBody? = null,
    var originalException: Throwable? = null
) : Throwable(message) {

    /**
     * The type name doubles as the message.
     */
    constructor(type: Type) : this(type, type.toString())

    /**
     * Null body fields are appended as the text "null", giving "null : null".
     */
    private fun getErrorTile(): String {
        return StringBuilder().append(errorBody?.errorMessage).append(" : ").append(errorBody?.errorCode).toString()
    }

    enum class Type {
        EXCEPTION_OTHER,
        HTTP_EXCEPTION_OTHER,
        HTTP_EXCEPTION_UNAUTHORIZED,
        HTTP_EXCEPTION_FORBIDDEN,
        HTTP_EXCEPTION_NOT_FOUND,
        HTTP_EXCEPTION_BAD_REQUEST,
        HTTP_INTERNAL_SERVER_ERROR,
        SSO_DISABLE_ERROR,
        SOCKET_TIMEOUT,
        IO_EXCEPTION,
        FILE_DOWNLOAD_ERROR,
        DATABASE_UNRECOVERABLE,
        RECORD_NOT_FOUND,
        NO_INTERNET,
        IMAGE_SIZE_EXCEEDING_LIMIT
    }

    companion object {
        /**
         * A y_2 or NullPointerException from decoding yields null; other exceptions reach the
         * caller.
         */
        fun decodeResponseErrors(json: String?) : HttpErrorBody?{
            try {
                return Gson().fromJson(json, HttpErrorBody::class.java)
            } catch (e: JsonSyntaxException) {
            } catch (e: NullPointerException) {
            }
            return null
        }

        private fun getExceptionType(cause: Throwable): Type {
            // Branch order matters: SocketTimeoutException is an IOException, so it must be tested
            // before the IOException branch.
            return when (cause) {
                is HttpException -> {
                    // Only these six values of cause.a get their own type; 410 maps to
                    // SSO_DISABLE_ERROR and anything else to HTTP_EXCEPTION_OTHER.
                    when (cause.a) {
                        400 -> Type.HTTP_EXCEPTION_BAD_REQUEST
                        401 -> Type.HTTP_EXCEPTION_UNAUTHORIZED
                        403 -> Type.HTTP_EXCEPTION_FORBIDDEN
                        404 -> Type.HTTP_EXCEPTION_NOT_FOUND
                        410 -> Type.SSO_DISABLE_ERROR
                        500 -> Type.HTTP_INTERNAL_SERVER_ERROR
                        else -> Type.HTTP_EXCEPTION_OTHER
                    }
                }
                is SocketTimeoutException -> Type.SOCKET_TIMEOUT
                is IOException -> Type.IO_EXCEPTION
                is NoSuchElementException, is IndexOutOfBoundsException -> Type.RECORD_NOT_FOUND
                is UnrecoverableDatabaseError -> Type.DATABASE_UNRECOVERABLE
                else -> Type.EXCEPTION_OTHER
            }
        }

        /**
         * An AconexException is returned as it is, so wrapping never nests.
         */
        fun fromThrowable(cause: Throwable): AconexException {
            if (cause is AconexException) {
                return cause
            }
            // Stays EXCEPTION_OTHER if classifying throws a NullPointerException.
            var type: Type = Type.EXCEPTION_OTHER
            try {
                type = getExceptionType(cause)
            } catch (ex: NullPointerException) {
                ex.message
            }
            // The message falls back to the type name. errorBody is decoded only for i_2 causes
            // and stays null if any link in the chain is null.
            val aconexException = AconexException(
                type = type,
                message = cause.message ?: type.toString(),
                errorBody = (cause as? HttpException)?.b?.c?.h()?.let { decodeResponseErrors(it) },
                originalException = null
            )
            aconexException.getErrorTile()
            aconexException.originalException = cause
            // stack trace isn't copied when a new Throwable() sub class is created
            if (cause.stackTrace != null) {
                aconexException.stackTrace = cause.stackTrace
            }

            aconexException.localizedMessage
            aconexException.message
            aconexException.cause?.message
            return aconexException
        }
    }
}
