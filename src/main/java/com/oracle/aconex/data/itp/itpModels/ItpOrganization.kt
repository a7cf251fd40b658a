package com.oracle.aconex.data.itp.itpModels

import io.realm.RealmObject

/** An organization of an ITP assignee. */
open class ItpOrganization : RealmObject() {
    var id: String? = null
    var tradingName: String? = null
    var organizationName: String? = null
    var guestOrganization: Boolean? = null
    var organizationCode: String? = null
    var isLocallyAdded: Boolean? = null
}
