/*
 * Keeps one TaskCountDbClass row per project id in the default Realm and supports delete, save and
 * read. Each method opens its own Realm instance and closes it in finally through refreshAndClose,
 * so no instance stays open between calls. Any exception is caught inside the method.
 */
package app.tasks3;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;
import com.oracle.aconex.data.tasks.models.TaskCountDbClass;

import fieldmetadata.RealmTransaction;

import io.realm.Case;
import io.realm.Realm;

public final class TaskCountDao implements task.service.TaskCountDao {
    @Override
    public final void deleteTaskCount(String str) {
        Realm defaultInstance = Realm.getDefaultInstance();
        try {
            // Matches projectId exactly, including case, and takes only the first row; if nothing
            // matches, nothing is deleted.
            TaskCountDbClass taskCountDbClass = defaultInstance.where(TaskCountDbClass.class).equalTo("projectId", str, Case.SENSITIVE).findFirst();
            if (taskCountDbClass != null) {
                defaultInstance.executeTransaction(realm -> taskCountDbClass.deleteFromRealm());
            }
        } catch (Exception unused) {
        } finally {
            RealmExtensionsKt.refreshAndClose(defaultInstance);
        }
    }

    @Override
    public final void saveTaskCount(TaskCountDbClass taskCountDbClass) {
        Realm defaultInstance = Realm.getDefaultInstance();
        try {
            defaultInstance.executeTransaction(new RealmTransaction(10, defaultInstance, taskCountDbClass));
        } catch (Exception unused) {
        } finally {
            RealmExtensionsKt.refreshAndClose(defaultInstance);
        }
    }

    @Override
    public final TaskCountDbClass getTaskCount(String str) {
        Realm defaultInstance = Realm.getDefaultInstance();
        try {
            // copyFromRealm detaches the row so it stays readable after the Realm closes in
            // finally; any exception during lookup or copy yields null.
            return defaultInstance.copyFromRealm(defaultInstance.where(TaskCountDbClass.class).equalTo("projectId", str, Case.SENSITIVE).findFirst());
        } catch (Exception unused) {
            return null;
        } finally {
            RealmExtensionsKt.refreshAndClose(defaultInstance);
        }
    }
}
