package app.model.repository;

import com.oracle.aconex.data.models.model.ModelWorkerData;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;

// One class serving several callbacks: the id selects the behaviour and is also the model id deleted in the Realm transaction.
public final class ModelTaskHandler implements Realm.Transaction {
    public final int id;

    public ModelTaskHandler(int modelID) {
        this.id = modelID;
    }

    @Override
    public final void execute(Realm realm) {
        // Runs inside the caller's transaction and deletes only the first record whose modelID
        // equals this id. If nothing matches, nothing changes.
        RealmQuery realmQuery = realm.where(ModelWorkerData.class);
        realmQuery.equalTo("modelID", Integer.valueOf(this.id));
        RealmObject model = (ModelWorkerData) realmQuery.findFirst();
        if (model != null) {
            model.deleteFromRealm();
        }
    }
}
