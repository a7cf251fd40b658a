/*
 * Runs as a WorkManager job that sets the migration 206 flag to false. It then reads
 * DocumentResponse rows from the default Realm, one per distinct projectId. With no rows it sets
 * the flag to true at once; otherwise it hands the live results, the Realm and the context to
 * DocumentRealmSync.syncDocuments. Errors are printed, the Realm goes to refreshAndClose in
 * finally, and success is always returned.
 */
package com.oracle.aconex.utils.migrationutils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.Unit;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;
import com.oracle.aconex.data.documents.model.DocumentResponse;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import app.common.AconexSharedPreferenceManager;
import documents.sync.DocumentRealmSync;

public final class MigrationWorker extends Worker {
    public final Context context;

    public MigrationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        Realm realm = Realm.getDefaultInstance();
        realm.refresh();
        Context context = this.context;

        try {
            // Preference writes are skipped if context is null, but the migration itself still
            // runs.
            if (context != null) {
                new AconexSharedPreferenceManager().setMigration206Successful(context, Boolean.FALSE);
            }
            Thread.currentThread().getId();
            Thread.currentThread().getName();
            System.currentTimeMillis();
            RealmQuery<DocumentResponse> query = realm.where(DocumentResponse.class);

            query.distinct("projectId");
            // These results are live and tied to realm, so they stay usable only until the finally
            // block runs.
            RealmResults<DocumentResponse> resultAll = query.findAll();
            boolean isListEmpty = resultAll.isEmpty();
            // With no stored documents there is nothing to sync, so the migration counts as done
            // here; the other branch leaves the flag false in this class.
            if (isListEmpty) {
                if (context != null) {
                    new AconexSharedPreferenceManager().setMigration206Successful(context, Boolean.TRUE);
                }
            } else {
                DocumentRealmSync.INSTANCE.syncDocuments(resultAll, realm, context);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Unit.INSTANCE.getClass();
        } finally {
            RealmExtensionsKt.refreshAndClose(realm);
        }
        return ListenableWorker.Result.success();
    }
}
