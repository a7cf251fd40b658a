/*
 * Wraps a nullable refresh token under the property name refresh_token.
 */
package com.oracle.aconex.data.auth.model

data class RefreshToken(
    val refresh_token: String?
)
