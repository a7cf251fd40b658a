/*
 * Realm transaction that deletes rows for one project and document type id. Type 0 targets Option
 * and any other code targets ProjectFieldData. Both branches match projectId case-sensitively and
 * docTypeid equal to the held id. Constructor arguments come in the order id, type, projectId.
 */
package app.documents.repository;

import com.oracle.aconex.data.documents.model.Option;
import com.oracle.aconex.data.documents.model.ProjectFieldData;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public final class ProjectOptionDeleteTransaction implements Realm.Transaction {
    public final int type;
    public final String projectId;
    public final long id;

    public ProjectOptionDeleteTransaction(long j, int i, String str) {
        this.type = i;
        this.projectId = str;
        this.id = j;
    }

    @Override
    public final void execute(Realm realm) {
        int i = this.type;
        long j = this.id;
        String str = this.projectId;
        switch (i) {
            case 0:
                // An id with no matching rows leaves findAll empty, and the delete then removes
                // nothing.
                RealmQuery where = realm.where(Option.class);
                where.equalTo("projectId", str, Case.SENSITIVE);
                where.equalTo("docTypeid", j);
                RealmResults realmResults = where.findAll();
                realmResults.deleteAllFromRealm();
                return;
            default:
                // DeleteProjectFieldCoroutine selects this non-zero branch with type 1.
                RealmQuery where2 = realm.where(ProjectFieldData.class);
                where2.equalTo("projectId", str, Case.SENSITIVE);
                where2.and();
                where2.equalTo("docTypeid", j);
                RealmResults realmResults2 = where2.findAll();
                realmResults2.deleteAllFromRealm();
                return;
        }
    }
}
