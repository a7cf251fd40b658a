package com.oracle.aconex.data.mail.models

import io.realm.RealmObject
import r6.a_2
import r6.c_2

open class FilterSelectedMailSelectedValue(
    @a_2
    @c_2("id")
    var id: String ? = null,
    @a_2
    @c_2("value")
    var value: String? = null,
    var primaryKey: String? = null,
    var type: String? = null,
    var parentIdentifier: String? = null,
    var projectId: String? = null,
    var mailId: String? = null,
    var mailBox: String? = null
) : RealmObject() {

    /**
     * The key joins the argument parentIdentifier, the stored parentIdentifier, type, value and
     * the mailBox and mailId arguments. Null parts render as "null", so equal inputs always yield
     * the same key.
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
