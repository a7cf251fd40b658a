/*
 * Declares Realm accessor pairs for a user account record. It holds user, organization and name
 * strings, an Organization link and a RealmList of Project with a selected project id. It also has
 * a client token, login state and type, two session expiry objects, a dialog status, and a set of
 * tempLobbyToScpMigration fields with their own tempProjects list.
 */
package io.realm;

import account.model.Organization;
import com.oracle.aconex.data.auth.model.SessionExpiryForSso2svConfiguredUser;
import com.oracle.aconex.data.auth.model.SessionExpiryInfo;
import com.oracle.aconex.data.projects.model.Project;

public interface e4_2 {
    String realmGet$userId();
    void realmSet$userId(String userId);
    String realmGet$userName();
    void realmSet$userName(String userName);
    String realmGet$organizationId();
    void realmSet$organizationId(String organizationId);
    String realmGet$name();
    void realmSet$name(String name);
    String realmGet$organizationName();
    void realmSet$organizationName(String organizationName);
    Organization realmGet$organization();
    void realmSet$organization(Organization organization);
    String realmGet$firstName();
    void realmSet$firstName(String firstName);
    String realmGet$lastName();
    void realmSet$lastName(String lastName);
    String realmGet$position();
    void realmSet$position(String position);
    /**
     * This list links to Project objects; tempProjects below is a second, independent list of the
     * same type.
     */
    RealmList<Project> realmGet$projects();
    void realmSet$projects(RealmList<Project> projects);
    String realmGet$selectedProjectId();
    void realmSet$selectedProjectId(String id);
    String realmGet$clientToken();
    void realmSet$clientToken(String clientToken);
    /**
     * Primitive boolean, so the field cannot hold null; it is always true or false.
     */
    boolean realmGet$isLoggedIn();
    void realmSet$isLoggedIn(boolean isLoggedIn);
    String realmGet$emailIdForSSOLogin();
    void realmSet$emailIdForSSOLogin(String emailIdForSSOLogin);
    /**
     * Primitive int; unlike the boxed fields elsewhere, loginType has no null state.
     */
    int realmGet$loginType();
    void realmSet$loginType(int loginType);

    SessionExpiryInfo realmGet$sessionExpiryInfo();

    void realmSet$sessionExpiryInfo(SessionExpiryInfo sessionExpiryInfo);

    /**
     * dialogStatus is also a primitive int, so it cannot be null.
     */
    int realmGet$dialogStatus();
    void realmSet$dialogStatus(int status);
    /**
     * The three tempLobbyToScpMigration String fields and tempProjects are separate fields from
     * the email, organization and projects fields above.
     */
    String realmGet$tempLobbyToScpMigrationEmailId();
    void realmSet$tempLobbyToScpMigrationEmailId(final String tempLobbyToScpMigrationEmailId);
    String realmGet$tempLobbyToScpMigrationBaseUrl();
    void realmSet$tempLobbyToScpMigrationBaseUrl(final String tempLobbyToScpMigrationBaseUrl);
    String realmGet$tempLobbyToScpMigrationHostName();
    void realmSet$tempLobbyToScpMigrationHostName(final String tempLobbyToScpMigrationHostName);
    /**
     * Separate RealmList from projects; writing one does not change the other.
     */
    RealmList<Project> realmGet$tempProjects();
    void realmSet$tempProjects(final RealmList<Project> tempProjects);
    /**
     * The setter comes before its getter here; declaration order in an interface has no effect on
     * implementers.
     */
    void realmSet$sessionExpirySso2svUserConfiguration(SessionExpiryForSso2svConfiguredUser sessionExpiryForSso2svConfiguredUser);
    SessionExpiryForSso2svConfiguredUser realmGet$sessionExpirySso2svUserConfiguration();
}
