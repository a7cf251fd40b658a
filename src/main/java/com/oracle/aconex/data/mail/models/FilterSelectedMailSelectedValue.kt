/*
 * Realm record of one selected filter value, with id and value marked @Expose for Gson. The other
 * fields tie it to a type, parent, project, mail and mailbox.
 */
package com.oracle.aconex.data.mail.models

import io.realm.annotations.PrimaryKey

import io.realm.RealmObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class FilterSelectedMailSelectedValue(
    @Expose
    @SerializedName("id")
    var id: String ? = null,
    @Expose
    @SerializedName("value")
    var value: String? = null,
    @PrimaryKey
    var primaryKey: String? = null,
    var type: String? = null,
    var parentIdentifier: String? = null,
    var projectId: String? = null,
    var mailId: String? = null,
    var mailBox: String? = null
) : RealmObject() {

    /**
     * Both the parentIdentifier parameter and the parentIdentifier field enter the key, and the
     * projectId, mailId and mailBox fields are not set here. For example, parameter "a", field
     * "b", type "t", no id, value "v", mailBox "in" and mailId "m1" give
     * "a----b----t----v----in----m1".
     */
    fun createPrimaryKey(parentIdentifier: String?, mailId:String?, mailBox: String?){

        // The id segment is only part of the key when an id is present
        this.primaryKey =
            if (id!=null){
                "$parentIdentifier" + "----" + this.parentIdentifier + "----" + type + "----" + id + "----" + value + "----" + mailBox + "----" + mailId
            } else{
                "$parentIdentifier" + "----" + this.parentIdentifier + "----" + type + "----" + value + "----" + mailBox + "----" + mailId
            }

    }
}
