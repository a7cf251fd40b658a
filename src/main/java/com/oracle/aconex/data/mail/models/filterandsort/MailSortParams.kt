/*
 * Realm-stored sort choice for mail lists.
 */
package com.oracle.aconex.data.mail.models.filterandsort

import io.realm.RealmObject

open class MailSortParams : RealmObject() {
    var sortParam: String? = null
    var sortParamForLocal: String? = null
    var sortOrder: Int = 0
    var typeIdentifier: Int = 0
    var dataType: String? = null
    var modifiedFieldName : String? = ""

    fun isDefaultSortParamsSelected(): Boolean {
        // Both spellings count as default, but only with sortOrder 0; sentDate with sortOrder 1
        // returns false.
        return (sortParam == "sentDate" || sortParam == "sentdate") && sortOrder == 0
    }

}
