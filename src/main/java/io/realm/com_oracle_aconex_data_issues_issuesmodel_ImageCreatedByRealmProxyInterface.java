/*
 * Stores a user's id, first name and last name as Strings, plus a link to an ImageRespOrganization
 * and a raw roles list.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.ImageRespOrganization;

/**
 * Accessors that ImageCreatedBy implements for its stored fields.
 */
public interface com_oracle_aconex_data_issues_issuesmodel_ImageCreatedByRealmProxyInterface {
    Boolean realmGet$isGuest();
    ImageRespOrganization realmGet$organization();
    /**
     * resultsOnPage is a primitive boolean, so it cannot hold null. isGuest is a boxed Boolean and
     * can be null.
     */
    boolean realmGet$resultsOnPage();
    RealmList realmGet$roles();
    String realmGet$userFirstName();
    String realmGet$userId();
    String realmGet$userLastName();
    void realmSet$isGuest(Boolean bool);
    void realmSet$organization(ImageRespOrganization imageRespOrganization);
    void realmSet$resultsOnPage(boolean z);
    void realmSet$roles(RealmList realmList);
    void realmSet$userFirstName(String str);
    void realmSet$userId(String str);
    void realmSet$userLastName(String str);
}
