/*
 * Three string fields for a signature, each empty unless given.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form

data class SignatureMetadata(
    val name:String  = "",
    val signature:String  = "",
    val respondedAt:String  = ""
)
