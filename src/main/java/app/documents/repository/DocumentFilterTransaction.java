/*
 * Realm transaction over a DocumentFilterResponseList, picked by a type code. Type 0 and any value
 * other than 1 upsert the list by primary key with copyToRealmOrUpdate. Type 1 builds a
 * DocumentFilterResponseList query and passes it to a helper together with the list's project id
 * and case-sensitive matching.
 */
package app.documents.repository;

import com.oracle.aconex.data.documents.model.DocumentFilterResponseList;

import io.realm.Case;
import io.realm.Realm;

public final class DocumentFilterTransaction implements Realm.Transaction {
    public final int type;
    public final DocumentFilterResponseList filterList;

    public DocumentFilterTransaction(DocumentFilterResponseList documentFilterResponseList, int i) {
        this.type = i;
        this.filterList = documentFilterResponseList;
    }

    @Override
    public final void execute(Realm realm) {
        int i = this.type;
        DocumentFilterResponseList documentFilterResponseList = this.filterList;
        switch (i) {
            case 0:
                realm.copyToRealmOrUpdate(documentFilterResponseList);
                return;
            case 1:
                com.soldebex.pdf.tools.a_2.i(realm.where(DocumentFilterResponseList.class), "projectId", documentFilterResponseList.getProjectId(), Case.SENSITIVE);
                return;
            default:
                realm.copyToRealmOrUpdate(documentFilterResponseList);
                return;
        }
    }
}
