/*
 * A Realm transaction that stamps a UUID, in its string form, onto one worker record found by key.
 * The type field chooses which record class and key field are searched.
 */
package app.model.repository;

import com.oracle.aconex.data.documents.model.wroker.DocumentDownloadWorkerData;
import com.oracle.aconex.data.models.model.ModelWorkerData;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.UUID;

public final class WorkerUuidUpdater implements Realm.Transaction {
    public final int type;
    public final String key;
    public final UUID uuid;

    public WorkerUuidUpdater(String key, UUID uuid, int type) {
        this.type = type;
        this.key = key;
        this.uuid = uuid;
    }

    // Type 0 updates a model worker entry, any other type a document download worker entry.
    @Override
    public final void execute(Realm realm) {
        int type = this.type;
        // uuid must be non-null whenever a record is found, because toString is called on it.
        UUID uuid = this.uuid;
        String key = this.key;
        switch (type) {
            case 0: {
                RealmQuery realmQuery = realm.where(ModelWorkerData.class);
                // For example, key "42" matches only a record whose pid is exactly "42".
                // Case.SENSITIVE means "Ab" does not match "ab".
                realmQuery.equalTo("pid", key, Case.SENSITIVE);
                ModelWorkerData model = (ModelWorkerData) realmQuery.findFirst();
                // If nothing matches, nothing changes. If several records share the key, only the
                // first one findFirst returns is updated.
                if (model != null) {
                    model.setUuid(uuid.toString());
                }
                return;
            }

            default: {
                RealmQuery realmQuery = realm.where(DocumentDownloadWorkerData.class);
                // The document branch looks up by dID instead of pid, with the same exact-case
                // rule and the same first-match-only update.
                realmQuery.equalTo("dID", key, Case.SENSITIVE);
                DocumentDownloadWorkerData document = (DocumentDownloadWorkerData) realmQuery.findFirst();
                if (document != null) {
                    document.setUuid(uuid.toString());
                }
                return;
            }
        }
    }
}
