/*
 * Holds an organization and exposes it as a selectable item keyed by its id.
 */
package com.oracle.aconex.domain.dailyReports.model.attachments

import android.text.TextUtils
import mail.ui.SelectableItem

data class DROrganizationDto(var id: String? = null,
                             var name: String? = null,
                             var tradingName: String? = null,
                             var isLocallyAdded: Boolean? = false): SelectableItem {
    override fun getItemId() = id

    /**
     * Falls back to name when tradingName is null or empty.
     */
    override fun getDisplayName() =
        if (TextUtils.isEmpty(tradingName)) name else tradingName

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // Identity rests on id alone, which replaces the data-class equality. Objects of a
        // different runtime class are never equal.
        if (javaClass != other?.javaClass) return false

        other as DROrganizationDto

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }
}
