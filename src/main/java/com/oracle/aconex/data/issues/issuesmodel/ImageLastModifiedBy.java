/*
 * Models a user record with the same fields and JSON keys as ImageCreatedBy: ids and names, a
 * guest flag, an organization, a role list, and a flag read from accountEnabled. It differs in
 * holding that flag as a boxed Boolean with an explicit false default, so it can also be null.
 * Gson fills the fields over the no-argument constructor's defaults, Realm stores the object with
 * links to ImageRespOrganization and ImageResponseRole, and every accessor goes through the
 * realmGet$/realmSet$ pair that a managed proxy overrides.
 */
package com.oracle.aconex.data.issues.issuesmodel;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_oracle_aconex_data_issues_issuesmodel_ImageLastModifiedByRealmProxyInterface;

import com.google.gson.annotations.SerializedName;

public class ImageLastModifiedBy extends RealmObject implements com_oracle_aconex_data_issues_issuesmodel_ImageLastModifiedByRealmProxyInterface {
    @SerializedName("Guest")
    private Boolean isGuest;
    @SerializedName("Organization")
    private ImageRespOrganization organization;
    /**
     * Boxed, unlike the primitive field in ImageCreatedBy, so it needs the explicit default in the
     * constructor to read false rather than null on a new instance.
     */
    @SerializedName("accountEnabled")
    private Boolean resultsOnPage;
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
    public ImageLastModifiedBy() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The order of these defaults does not matter, as long as they come after the injection
        // above. Keys absent from the JSON keep them, while organization and roles have no default
        // and stay null.
        realmSet$resultsOnPage(false);
        realmSet$userId("");
        realmSet$userFirstName("");
        realmSet$userLastName("");
        realmSet$isGuest(false);
    }

    public final ImageRespOrganization getOrganization() {
        return realmGet$organization();
    }

    /**
     * Returns null if the JSON or setResultsOnPage supplied null, so unboxing into a boolean needs
     * a check.
     */
    public final Boolean getResultsOnPage() {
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
     * Likewise false by default and null only when null is set explicitly.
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
    public Boolean realmGet$resultsOnPage() {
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
    public void realmSet$resultsOnPage(Boolean bool) {
        this.resultsOnPage = bool;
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

    public final void setResultsOnPage(Boolean bool) {
        realmSet$resultsOnPage(bool);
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
