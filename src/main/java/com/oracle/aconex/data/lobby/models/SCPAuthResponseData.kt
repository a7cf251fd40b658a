/*
 * Carries one SCP authorization result: token data and auth response on success, an SCP or generic
 * API error on failure, plus its validation outcome, source, user name and base URL.
 */
package com.oracle.aconex.data.lobby.models

import com.oracle.aconex.data.auth.model.AuthResponse
import com.oracle.aconex.data.lobby.apiresponse.SCPAuthorizationAPIError
import com.oracle.aconex.data.utils.GenericMobileApiError
import com.oracle.aconex.data.utils.SCPAuthSource

/**
 * Only scpAuthValidation and scpAuthSource must be given; the rest default to null, and
 * scpAuthValidation and baseUrl stay reassignable after construction.
 */
data class SCPAuthResponseData(val scpAuthTokenData: SCPAuthTokenData? = null,
                               val scpAuthResponseData: AuthResponse? = null,
                               var scpAuthValidation: SCPAuthValidation,
                               val scpAuthSource: SCPAuthSource,
                               val scpAuthError: SCPAuthorizationAPIError? = null,
                               val genericApiError: GenericMobileApiError? = null,
                               val userName: String? = null,
                               var baseUrl: String? = null){
    /**
     * Interpolating scpAuthTokenData calls SCPAuthTokenData.toString, so its fields appear nested
     * in this text.
     */
    override fun toString(): String {
        return "SCPAuthResponseData(scpAuthTokenData=$scpAuthTokenData, " +
                "scpAuthResponseData=$scpAuthResponseData, " +
                "scpAuthValidation=$scpAuthValidation, " +
                "scpAuthSource=$scpAuthSource, " +
                "scpAuthError=$scpAuthError, " +
                "genericApiError=$genericApiError, " +
                "userName=$userName, " +
                "baseUrl=$baseUrl)"
    }
}
