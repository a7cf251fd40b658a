/*
 * Realm transaction that upserts the held DrawingsFilter by primary key with copyToRealmOrUpdate.
 * Type 0 and every other code run that same call, so the type code has no effect on the write.
 */
package app.documents.repository;

import com.oracle.aconex.data.documents.model.DrawingsFilter;

import io.realm.Realm;

public final class DrawingsFilterTransaction implements Realm.Transaction {
    public final int type;
    public final DrawingsFilter filter;

    public DrawingsFilterTransaction(DrawingsFilter drawingsFilter, int i) {
        this.type = i;
        this.filter = drawingsFilter;
    }

    @Override
    public final void execute(Realm realm) {
        int i = this.type;
        DrawingsFilter drawingsFilter = this.filter;
        switch (i) {
            case 0:
                realm.copyToRealmOrUpdate(drawingsFilter);
                return;
            default:
                realm.copyToRealmOrUpdate(drawingsFilter);
                return;
        }
    }
}
