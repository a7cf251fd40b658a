/*
 * Realm transaction that replaces one User's SSO/2SV session-expiry record. execute finds the user
 * by an exact userName match and deletes whatever record the user currently links to. It then
 * creates a new record keyed by userName, fills it from the five stored error strings, links it
 * and saves the user. If no user matches, nothing is written.
 */
package app.auth3;

import androidx.annotation.NonNull;

import com.oracle.aconex.data.auth.model.SessionExpiryForSso2svConfiguredUser;
import com.oracle.aconex.data.auth.model.User;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmObject;

/**
 * Transaction responsible for persisting session expiry information for SSO/2SV-enabled users.
 * It deletes the user's existing SessionExpiryForSso2svConfiguredUser, creates a new one
 * and links it to the User entity in Realm.
 */
public final class SsoSessionExpiryWriter implements Realm.Transaction {

    public final String userName;
    public final String errorKey;
    public final String errorCode;
    public final String errorType;
    public final String errorMessage;
    public final String errorRequestId;

    public SsoSessionExpiryWriter(String userName, AuthRepository authRepository, String errorKey,
        String errorCode, String errorType, String errorMessage, String errorRequestId) {
        this.userName = userName;
        this.errorKey = errorKey;
        this.errorCode = errorCode;
        this.errorType = errorType;
        this.errorMessage = errorMessage;
        this.errorRequestId = errorRequestId;
    }

    @Override
    public void execute(@NonNull Realm realm) {
        // The five error strings are copied into locals before the query; they hold the same
        // values as the fields.
        String errorKey = this.errorKey;
        String errorCode = this.errorCode;
        String errorType = this.errorType;
        String errorMessage = this.errorMessage;
        String errorRequestId = this.errorRequestId;
        Case sensitive = Case.SENSITIVE;
        User user = realm.where(User.class)
            .equalTo("userName", userName, sensitive)
            .findFirst();
        if (user != null) {
            // Only a non-null linked record is deleted, and deleting it also empties the user's
            // link, since Realm nulls links to a deleted object.
            if (user.getSessionExpirySso2svUserConfiguration() != null) {
                RealmObject sessionExpirySso2svUserConfiguration = user.
                    getSessionExpirySso2svUserConfiguration();
                if (sessionExpirySso2svUserConfiguration != null) {
                    sessionExpirySso2svUserConfiguration.deleteFromRealm();
                }
            }
            // The transaction's Realm stays open: executeTransaction commits and the caller closes it.
            SessionExpiryForSso2svConfiguredUser sessionExpiryUserSso2sv = realm.createObject(SessionExpiryForSso2svConfiguredUser.class, userName);
            // The new object was created with userName as its primary key, and Realm refuses a
            // second object with the same key. An earlier record made here for this user carries
            // that key, so the delete above must remove it first while it is still linked.
            sessionExpiryUserSso2sv.setErrorKey(errorKey);
            sessionExpiryUserSso2sv.setErrorCode(errorCode);
            sessionExpiryUserSso2sv.setErrorType(errorType);
            sessionExpiryUserSso2sv.setErrorMessage(errorMessage);
            sessionExpiryUserSso2sv.setErrorRequestId(errorRequestId);
            // Linking replaces the reference, and copyToRealmOrUpdate then saves the user inside
            // this same transaction.
            user.setSessionExpirySso2svUserConfiguration(sessionExpiryUserSso2sv);
            realm.copyToRealmOrUpdate(user);
        }
    }
}
