/*
 * Groups the drawings, issues and fieldMetadata links as a Realm object read from JSON. Each link
 * stays null when its key is absent.
 */
package com.oracle.aconex.data.auth.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.oracle.aconex.data.gson.Link
import io.realm.RealmObject

open class Links  constructor(
    @Expose
    @SerializedName("drawings")
    var drawings: Link? = null,
    @SerializedName("issues")
    @Expose
    var issues: Link? = null,
    @Expose
    @SerializedName("fieldMetadata")
    var fieldMetadata: Link? = null
): RealmObject(){

}
