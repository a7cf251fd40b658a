/*
 * Request body naming a mail type by id and name plus its links, sent as "links"; every field
 * carries @Expose and there is no primary key.
 */
package com.oracle.aconex.data.mail.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class MailFormFieldSchemaRequestBody(
        @Expose
        @SerializedName("mailTypeId")
        var mailTypeId: Long? = null,

        @Expose
        @SerializedName("mailTypeName")
        var mailTypeName: String? = null,

        @Expose
        @SerializedName("links")
        var linkDto: MailTypeLinkBody? = null

) : RealmObject()
