/*
 * Realm.Transaction that writes a list of objects with insertOrUpdate. The mode value picks one of
 * three switch branches.
 */
package app.offline;

import app.pin.queue.PinJob;

import io.realm.Realm;

import java.util.List;

public final class ListInsertTransaction implements Realm.Transaction {
    public final int mode;
    public final List items;

    public ListInsertTransaction(int i, List list) {
        this.mode = i;
        this.items = list;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        // Every branch, including default, calls insertOrUpdate on the same items list. Any mode
        // value therefore writes the whole list, and existing objects are updated in place.
        switch (this.mode) {
            case 0:
                realm.insertOrUpdate(this.items);
                return;
            case 1:
                List list = this.items;
                realm.insertOrUpdate(list);
                return;
            default:
                int initialLabel = PinJob.INITIAL_LABEL;
                realm.insertOrUpdate(this.items);
                return;
        }
    }
}
