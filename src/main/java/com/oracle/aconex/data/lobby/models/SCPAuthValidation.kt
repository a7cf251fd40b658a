/*
 * Lists SCP authorization outcomes as a sealed set, so a when over them can be exhaustive without
 * an else branch; all but NO_PROJECTS are singletons.
 */
package com.oracle.aconex.data.lobby.models

sealed interface SCPAuthValidation {

    data object AUTH_TOKEN_FETCH_FAILURE: SCPAuthValidation
    data object UNEXPECTED_HAT_SWITCH_WARNING: SCPAuthValidation
    data object UNEXPECTED_ACCOUNT_SWITCH_WARNING: SCPAuthValidation
    data object SUCCESSFUL_NEW_LOGIN: SCPAuthValidation
    data object SUCCESFUL_MANUAL_REAUTH_WITH_SAME_SELECTED_HAT: SCPAuthValidation
    data object SUCCESSFUL_MANUAL_REAUTH: SCPAuthValidation
    data object SUCCESSFUL_HAT_SWITCH: SCPAuthValidation
    data object SUCCESSFUL_HAT_SWITCH_SAME_HAT: SCPAuthValidation

    /**
     * Two NO_PROJECTS values are equal only when their errorCode strings match.
     */
    data class NO_PROJECTS(val errorCode:String) : SCPAuthValidation

    data object SUCCESSFUL_AUTO_REAUTH: SCPAuthValidation

}
