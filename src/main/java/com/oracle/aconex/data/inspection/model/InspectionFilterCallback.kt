package com.oracle.aconex.data.inspection.model

import io.realm.Realm
import kotlin.jvm.internal.Ref

/**
 * Runs a query inside a Realm transaction.
 * 0-> To fetch the Inspection Filter
 * 1-> To query the Checklist Template Request by template id
 */
class InspectionFilterCallback(private val mScope: Ref.ObjectRef<Any?>,
                             private val mKey: String,
                             private val mode: Int = 0) : Realm.Transaction {

    /**
     * No Realm is captured, so only the transaction's realm reaches the query.
     */
    override fun execute(realm: Realm) {
        when (mode) {
            // Any nonzero mode queries the template request instead.
            0 -> InspectionsFilter.queryFilterByProject(mKey, mScope, realm)
            else ->  ChecklistTemplateRequestForStart.queryChecklistTemplateReqByTempId(mKey, mScope, realm)

        }
    }

}
