/*
 * Declares realmGet$/realmSet$ accessor pairs for a record of who last modified an image: a linked
 * organization, a list of roles, the user's id and names, a guest flag and a results-on-page flag.
 * Each getter has a setter taking the same value type.
 */
package io.realm;

import com.oracle.aconex.data.issues.issuesmodel.ImageRespOrganization;
import com.oracle.aconex.data.issues.issuesmodel.ImageResponseRole;

public interface com_oracle_aconex_data_issues_issuesmodel_ImageLastModifiedByRealmProxyInterface {
    public ImageRespOrganization realmGet$organization();

    public void realmSet$organization(ImageRespOrganization value);

    public RealmList<ImageResponseRole> realmGet$roles();

    public void realmSet$roles(RealmList<ImageResponseRole> value);

    /**
     * Boolean is boxed, so resultsOnPage and isGuest may be null as well as true or false.
     */
    public Boolean realmGet$resultsOnPage();

    public void realmSet$resultsOnPage(Boolean value);

    public String realmGet$userId();

    public void realmSet$userId(String value);

    public String realmGet$userFirstName();

    public void realmSet$userFirstName(String value);

    public String realmGet$userLastName();

    public void realmSet$userLastName(String value);

    public Boolean realmGet$isGuest();

    public void realmSet$isGuest(Boolean value);
}
