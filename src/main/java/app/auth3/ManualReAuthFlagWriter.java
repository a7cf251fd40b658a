/*
 * Realm transaction that flags one user's ManualReAuthData record as having an expired session,
 * found by an exact, case-sensitive match on userName.
 */
package app.auth3;

import androidx.annotation.NonNull;

import com.oracle.aconex.data.auth.model.ManualReAuthData;

import io.realm.Case;
import io.realm.Realm;

public final class ManualReAuthFlagWriter implements Realm.Transaction {

    public final String userName;
    public final boolean hasSessionExpired;

    public ManualReAuthFlagWriter(String userName) {
        this.userName = userName;
        // The flag is fixed to true; no constructor lets a caller clear it.
        hasSessionExpired = true;
    }

    @Override
    public void execute(@NonNull Realm realm) {
        Case sensitive = Case.SENSITIVE;
        ManualReAuthData existingManualReAuthData = realm.where(ManualReAuthData.class)
            .equalTo("userName", userName, sensitive)
            .findFirst();
        // Without a matching record the transaction writes nothing.
        if (existingManualReAuthData != null) {
            existingManualReAuthData.setHasSessionExpired(hasSessionExpired);
            realm.copyToRealmOrUpdate(existingManualReAuthData);
        }
    }
}
