/*
 * Realm transaction that stores the latest session-expiry error for one user. It removes every
 * stored expiry record. Then, only if a User with exactly this userName exists, it builds a new
 * record keyed by that name, fills it from the five error strings and links it to the user.
 */
package app.auth3;

import androidx.annotation.NonNull;

import com.oracle.aconex.data.auth.model.SessionExpiryInfo;
import com.oracle.aconex.data.auth.model.User;

import io.realm.Case;
import io.realm.Realm;

/**
 * Transaction responsible for persisting detailed session expiry information
 * for a user into the Realm database. It clears existing SessionExpiryInfo
 * objects, creates a new one and attaches it to the corresponding User entity.
 */
public final class SessionExpiryWriter implements Realm.Transaction {

    public final String userName;
    public final String errorKey;
    public final String errorCode;
    public final String errorType;
    public final String errorMessage;
    public final String errorRequestId;

    public SessionExpiryWriter(String userName, AuthRepository authRepository, String errorKey,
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
        //Clearing old info if any
        realm.where(SessionExpiryInfo.class).findAll().deleteAllFromRealm();

        // The deletion above runs even when no User matches, so the table is emptied for all users
        // either way.
        Case sensitive = Case.SENSITIVE;
        User user = realm.where(User.class)
            .equalTo("userName", userName, sensitive)
            .findFirst();
        if (user != null) {
            user.setSessionExpiryInfo(null);
            // Creating the object with userName as its primary key cannot collide with an older
            // record, because every SessionExpiryInfo row was deleted at the start of this same
            // transaction.
            SessionExpiryInfo sessionExpiryInfo = realm.createObject(SessionExpiryInfo.class, userName);
            sessionExpiryInfo.setErrorKey(errorKey);
            sessionExpiryInfo.setErrorCode(errorCode);
            sessionExpiryInfo.setErrorType(errorType);
            sessionExpiryInfo.setErrorMessage(errorMessage);
            sessionExpiryInfo.setErrorRequestId(errorRequestId);
            user.setSessionExpiryInfo(sessionExpiryInfo);
            realm.copyToRealmOrUpdate(user);
        }
    }
}
