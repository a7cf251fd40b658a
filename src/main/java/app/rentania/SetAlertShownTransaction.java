/*
 * Realm transaction that marks one user's ManualReAuthData record as having started showing the
 * alert. It finds the first record whose userName matches exactly, with case counted, sets the
 * flag to true and writes the record back with insertOrUpdate. If no record matches, nothing
 * changes.
 */
package app.rentania;

import com.oracle.aconex.data.auth.model.ManualReAuthData;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

public final class SetAlertShownTransaction implements Realm.Transaction {

    public final boolean startedShowingAlert;

    public final String userName;

    public SetAlertShownTransaction(String userName) {
        this.userName = userName;
        startedShowingAlert = true;
    }

    @Override
    public final void execute(Realm realm) {
        RealmQuery query = realm.where(ManualReAuthData.class);
        Case caseSensitivity = Case.SENSITIVE;
        query.equalTo("userName", userName, caseSensitivity);
        ManualReAuthData data = (ManualReAuthData) query.findFirst();
        if (data != null) {
            data.setStartedShowingAlert(startedShowingAlert);
            realm.insertOrUpdate(data);
        }
    }
}
