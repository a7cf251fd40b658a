/*
 * Holds a user record that Realm stores and Gson fills, with alternate JSON keys for the id and
 * name fields. Equality and hashing use only id, so users with the same id are treated as one.
 */
package account.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.oracle.aconex.data.issues.issuesmodel.ImageResponseRole
import com.oracle.aconex.data.utils.CommonUtils
import io.realm.RealmList
import io.realm.RealmObject

open class User2 : RealmObject {
    constructor()
    /**
     * Delegates to the no-argument constructor first, so the random id is generated and then
     * replaced by the given id, even when that is null.
     */
    constructor(id: String?, name: String?, firstName: String?, lastName: String?, organization: Organization?) : this() {
        this.id = id
        this.name = name
        this.firstName = firstName
        this.lastName = lastName
        this.organization = organization
    }

    @Expose
    @SerializedName(value = "id", alternate = ["UserId"])
    var id: String? = CommonUtils.getRandomUUIDInLowerCase()

    /**
     * Filled from the JSON key accountEnabled.
     */
    @SerializedName(value = "accountEnabled")
    var resultsOnPage: Boolean = false

    @SerializedName(value = "tradingName")
    var orgTradingName: String? = null

    @Expose
    @SerializedName(value = "Roles")
    var userRoles: RealmList<ImageResponseRole>? = null

    @Expose
    @SerializedName(value = "Guest")
    var guest: Boolean? = null

    @Expose
    @SerializedName(value = "name")
    var name: String? = null

    @SerializedName(value = "first_name", alternate = ["firstName", "UserFirstName"])
    var firstName: String? = ""

    @SerializedName(value = "last_name", alternate = ["lastName", "UserLastName"])
    var lastName: String? = ""

    @SerializedName(value = "organization", alternate = ["Organization"])
    var organization: Organization? = null

    final override fun equals(other: Any?): Boolean {
        if (other is User2) {
            return this.id == other.id
        }
        return false
    }

    /**
     * A null id hashes to 0, and users with null ids compare equal to each other.
     */
    final override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }
}
