/*
 * Holds one markup note's author, date, text and organisation, each defaulting to empty.
 */
package com.oracle.aconex.data.documents.model

import java.io.Serializable

data class ViewNoteMarkupResponse(
    val author: String = "",
    val date: String = "",
    val descriptionText: String = "",
    val orgName: String = ""
) : Serializable
