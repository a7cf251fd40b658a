/*
 * Realm transaction that writes one object with insertOrUpdate when it is executed, replacing an
 * existing object with the same primary key or adding a new one.
 */
package app.inspection2;

import io.realm.Realm;
import io.realm.RealmObject;

public final class RealmTransaction implements Realm.Transaction {

    public final int mode;

    public final RealmObject realmObject;

    public RealmTransaction(RealmObject realmObject, int i) {
        this.mode = i;
        this.realmObject = realmObject;
    }

    @Override
    public final void execute(Realm realm) {
        int i = this.mode;
        RealmObject realmObject = this.realmObject;
        // Mode 0 and every other mode value take the same insertOrUpdate path.
        switch (i) {
            case 0:
                realm.insertOrUpdate(realmObject);
                return;
            default:
                realm.insertOrUpdate(realmObject);
                return;
        }
    }
}
