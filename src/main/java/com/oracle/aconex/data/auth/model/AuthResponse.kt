/*
 * Holds the JSON body returned after login: access, refresh and client tokens, the user and their
 * projects, an optional early-access error and the session expiry. Each field is nullable and
 * defaults to null, so keys missing from the response stay null.
 */
package com.oracle.aconex.data.auth.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.oracle.aconex.data.projects.model.Project

/**
 * Unlike the other properties, sessionExpiry is a val, so Kotlin code cannot reassign it after
 * construction.
 */
open class AuthResponse  constructor(
    @Expose
    @SerializedName("accessToken")
    var accessToken: String? = null,
    @Expose
    @SerializedName("tokenType")
    var tokenType: String? = null,
    @Expose
    @SerializedName("clientToken")
    var clientToken: String? = null,
    @Expose
    @SerializedName("clientTokenField")
    var clientTokenField: String? = null,
    @Expose
    @SerializedName("refreshToken")
    var refreshToken: String? = null,
    @Expose
    @SerializedName("projects")
    var projects: List<Project>?= null,
    @Expose
    @SerializedName("user")
    var user: User? = null,
    @Expose
    @SerializedName("earlyAccessError")
    var earlyAccessError: EarlyAccessError? = null,
    @Expose
    @SerializedName("sessionExpiry")
    val sessionExpiry: Long? = null
){

}
