/*
 * Picks one of three template or checklist queries by mode, passing each the holder, the stored
 * Realm, the key and the transaction's Realm.
 */
package com.oracle.aconex.data.inspection.model

import io.realm.Realm
import kotlin.jvm.internal.Ref

/**
 * To query the Published Inspection Template
 * 0-> To query Published Template
 * 1-> To query Checklist
 * 2-> To load Inspection Templates
 */
class TemplateQueryCallback(private val mScope: Ref.ObjectRef<Any?>,
                             private val mRealm: Realm,
                             private val mKey: String,
                            private val mode: Int = 0) : Realm.Transaction {

    /**
     * Here the key comes before the Realm, and mode is fixed at 2, the template-loading branch.
     */
    constructor(mScope: Ref.ObjectRef<Any?>, mKey: String, realm: Realm) : this(mScope, realm, mKey, 2)

    override fun execute(realm: Realm) {
        // Mode values other than 0 and 1, negatives included, fall through to template loading.
        when (mode) {
            0 -> ChecklistTemplate.queryPublishedTemplates(mScope, mRealm, mKey,realm)
            1 ->   Checklist.queryCheckListFromDbInTransaction(mScope,mRealm,mKey, realm)
            else -> ChecklistTemplate.loadInspectionTemplatesFromDb(mScope, mRealm, mKey,realm)
        }
    }

}
