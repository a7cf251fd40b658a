/*
 * Models one user record: ids and names, a guest flag, an organization, a list of roles, and a
 * flag read from the JSON key accountEnabled. Gson maps capitalized keys such as UserId and Roles
 * onto the fields, and Realm stores the object with links to ImageRespOrganization and
 * ImageResponseRole. The constructor gives the string fields and the guest flag non-null defaults,
 * and every accessor delegates to the realmGet$/realmSet$ pair that a managed proxy overrides to
 * reach the database.
 */
package com.oracle.aconex.data.issues.issuesmodel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_issues_issuesmodel_ImageCreatedByRealmProxyInterface;

import com.google.gson.annotations.SerializedName;

public class ImageCreatedBy extends RealmObject implements com_oracle_aconex_data_issues_issuesmodel_ImageCreatedByRealmProxyInterface {
    @SerializedName("Guest")
    private Boolean isGuest;
    @SerializedName("Organization")
    private ImageRespOrganization organization;
    /**
     * The JSON key is accountEnabled, not resultsOnPage; as a primitive boolean it can never be
     * null and starts false, so a missing key reads as false.
     */
    @SerializedName("accountEnabled")
    private boolean resultsOnPage;
    /**
     * No default is set, so on a new unmanaged instance getRoles returns null until Gson or
     * setRoles supplies a list.
     */
    @SerializedName("Roles")
    private RealmList<ImageResponseRole> roles;
    @SerializedName("UserFirstName")
    private String userFirstName;
    @SerializedName("UserId")
    private String userId;
    @SerializedName("UserLastName")
    private String userLastName;

    /**
     * Injection comes first so a managed proxy has its context before its overridden setters run
     * below.
     */
    public ImageCreatedBy() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Gson builds the object through this constructor, so keys missing from the JSON leave
        // empty strings and a false guest flag, while organization and roles stay null.
        realmSet$userId("");
        realmSet$userFirstName("");
        realmSet$userLastName("");
        realmSet$isGuest(false);
    }

    public final ImageRespOrganization getOrganization() {
        return realmGet$organization();
    }

    public final boolean getResultsOnPage() {
        return realmGet$resultsOnPage();
    }

    public final RealmList<ImageResponseRole> getRoles() {
        return realmGet$roles();
    }

    public final String getUserFirstName() {
        return realmGet$userFirstName();
    }

    public final String getUserId() {
        return realmGet$userId();
    }

    public final String getUserLastName() {
        return realmGet$userLastName();
    }

    /**
     * Returns a boxed Boolean that starts false but becomes null if a setter or the JSON passes
     * null, so unboxing it in a condition needs a null check.
     */
    public final Boolean isGuest() {
        return realmGet$isGuest();
    }

    @Override
    public Boolean realmGet$isGuest() {
        return this.isGuest;
    }

    @Override
    public ImageRespOrganization realmGet$organization() {
        return this.organization;
    }

    @Override
    public boolean realmGet$resultsOnPage() {
        return this.resultsOnPage;
    }

    @Override
    public RealmList realmGet$roles() {
        return this.roles;
    }

    @Override
    public String realmGet$userFirstName() {
        return this.userFirstName;
    }

    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    @Override
    public String realmGet$userLastName() {
        return this.userLastName;
    }

    @Override
    public void realmSet$isGuest(Boolean bool) {
        this.isGuest = bool;
    }

    @Override
    public void realmSet$organization(ImageRespOrganization imageRespOrganization) {
        this.organization = imageRespOrganization;
    }

    @Override
    public void realmSet$resultsOnPage(boolean z) {
        this.resultsOnPage = z;
    }

    @Override
    public void realmSet$roles(RealmList realmList) {
        this.roles = realmList;
    }

    @Override
    public void realmSet$userFirstName(String str) {
        this.userFirstName = str;
    }

    @Override
    public void realmSet$userId(String str) {
        this.userId = str;
    }

    @Override
    public void realmSet$userLastName(String str) {
        this.userLastName = str;
    }

    public final void setGuest(Boolean bool) {
        realmSet$isGuest(bool);
    }

    public final void setOrganization(ImageRespOrganization imageRespOrganization) {
        realmSet$organization(imageRespOrganization);
    }

    public final void setResultsOnPage(boolean z) {
        realmSet$resultsOnPage(z);
    }

    public final void setRoles(RealmList<ImageResponseRole> realmList) {
        realmSet$roles(realmList);
    }

    public final void setUserFirstName(String str) {
        realmSet$userFirstName(str);
    }

    public final void setUserId(String str) {
        realmSet$userId(str);
    }

    public final void setUserLastName(String str) {
        realmSet$userLastName(str);
    }
}
