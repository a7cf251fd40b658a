/*
 * Holds a daily-report user and presents it as a SelectableItem, whose display name comes from
 * getName and whose item id is the id field. Equality and hashing use only id, so two copies that
 * differ in other fields count as the same user in sets and maps.
 */
package com.oracle.aconex.domain.dailyReports.model

import com.oracle.aconex.domain.dailyReports.model.attachments.DROrganizationDto
import mail.ui.SelectableItem

data class DRUserDto(
    var id: String? = null,
    var fullName: String? = null,
    var firstName: String? = "",
    var lastName: String? = "",
    var organization: DROrganizationDto? = null,
    var orgTradingName: String? = "",
    var userName: String? = "",
    var sessionExpiryInfoDto: SessionExpiryInfoDto? = null,
    var sessionExpirySso2svDto: SessionExpiryForSso2svConfiguredUserDto? = null
): SelectableItem {
    override fun getDisplayName(): String? {
        return getName()
    }

    override fun getItemId(): String? {
        return id
    }

    /**
     * Prefers fullName; otherwise joins firstName and lastName, so "Ann" and "Lee" give "Ann Lee";
     * null when fullName and firstName are both null.
     */
    fun getName() = (fullName ?: firstName?.let { "$it $lastName" })


    /**
     * Two users are equal when their ids match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (DRUserDto::class.java != other?.javaClass) return false

        other as DRUserDto

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int = id?.hashCode() ?: 0
}
