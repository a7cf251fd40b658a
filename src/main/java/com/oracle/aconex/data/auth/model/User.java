/*
 * Holds the user row kept in Realm and maps it from JSON through Gson, where only @Expose fields
 * with their serialized names take part. Each static operation opens the default Realm, runs a
 * run* helper inside executeTransaction and closes the Realm in a finally block through
 * refreshAndClose. Helpers pass results out through a Ref.ObjectRef because a lambda cannot assign
 * a local variable. Finders copy the row out with copyFromRealm so it stays usable after the Realm
 * closes, while updates change the managed row inside the transaction.
 */
package com.oracle.aconex.data.auth.model;

import account.model.Organization;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;
import com.oracle.aconex.data.projects.model.Project;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import java.util.List;
import kotlin.jvm.internal.Ref;

/**
 * The signed-in user as the login response gives it and as it is kept in Realm, one row per user
 * name. The static helpers read and change the stored row; the finders hand back a detached copy.
 */
public class User extends RealmObject {
    public static final Companion Companion = new Companion();

    /**
     * As the primary key, copyToRealmOrUpdate matches rows by this value, and name lookups expect
     * at most one row per exact name. Realm does not allow changing it on a managed row.
     */
    @PrimaryKey
    @Expose
    @SerializedName("userName")
    private String userName;
    @Expose
    @SerializedName("clientToken")
    private String clientToken;
    /**
     * Gson fills this from the projects array. runUpdateUserProjects later replaces it with
     * managed Project rows.
     */
    @Expose
    @SerializedName("projects")
    private RealmList<Project> projects;
    private String selectedProjectId;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("position")
    private String position;
    @Expose
    @SerializedName("organizationId")
    private String organizationId;
    @Expose
    @SerializedName("organization")
    private Organization organization;
    @Expose
    @SerializedName("organizationName")
    private String organizationName;
    /**
     * runUpdateUserWithLatestData sets this to true and updateLoggedIn toggles it.
     * userIsAuthenticated reads it.
     */
    private boolean isLoggedIn;
    private int dialogStatus;
    private RealmList<Project> tempProjects;
    /**
     * Within this class, this is written only by runUpdateUserWithLatestData, and only when its
     * userHAT argument is not null.
     */
    private String emailIdForSSOLogin;
    private SessionExpiryInfo sessionExpiryInfo;
    private SessionExpiryForSso2svConfiguredUser sessionExpirySso2svUserConfiguration;
    /**
     * Starts as LoginType.NORMAL's int value and is overwritten with the sign-in's type in
     * runUpdateUserWithLatestData.
     */
    private int loginType = LoginType.NORMAL.getLoginType();
    private String tempLobbyToScpMigrationBaseUrl;
    private String tempLobbyToScpMigrationEmailId;
    private String tempLobbyToScpMigrationHostName;

    public final String getUserName() {
        return userName;
    }

    /**
     * On a managed row, this setter and every other setter must run inside a write transaction, as
     * the run* helpers do.
     */
    public final void setUserName(String str) {
        userName = str;
    }

    public final String getClientToken() {
        return clientToken;
    }

    public final void setClientToken(String str) {
        clientToken = str;
    }

    public final RealmList<Project> getProjects() {
        return projects;
    }

    public final void setProjects(RealmList<Project> list) {
        projects = list;
    }

    public final String getSelectedProjectId() {
        return selectedProjectId;
    }

    public final void setSelectedProjectId(String str) {
        selectedProjectId = str;
    }

    public final String getUserId() {
        return userId;
    }

    public final void setUserId(String str) {
        userId = str;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String str) {
        name = str;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final void setFirstName(String str) {
        firstName = str;
    }

    public final String getLastName() {
        return lastName;
    }

    public final void setLastName(String str) {
        lastName = str;
    }

    public final String getPosition() {
        return position;
    }

    public final void setPosition(String str) {
        position = str;
    }

    public final String getOrganizationId() {
        return organizationId;
    }

    public final void setOrganizationId(String str) {
        organizationId = str;
    }

    public final Organization getOrganization() {
        return organization;
    }

    public final void setOrganization(Organization org) {
        organization = org;
    }

    public final String getOrganizationName() {
        return organizationName;
    }

    public final void setOrganizationName(String str) {
        organizationName = str;
    }

    public final boolean isLoggedIn() {
        return isLoggedIn;
    }

    public final void setLoggedIn(boolean z) {
        isLoggedIn = z;
    }

    public final int getDialogStatus() {
        return dialogStatus;
    }

    public final void setDialogStatus(int i) {
        dialogStatus = i;
    }

    public final RealmList<Project> getTempProjects() {
        return tempProjects;
    }

    public final void setTempProjects(RealmList<Project> list) {
        tempProjects = list;
    }

    public final String getEmailIdForSSOLogin() {
        return emailIdForSSOLogin;
    }

    public final void setEmailIdForSSOLogin(String str) {
        emailIdForSSOLogin = str;
    }

    public final SessionExpiryInfo getSessionExpiryInfo() {
        return sessionExpiryInfo;
    }

    public final void setSessionExpiryInfo(SessionExpiryInfo info) {
        sessionExpiryInfo = info;
    }

    public final SessionExpiryForSso2svConfiguredUser getSessionExpirySso2svUserConfiguration() {
        return sessionExpirySso2svUserConfiguration;
    }

    public final void setSessionExpirySso2svUserConfiguration(SessionExpiryForSso2svConfiguredUser info) {
        sessionExpirySso2svUserConfiguration = info;
    }

    public final int getLoginType() {
        return loginType;
    }

    public final void setLoginType(int i) {
        loginType = i;
    }

    public final String getTempLobbyToScpMigrationBaseUrl() {
        return tempLobbyToScpMigrationBaseUrl;
    }

    public final void setTempLobbyToScpMigrationBaseUrl(String str) {
        tempLobbyToScpMigrationBaseUrl = str;
    }

    public final String getTempLobbyToScpMigrationEmailId() {
        return tempLobbyToScpMigrationEmailId;
    }

    public final void setTempLobbyToScpMigrationEmailId(String str) {
        tempLobbyToScpMigrationEmailId = str;
    }

    public final String getTempLobbyToScpMigrationHostName() {
        return tempLobbyToScpMigrationHostName;
    }

    public final void setTempLobbyToScpMigrationHostName(String str) {
        tempLobbyToScpMigrationHostName = str;
    }

    // ---- stored user: finders (detached copies) ----

    public static User findByUserName(String userName) {
        // This lookup matches the name exactly, with case, and returns a detached copy or null.
        return Companion.findByUserName(userName);
    }

    /**
     * This runs the same exact-name lookup as findByUserName, through runFindByNameSerially.
     */
    public static User findByNameSerially(String userName) {
        return Companion.findByNameSerially(userName);
    }

    /**
     * userId is not the primary key, so if several rows share it, findFirst returns the first
     * match.
     */
    public static User findByIDFromLocal(String userId) {
        return Companion.findByIDFromLocal(userId);
    }

    /**
     * The user of the one stored token, or null when no token is stored.
     */
    public static User getCurrentUserFromRealm() {
        return Companion.getCurrentUserFromRealm();
    }

    /**
     * True when a user of this name is stored and marked logged in.
     */
    public static boolean userIsAuthenticated(String userName) {
        User user = findByUserName(userName);
        // If no row is found or the row is not flagged logged in, the result is false. For
        // example, a stored user with isLoggedIn false gives false.
        return user != null && user.isLoggedIn();
    }

    public static void runFindByUserName(String userName, Ref.ObjectRef<Object> result, Realm realm) {
        // Case.SENSITIVE means "Alice" does not match a stored "alice". copyFromRealm detaches the
        // row so the caller can use it after the Realm is closed.
        User user = realm.where(User.class).equalTo("userName", userName, Case.SENSITIVE).findFirst();
        result.element = user != null ? realm.copyFromRealm(user) : null;
    }

    public static void runFindByNameSerially(String userName, Ref.ObjectRef<Object> result, Realm realm) {
        runFindByUserName(userName, result, realm);
    }

    public static void runFindByIdFromLocal(String userId, Ref.ObjectRef<Object> result, Realm realm) {
        User user = realm.where(User.class).equalTo("userId", userId, Case.SENSITIVE).findFirst();
        result.element = user != null ? realm.copyFromRealm(user) : null;
    }

    // ---- stored user: updates ----

    /**
     * Marks the stored user of this id logged in or out; userRef gets the managed row, or null.
     */
    public static void updateLoggedIn(Ref.ObjectRef<User> userRef, String userId, boolean loggedIn, Realm realm) {
        // equalTo without a Case argument uses Realm's default, which is case-sensitive. userRef
        // gets the managed row, which is valid only while this Realm stays open.
        userRef.element = realm.where(User.class).equalTo("userId", userId).findFirst();
        if (userRef.element != null) {
            userRef.element.setLoggedIn(loggedIn);
        }
    }

    public static void updateLoggedInUser(String userId, boolean loggedIn) {
        Realm realm = Realm.getDefaultInstance();
        try {
            Ref.ObjectRef<User> userRef = new Ref.ObjectRef<>();
            // executeTransaction commits on return. If the lambda throws, it cancels the
            // transaction and rethrows, and the finally block still closes the Realm.
            realm.executeTransaction(r -> updateLoggedIn(userRef, userId, loggedIn, r));
        } finally {
            RealmExtensionsKt.refreshAndClose(realm);
        }
    }

    public static void updateDialogStatus(String userId, int dialogStatus) {
        Realm realm = Realm.getDefaultInstance();
        try {
            Ref.ObjectRef<Object> result = new Ref.ObjectRef<>();
            realm.executeTransaction(r -> runUpdateDialogStatus(r, userId, result, dialogStatus));
        } finally {
            RealmExtensionsKt.refreshAndClose(realm);
        }
    }

    /**
     * If no row has this userId, nothing changes and no error is raised. result then holds the
     * managed row or null.
     */
    public static void runUpdateDialogStatus(Realm realm, String userId, Ref.ObjectRef<Object> result, int dialogStatus) {
        User user = realm.where(User.class).equalTo("userId", userId, Case.SENSITIVE).findFirst();
        result.element = user;
        if (user != null) {
            user.setDialogStatus(dialogStatus);
        }
    }

    /**
     * The stored user of this name keeps only the stored projects whose ids are listed, in list order.
     */
    public static void runUpdateUserProjects(Ref.ObjectRef<Object> result, String userName, List<String> projectIds, Realm realm) {
        User user = realm.where(User.class).equalTo("userName", userName, Case.SENSITIVE).findFirst();
        result.element = user;
        if (user != null) {
            // A fresh list replaces the old one rather than changing it. For example, ids [p1, p9,
            // p2] with only p1 and p2 stored give [p1, p2]. A repeated id is added twice, and an
            // empty id list clears the user's projects.
            RealmList<Project> projects = new RealmList<>();
            for (String projectId : projectIds) {
                Project project = realm.where(Project.class).equalTo("projectId", projectId, Case.SENSITIVE).findFirst();
                if (project != null) {
                    projects.add(project);
                }
            }
            user.setProjects(projects);
        }
    }

    /**
     * After a sign-in: the stored row of the response's user (inserted when missing) is marked logged
     * in with the sign-in's type; userHAT, when given, is the name the user signed in with.
     */
    public static void updateUserWithLatestData(AuthResponse authResponse, LoginType loginType, String userHAT) {
        Realm realm = Realm.getDefaultInstance();
        try {
            Ref.ObjectRef<Object> result = new Ref.ObjectRef<>();
            Ref.ObjectRef<Object> stored = new Ref.ObjectRef<>();
            realm.executeTransaction(r -> runUpdateUserWithLatestData(result, authResponse, stored, loginType, userHAT, r));
        } finally {
            RealmExtensionsKt.refreshAndClose(realm);
        }
    }

    /**
     * This must run inside a write transaction, as updateUserWithLatestData provides. result ends
     * up holding the managed row, and stored holds the row found before any insert, or null.
     */
    public static void runUpdateUserWithLatestData(Ref.ObjectRef<Object> result, AuthResponse authResponse, Ref.ObjectRef<Object> stored, LoginType loginType, String userHAT, Realm realm) {
        User latest = authResponse.getUser();
        // A response without a user leaves Realm untouched, and result stays null.
        if (latest == null) {
            return;
        }
        User user = realm.where(User.class).equalTo("userName", latest.getUserName(), Case.SENSITIVE).findFirst();
        stored.element = user;
        if (user == null) {
            // A new row is inserted from the response only when none exists. An existing row is
            // updated in place with just the three values below, so other response fields such as
            // clientToken and projects are not copied onto it.
            user = realm.copyToRealmOrUpdate(latest);
        }
        user.setLoggedIn(true);
        user.setLoginType(loginType.getLoginType());
        // A null userHAT keeps the email that was stored before.
        if (userHAT != null) {
            user.setEmailIdForSSOLogin(userHAT);
        }
        result.element = user;
    }

    /**
     * Each method opens its own default Realm instance and closes it before returning, so callers
     * never hold an open Realm.
     */
    public static final class Companion {
        private Companion() {
        }

        public User findByUserName(String userName) {
            Realm realm = Realm.getDefaultInstance();
            try {
                Ref.ObjectRef<Object> result = new Ref.ObjectRef<>();
                realm.executeTransaction(r -> runFindByUserName(userName, result, r));
                // result holds either a detached User copy or null, so this cast cannot fail.
                return (User) result.element;
            } finally {
                RealmExtensionsKt.refreshAndClose(realm);
            }
        }

        public User findByNameSerially(String userName) {
            Realm realm = Realm.getDefaultInstance();
            try {
                Ref.ObjectRef<Object> result = new Ref.ObjectRef<>();
                realm.executeTransaction(r -> runFindByNameSerially(userName, result, r));
                return (User) result.element;
            } finally {
                RealmExtensionsKt.refreshAndClose(realm);
            }
        }

        public User findByIDFromLocal(String userId) {
            Realm realm = Realm.getDefaultInstance();
            try {
                Ref.ObjectRef<Object> result = new Ref.ObjectRef<>();
                realm.executeTransaction(r -> runFindByIdFromLocal(userId, result, r));
                return (User) result.element;
            } finally {
                RealmExtensionsKt.refreshAndClose(realm);
            }
        }

        public User getCurrentUserFromRealm() {
            Token token = Token.Companion.getCurrentToken();
            // A token whose user name has no stored row also gives null, because findByUserName
            // then returns null.
            return token != null ? findByUserName(token.getUserName()) : null;
        }
    }
}
