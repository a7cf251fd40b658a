package com.oracle.aconex.data.lobby.apiresponse

import com.oracle.aconex.data.lobby.datasourcedtos.LobbyRemoteDataSourceResponse
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

/** A lobby call's error body is read as the error class its caller asks for. */
class LobbyErrorBodyTest {

    @Test
    fun anAuthorizationErrorBodyIsReadAsTheAuthorizationError() {
        val response = LobbyRemoteDataSourceResponse<Any>(
            errorResponseBody = "{\"error\":\"invalid_grant\",\"error_description\":\"Token has expired\"}".toResponseBody(),
            errorCode = 400
        )
        assertEquals("Token has expired", response.getExceptionFromErrorBody<SCPAuthorizationAPIError>()?.errorDescription)
    }
}
