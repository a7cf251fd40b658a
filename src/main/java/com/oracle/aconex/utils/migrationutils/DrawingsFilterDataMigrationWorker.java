/*
 * Runs as a WorkManager job that clears the drawing filter migration flag in the app's private
 * shared preferences. It then loads one detached Project per distinct projectId from the default
 * Realm and passes each to ProjectFilterMigration.migrateDocumentFilters with the same open Realm.
 * The flag is set to true only after that loop finishes, so an exception from any project leaves
 * it false. The Realm opened at the start of doWork is handed to refreshAndClose in the finally
 * block.
 */
package com.oracle.aconex.utils.migrationutils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.Unit;

import com.oracle.aconex.data.appconfig.model.extension.RealmExtensionsKt;
import com.oracle.aconex.utils.migrationutils.DocumentMigrationUtils.ProjectFilterMigration;
import com.oracle.aconex.data.projects.model.Project;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Iterator;

import app.common.AconexSharedPreferenceManager;

public final class DrawingsFilterDataMigrationWorker extends Worker {
    /**
     * Kept from construction so doWork can open the shared preferences file.
     */
    public final Context context;



    public DrawingsFilterDataMigrationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        int TAG = ProjectFilterMigration.DRAWING_FILTER_MIGRATION_TAG;
        Context context = this.context;
        // The instance belongs to the worker's thread, and refresh moves it to the newest
        // committed state before the query runs.
        Realm realm = Realm.getDefaultInstance();
        realm.refresh();
        try {
            // Mark the migration as unfinished until every project has been migrated
            AconexSharedPreferenceManager preferenceManager = new AconexSharedPreferenceManager();
            Boolean isSuccessful = Boolean.FALSE;
            // The manager's preferenceManager field is assigned the private preferences file, and
            // an editor is taken from it in the same expression.
            SharedPreferences.Editor editor = (preferenceManager.preferenceManager = context.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE))
                    .edit();
            if (isSuccessful != null) {
                editor.putBoolean("IS_DRAWING_FILTER_DATA_MIGRATION_SUCCESSFUL", false);
            }
            // apply updates memory at once and writes to disk in the background, so later reads in
            // this process see false.
            editor.apply();

            RealmQuery<Project> query = realm.where(Project.class);
            // One Project is kept per projectId: stored rows with ids A, A, B give two migrations,
            // not three.
            query.distinct("projectId");
            // copyFromRealm returns unmanaged copies, so the loop walks a fixed list rather than
            // live results.
            Iterable list = (ArrayList<Project>) realm.copyFromRealm(query.findAll());
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                Object element = iterator.next();
                Project project = (Project) element;
                int TAG1 = ProjectFilterMigration.DRAWING_FILTER_MIGRATION_TAG;
                project.getProjectId();
                // An exception from any project ends the loop and jumps past the success write
                // below.
                ProjectFilterMigration.INSTANCE.migrateDocumentFilters(project, realm);
            }
            AconexSharedPreferenceManager successPreferenceManager = new AconexSharedPreferenceManager();
            Boolean isSuccessfulNow = Boolean.TRUE;
            SharedPreferences.Editor successEditor = (successPreferenceManager.preferenceManager = context.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE))
                    .edit();
            if (isSuccessfulNow != null) {
                successEditor.putBoolean("IS_DRAWING_FILTER_DATA_MIGRATION_SUCCESSFUL", true);
            }
            successEditor.apply();
        } catch (Exception e) {
            // Failures are only printed, so the flag written above stays false.
            int TAG2 = ProjectFilterMigration.DRAWING_FILTER_MIGRATION_TAG;
            e.printStackTrace();
            Unit instance = Unit.INSTANCE;
        } finally {
            RealmExtensionsKt.refreshAndClose(realm);
        }
        // Success is returned even after a caught exception, so WorkManager does not retry, and
        // the preference flag is the only record of the outcome.
        return ListenableWorker.Result.success();
    }
}
