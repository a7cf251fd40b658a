/*
 * Reads an InspectionStatus from the default Realm by running a RealmWriteTask inside a
 * transaction. The task places its result in a shared ObjectRef, and the Realm is refreshed and
 * closed in a finally block even if the transaction throws.
 */
package app.drawings.coroutines;

import app.currentcontext.CurrentContext;
import app.data.realm.InspectionStatus;
import app.data.realm.RealmWriteTask;
import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;
import io.realm.Realm;
import kotlin.jvm.internal.Ref;

public final class DrawingSource {
    public final CurrentContext repository;

    public DrawingSource(final CurrentContext repository) {
        this.repository = repository;
    }

    /** The stored issues filter of the drawings, or one with nothing set when none is stored. */
    public InspectionStatus getInspectionStatus() {
        Realm realm = Realm.getDefaultInstance();
        Ref.ObjectRef<Object> status = new Ref.ObjectRef<>();
        try {
            realm.executeTransaction(new RealmWriteTask(0, realm, status));
        } finally {
            RealmExtensionsKt.refreshAndClose(realm);
        }
        return (InspectionStatus) status.element;
    }
}
