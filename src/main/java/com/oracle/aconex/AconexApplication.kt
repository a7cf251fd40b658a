/*
 * Builds the application-wide dependency component at process start and wires the task manager
 * with objects taken from it. onCreate fills a module holder, checking the required modules and
 * defaulting unset optional ones, then constructs and initializes the component. It then registers
 * the lifecycle tracker, injects the task manager and launches its headless setup on a background
 * coroutine. Last it attaches a checklist observer, trims cached files, flushes analytics data and
 * enqueues each migration worker whose flag is not yet true. Every member but
 * applicationComponentOrNull depends on fields that onCreate assigns, so it throws when used
 * before onCreate.
 */
package com.oracle.aconex

import android.app.Application
import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.data.utils.AuthUtils
import com.oracle.aconex.utils.HeapUtils
import com.oracle.aconex.utils.migrationutils.DrawingsFilterDataMigrationWorker
import com.oracle.aconex.utils.migrationutils.FilterDataMigrationWorker
import com.oracle.aconex.utils.migrationutils.MigrationWorker
import app.common.AconexSharedPreferenceManager
import app.common.ActivityLifecycleTracker
import app.common.CacheFileDeletionUtil
import attachment.dialog.AppComponent
import app.di19.DependencyHolder
import app.di19.AppComponentImpl
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineModule
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import modules.AppContextModule
import app.di20.ApplicationModule
import app.di20.DataManager
import observers.ChecklistObserver
import app.modules.ModuleSet
import app.pin.queue.UploadQueueManager
import taskcomponent.TaskManagerComponentBuilder
import tasks.TaskManager
import app.issues.ui.IssueSyncHelper

class AconexApplication : Application() {

    /**
     * The getter is renamed on the JVM because the explicit getApplicationComponent() below would
     * otherwise have the same JVM signature as the generated property getter; reading the property
     * before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var applicationComponent: AppComponent
        @JvmName("applicationComponentValue") get

    /** The component under the getter name that Kotlin and Java callers call. */
    fun getApplicationComponent(): AppComponent = applicationComponent
    /**
     * Lets code that may run before onCreate finishes test for the component: it yields null while
     * the lateinit field is unassigned instead of throwing.
     */
    val applicationComponentOrNull: AppComponent?
        get() = if (::applicationComponent.isInitialized) applicationComponent else null

    /**
     * Created in onCreate and registered there for activity lifecycle callbacks; setInForeground
     * writes into it.
     */
    lateinit var appLifeCycleObserver: ActivityLifecycleTracker

    /**
     * Fetched from the component on each read, so it throws until onCreate assigns the component.
     */
    val taskManager: TaskManager
        get() = applicationComponent.getTaskManager()

    /** The issue sync helper that the task manager holds (its event flow and inspection sync state). */
    val mainPresenter: IssueSyncHelper
        get() = taskManager.issueSyncHelper

    /**
     * May be null; onCreate skips the headless task-manager setup when it is.
     */
    val syncScheduler: UploadQueueManager?
        get() = applicationComponent.getUploadQueueManager()

    /**
     * Copies the argument unchanged into the tracker's pendingBackground field, so it may be
     * called only after onCreate has created the tracker.
     */
    fun setInForeground(foreground: Boolean) {
        appLifeCycleObserver.pendingBackground = foreground
    }

    override fun onCreate() {
        // Analytics auto-initialization runs before super.onCreate, ahead of every other start-up
        // step.
        HeapInternal.autoInit(this)
        super.onCreate()
        // Required modules are assigned first. The checkBuilderRequirement calls throw
        // IllegalStateException if any of them is null, and the optional slots get defaults only
        // while still unset, so a value already in the holder is kept.
        val builder = DependencyHolder()
        builder.applicationModule = ApplicationModule(this)
        val storedBaseUrl = AuthUtils.getStoredBaseUrl(this, "config")
        builder.dataManager = DataManager(this, storedBaseUrl)
        builder.contextModule = AppContextModule(this)
        Preconditions.checkBuilderRequirement(builder.applicationModule, ApplicationModule::class.java)
        Preconditions.checkBuilderRequirement(builder.dataManager, DataManager::class.java)
        if (builder.primaryModules == null) {
            builder.primaryModules = ModuleSet(6)
        }
        if (builder.secondaryModules == null) {
            builder.secondaryModules = ModuleSet(7)
        }
        Preconditions.checkBuilderRequirement(builder.contextModule, AppContextModule::class.java)
        if (builder.extraModules == null) {
            builder.extraModules = ModuleSet(5)
        }
        if (builder.coroutineModule == null) {
            builder.coroutineModule = CoroutineModule()
        }
        // Three of the arguments are ModuleSet values of the same type, so the compiler cannot
        // catch two of them being swapped; keep their order.
        applicationComponent = AppComponentImpl(
            builder.applicationModule,
            builder.dataManager,
            builder.primaryModules,
            builder.secondaryModules,
            builder.contextModule,
            builder.extraModules,
            builder.coroutineModule
        )
        // initialize() is called once, right after construction and before anything in this method
        // reads from the component.
        applicationComponent.initialize()
        applicationComponent.getNetworkChecker()

        // The tracker receives only lifecycle events that happen after registration, so it is
        // registered here during start-up, before any activity exists.
        appLifeCycleObserver = ActivityLifecycleTracker(applicationComponent)
        registerActivityLifecycleCallbacks(appLifeCycleObserver)

        // The task manager's dependency fields are set below, before the headless setup is
        // launched and before the checklist observer reads iss.checklistTask.
        val iss = applicationComponent.getTaskManager()

        // Inject the task manager's dependencies from the application component
        val application = applicationContext as? AconexApplication
        // Each dependency comes from a task-manager component built on the application component.
        // Each is null-checked with checkNotNullFromComponent, which throws NullPointerException
        // on null, before it is stored on the task manager.
        if (application != null) {
            val componentBuilder = TaskManagerComponentBuilder()
            componentBuilder.appComponent = application.applicationComponent
            val appComponent = componentBuilder.build().appComponent
            val syncTask = appComponent.getSyncTask()
            Preconditions.checkNotNullFromComponent(syncTask)
            iss.syncTask = syncTask
            val syncRepository = appComponent.getSyncRepository()
            Preconditions.checkNotNullFromComponent(syncRepository)
            iss.syncRepository = syncRepository
            val issueTask = appComponent.getIssueTask()
            Preconditions.checkNotNullFromComponent(issueTask)
            iss.issueTask = issueTask
            val checklistTask = appComponent.getChecklistTask()
            Preconditions.checkNotNullFromComponent(checklistTask)
            iss.checklistTask = checklistTask
            val dataStore = appComponent.getDataStore()
            Preconditions.checkNotNullFromComponent(dataStore)
            iss.dataStore = dataStore
        }

        val headlessApplication = applicationContext as? AconexApplication
        if (headlessApplication != null) {
            val scheduler = headlessApplication.syncScheduler
            // The headless setup runs on an IO-dispatcher coroutine in a scope tied to no
            // lifecycle, so onCreate returns without waiting and the rest of start-up runs
            // concurrently with it; nothing is launched when the scheduler is null.
            if (scheduler != null) {
                CoroutineScope(Dispatchers.IO).launch {
                    iss.initializeHeadless(scheduler)
                }
            }
        }

        iss.checklistObserver = ChecklistObserver(iss, iss.checklistTask)

        // Old cached files are removed using the component's context, cache and settings.
        CacheFileDeletionUtil.deleteOldCachedFilesCr(applicationComponent.getContext(),
                applicationComponent.getCache(), applicationComponent.getSettings())

        // The analytics cache is cleared before the pending data is flushed.
        HeapUtils.getInstance().clearCache(applicationContext)
        HeapUtils.flushHeapData()

        // Schedule each data migration that has not completed yet
        val appContext = applicationContext
        // All three migration flags live in the same private preferences file. A missing flag reads
        // as false, so a fresh install enqueues every worker, and each worker is enqueued again on
        // every launch until its flag becomes true.
        val migrationPreferences = AconexSharedPreferenceManager()
        migrationPreferences.sharedPreferences =
            appContext.applicationContext.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)
        if (!migrationPreferences.sharedPreferences.getBoolean("IS_20_6_MIGRATION_SUCCESSFUL", false)) {
            // Uses plain enqueue rather than unique work, so a request still pending from an
            // earlier launch is not replaced and the worker can run more than once before its flag
            // is set.
            val request = OneTimeWorkRequest.Builder(MigrationWorker::class.java).build()
            WorkManager.getInstance(appContext.applicationContext).enqueue(request)
        }

        val filterPreferences = AconexSharedPreferenceManager()
        filterPreferences.sharedPreferences =
            appContext.applicationContext.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)
        if (!filterPreferences.sharedPreferences.getBoolean("IS_FILTER_DATA_MIGRATION_SUCCESSFUL", false)) {
            val request = OneTimeWorkRequest.Builder(FilterDataMigrationWorker::class.java).build()
            WorkManager.getInstance(appContext.applicationContext).enqueue(request)
        }

        val drawingFilterPreferences = AconexSharedPreferenceManager()
        drawingFilterPreferences.sharedPreferences =
            appContext.applicationContext.getSharedPreferences("aconex_shared_preferences.info", Context.MODE_PRIVATE)
        if (!drawingFilterPreferences.sharedPreferences.getBoolean("IS_DRAWING_FILTER_DATA_MIGRATION_SUCCESSFUL", false)) {
            val request = OneTimeWorkRequest.Builder(DrawingsFilterDataMigrationWorker::class.java).build()
            WorkManager.getInstance(appContext.applicationContext).enqueue(request)
        }
    }
}
