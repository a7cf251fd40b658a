/*
 * Realm transaction that deletes every row for one project and document type id. Type 0 targets
 * ProjectFieldData and any other code targets Specification. Both branches match projectId
 * case-sensitively and docTypeid equal to the held id. Constructor arguments come in the order id,
 * type, projectId.
 */
package app.documents.repository;

import com.oracle.aconex.data.documents.model.ProjectFieldData;
import com.oracle.aconex.data.documents.model.Specification;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

public final class ProjectFieldDeleteTransaction implements Realm.Transaction {
    public final int type;
    public final String projectId;
    public final long id;

    public ProjectFieldDeleteTransaction(long j, int i, String str) {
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
                // The explicit and() joins the two conditions just as the implicit chaining in the
                // Specification branch does. A query with no match deletes nothing.
                RealmQuery where = realm.where(ProjectFieldData.class);
                where.equalTo("projectId", str, Case.SENSITIVE);
                where.and();
                where.equalTo("docTypeid", j);
                where.findAll().deleteAllFromRealm();
                return;
            default:
                RealmQuery where2 = realm.where(Specification.class);
                where2.equalTo("projectId", str, Case.SENSITIVE);
                where2.equalTo("docTypeid", j);
                where2.findAll().deleteAllFromRealm();
                return;
        }
    }
}
