package app.auth3;

import androidx.annotation.NonNull;

import com.oracle.aconex.data.auth.model.ManualReAuthData;

import io.realm.Case;
import io.realm.Realm;

/**
 * Transaction that updates the alert-related flags for manual re-authentication.
 * If the user has dismissed the first alert, it marks that flag; otherwise, if they
 * dismissed the second alert, it marks that instead.
 */
public final class ManualReAuthAlertWriter implements Realm.Transaction {

    public final String userName;
    public final boolean dismissedFirstAlert;
    public final boolean dismissedSecondAlert;

    public ManualReAuthAlertWriter(String userName, boolean dismissedFirstAlert, boolean dismissedSecondAlert) {
        this.userName = userName;
        this.dismissedFirstAlert = dismissedFirstAlert;
        this.dismissedSecondAlert = dismissedSecondAlert;
    }

    /**
     * The first alert takes precedence: if both flags are true, only dismissedFirstAlert is
     * recorded. Flags are only ever set to true here and never cleared. Nothing changes when no
     * ManualReAuthData matches userName.
     */
    @Override
    public void execute(@NonNull Realm realm) {
        Case sensitive = Case.SENSITIVE;
        ManualReAuthData existingManualReAuthData = realm.where(ManualReAuthData.class)
            .equalTo("userName", userName, sensitive)
            .findFirst();
        if (existingManualReAuthData != null) {
            if (dismissedFirstAlert) {
                existingManualReAuthData.setDismissedFirstAlert(true);
            } else if (dismissedSecondAlert) {
                existingManualReAuthData.setDismissedSecondAlert(true);
            }
            realm.copyToRealmOrUpdate(existingManualReAuthData);
        }
    }
}
