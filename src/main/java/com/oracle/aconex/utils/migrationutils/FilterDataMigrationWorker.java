/*
 * Runs as a WorkManager job that sets the filter data migration flag to false through
 * AconexSharedPreferenceManager. It then passes one detached Project per distinct projectId, with
 * the open Realm and the context, to
 * DocumentFilterMigration.DocumentFilterHelper.buildFilterValues. This class never writes true to
 * the flag. Errors are printed, the Realm goes to refreshAndClose in finally, and success is
 * returned in every case.
 */
package com.oracle.aconex.utils.migrationutils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.Unit;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;
import com.oracle.aconex.data.projects.model.Project;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Iterator;

import app.common.AconexSharedPreferenceManager;

public final class FilterDataMigrationWorker extends Worker {
    public final Context context;


    public FilterDataMigrationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        int TAG = DocumentFilterMigration.DEFAULT_VALUE;
        Context context = this.context;
        Realm realm = Realm.getDefaultInstance();
        realm.refresh();
        try {
            // Cleared before any project is processed, so an interrupted run leaves the flag
            // false.
            new AconexSharedPreferenceManager().setFilterDataMigrationSuccessful(context, Boolean.FALSE);
            RealmQuery<Project> query = realm.where(Project.class);
            // Duplicate projectIds collapse to one row, so each project is processed once.
            query.distinct("projectId");
            // The unmanaged copies keep iteration independent of later changes to the Realm.
            Iterable list = (ArrayList<Project>) realm.copyFromRealm(query.findAll());
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                Object typedProject = element;
                int TAG1 = DocumentFilterMigration.DEFAULT_VALUE;
                ((Project) typedProject).getProjectId();
                // An exception here stops the remaining projects from being processed.
                DocumentFilterMigration.DocumentFilterHelper.INSTANCE.buildFilterValues(realm, (Project) typedProject, context);
            }

        } catch (Exception e) {
            int TAG2 = DocumentFilterMigration.DEFAULT_VALUE;
            e.printStackTrace();
            Unit instance = Unit.INSTANCE;
        } finally {
            RealmExtensionsKt.refreshAndClose(realm);
        }
        return ListenableWorker.Result.success();
    }
}
