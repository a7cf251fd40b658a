/*
 * Represents a user as a SelectableItem whose identity is its id. The class also carries
 * organization, login and session-expiry details. Its display name is taken from fullName when set
 * and otherwise built from the first and last names.
 */
package app.issues.dto

import com.oracle.aconex.domain.dailyReports.model.SessionExpiryForSso2svConfiguredUserDto
import com.oracle.aconex.domain.dailyReports.model.SessionExpiryInfoDto
import mail.ui.SelectableItem

class UserDto @JvmOverloads constructor(
    var id: String? = null,
    var fullName: String? = null,
    var firstName: String? = "",
    var lastName: String? = "",
    var organization: OrganizationDto? = null,
    var orgTradingName: String? = "",
    var userName: String? = "",
    var sessionExpiryInfo: SessionExpiryInfoDto? = null,
    var sessionExpirySso2sv: SessionExpiryForSso2svConfiguredUserDto? = null,
    var loginType: Int = LoginType2.NOT_SELECTED.value,
    var tempLobbyToScpMigrationBaseUrl: String? = null,
    var tempLobbyToScpMigrationHostName: String? = null,
    var tempLobbyToScpMigrationEmailId: String? = null
) : SelectableItem {

    /**
     * fullName wins when non-null. Otherwise firstName "Ann" and lastName "Lee" give "Ann Lee",
     * and a null lastName gives "Ann". A null firstName gives null, and the default empty lastName
     * leaves a trailing space.
     */
    fun buildFullName(): String? = fullName ?: firstName?.let { if (lastName == null) it else "$it $lastName" }

    override fun getDisplayName(): String? = buildFullName()

    override fun getItemId(): String? = id

    /**
     * Only the runtime class and id decide equality, so copies differing in names or session data
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as UserDto

        if (id != other.id) return false

        return true
    }

    /**
     * A null id hashes to 0, which keeps hashing consistent with equals for users without an id.
     */
    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "UserDto(id=$id, fullName=$fullName, firstName=$firstName, lastName=$lastName, organization=$organization, orgTradingName=$orgTradingName," +
                " userName=$userName, sessionExpiryInfoDto=$sessionExpiryInfo, sessionExpirySso2svDto=$sessionExpirySso2sv, loginType=$loginType," +
                " tempLobbyToScpMigrationBaseUrl=$tempLobbyToScpMigrationBaseUrl, tempLobbyToScpMigrationHostName=$tempLobbyToScpMigrationHostName," +
                " tempLobbyToScpMigrationEmailId=$tempLobbyToScpMigrationEmailId)"
    }
}
