package com.oracle.aconex.data.inspection.model

import io.realm.Realm
import kotlin.jvm.internal.Ref

/**
 * Runs a query inside a Realm transaction.
 * 0-> To query a Checklist Template
 * 1-> To query a Checklist
 */
class ChecklistOperationCallback(private val mScope: Ref.ObjectRef<Any?>,
                                 private val mRealm: Realm,
                                 private val mKey: String,
                                 private val mode: Int = 0) : Realm.Transaction {

    /**
     * Key comes before realm here, and mode is fixed to 1, which selects the checklist query.
     */
    constructor(mScope: Ref.ObjectRef<Any?>, mKey: String, realm: Realm) : this(mScope, realm, mKey, 1)

    override fun execute(realm: Realm) {
        // Any mode other than 0 falls through to the checklist query.
        when (mode) {
            0 -> ChecklistTemplate.queryChecklistTemplateById(mScope, mRealm, mKey, realm)
            else -> Checklist.queryInspectionFromDb(mScope, mRealm, mKey, realm)
        }
    }
}
