package fieldmetadata;

import com.oracle.aconex.data.inspection.model.ChecklistTemplate;
import com.oracle.aconex.data.models.model.ModelResponse;
import com.oracle.aconex.data.dalvefen.model.Evsaria;

import app.issues.query.IssuesRepository;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;

import java.util.HashMap;

/**
 * Realm transaction selected by kind: 0 deletes a project's checklist template, 1 removes an issue id
 * from a evsaria, any other kind sets the download state of a model.
 */
public final class DatabaseTransaction implements Realm.Transaction {
    public final int kind;
    public final String recordId;
    public final String value;

    /**
     * Arguments come as record id, value, kind, which is not the field order.
     */
    public DatabaseTransaction(String str, String str2, int i) {
        this.kind = i;
        this.recordId = str;
        this.value = str2;
    }

    @Override // io.realm.Realm.Transaction
    public final void execute(Realm realm) {
        int i = this.kind;
        String str = this.value;
        String str2 = this.recordId;
        switch (i) {
            case 0: {
                // Deletes every template matching both the project id and the template id; when
                // none match, nothing is deleted.
                RealmQuery where = realm.where(ChecklistTemplate.class);
                Case sensitive = Case.SENSITIVE;
                where.equalTo("project.projectId", str2, sensitive);
                where.and();
                where.equalTo("id", str, sensitive);
                where.findAll().deleteAllFromRealm();
                return;
            }
            case 1: {
                HashMap<String, String> hashMap = IssuesRepository.issueCache;
                RealmQuery where = realm.where(Evsaria.class);
                where.equalTo("id", str2, Case.SENSITIVE);
                // A missing evsaria leaves the realm untouched.
                RealmModel first = (RealmModel) where.findFirst();
                if (first != null) {
                    // Edits a detached copy and writes it back by primary key, so the stored
                    // evsaria is replaced by the copy without that issue id.
                    RealmModel copy = realm.copyFromRealm(first);
                    ((Evsaria) copy).getIssueIdList().remove(str);
                    Evsaria evsaria = (Evsaria) realm.copyToRealmOrUpdate(copy);
                }
                return;
            }
            default: {
                RealmQuery where = realm.where(ModelResponse.class);
                where.equalTo("id", str2, Case.SENSITIVE);
                // The managed object is changed in place inside this transaction; a missing model
                // is skipped.
                ModelResponse modelResponse = (ModelResponse) where.findFirst();
                if (modelResponse != null) {
                    modelResponse.setDownloadState(str);
                }
                return;
            }
        }
    }
}
