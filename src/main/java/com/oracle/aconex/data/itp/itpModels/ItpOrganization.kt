package com.oracle.aconex.data.itp.itpModels

import io.realm.Case
import io.realm.Realm
import io.realm.RealmObject
import kotlin.jvm.internal.Ref

/** An organization of an ITP assignee. */
open class ItpOrganization : RealmObject() {
    var id: String? = null
    var tradingName: String? = null
    var organizationName: String? = null
    var guestOrganization: Boolean? = null
    var organizationCode: String? = null
    var isLocallyAdded: Boolean? = null

    companion object {
        /**
         * Transaction body: puts into [result] a copy of the organization with [id], or null when
         * none is stored.
         */
        @JvmStatic
        fun queryById(id: String, result: Ref.ObjectRef<in ItpOrganization?>, txRealm: Realm) {
            result.element = txRealm.where(ItpOrganization::class.java).equalTo("id", id, Case.SENSITIVE)
                .findFirst()?.let { txRealm.copyFromRealm(it) }
        }
    }
}
