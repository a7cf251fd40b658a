/*
 * Realm transaction body that writes a list of objects with insertOrUpdate, chosen by mode. Mode 1
 * first copies the items into a new RealmList; mode 0 and any other value write the list as given.
 */
package app.itp;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

public final class RealmListWriteTransaction implements Realm.Transaction {

    public final int mode;
    public final List items;

    public RealmListWriteTransaction(int mode, List items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final void execute(Realm realm) {
        switch (mode) {
            case 0:
                realm.insertOrUpdate(items);
                break;
            case 1:
                // Items are copied into a RealmList before being written
                RealmList list = new RealmList();
                list.addAll(items);
                realm.insertOrUpdate(list);
                break;
            default:
                // Unknown modes behave like mode 0.
                realm.insertOrUpdate(items);
        }
    }
}
