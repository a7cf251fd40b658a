package app.inspection2;

import io.realm.Realm;
import io.realm.f2_2;

/**
 * Realm runs execute inside a write transaction. Every mode value makes the same call with
 * realmObject.
 */
public final class RealmTransaction implements Realm.Transaction {

    public final int mode;

    public final f2_2 realmObject;

    public RealmTransaction(f2_2 realmObject, int i) {
        this.mode = i;
        this.realmObject = realmObject;
    }

    @Override
    public final void execute(Realm realm) {
        int i = this.mode;
        f2_2 realmObject = this.realmObject;
        switch (i) {
            case 0:
                realm.z(realmObject);
                return;
            default:
                realm.z(realmObject);
                return;
        }
    }
}
