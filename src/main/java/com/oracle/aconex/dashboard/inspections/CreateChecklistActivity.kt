/*
 * Opens the start screen for an ITP checklist. setupViews fills the inherited fields and
 * checklistRepository. onDeviceSecure then builds an ITPRequest from the intent extras and loads
 * the inspection summary for its activity id on an IO thread. Back on the main thread, it replaces
 * the placeholder with a PDF inspection fragment or a checklist form fragment; both receive the
 * template id and the request. loadJob is the parent of that load and is cancelled in onDestroy.
 */
package com.oracle.aconex.dashboard.inspections

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.commit
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity
import app.base.BaseFragment
import base.DefaultScreenBehavior
import base.ScreenBehavior
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.detail.ui.form.StartChecklistFormFragment
import com.oracle.aconex.data.utils.queue.ITPRequest
import app.provider.AppConfigTask
import dagger.internal.Preconditions
import app.dto.InspectionSummary
import app.di22.AppComponentBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import inspections.pdf.StartPdfInspectionFragment
import app.di14.EvsariaRepositoryBuilder
import inspections.InspectionListTask
import app.versioning.VersioningTask

class CreateChecklistActivity : BaseActivity() {
    /**
     * Assigned in onDeviceSecure before the load starts, and read inside the callback when the
     * chosen fragment is built.
     */
    var itpRequest: ITPRequest? = null

    /**
     * lateinit, so setupViews must run before onDeviceSecure launches the summary load that uses
     * it.
     */
    lateinit var checklistRepository: InspectionListTask

    /**
     * Parent job of the summary-load coroutine; cancelling it in onDestroy stops a pending load
     * from delivering its result to a destroyed activity.
     */
    private val loadJob = Job()

    override fun setupViews() {
        val app = applicationContext as AconexApplication
        val applicationComponent = app.applicationComponent

        val componentBuilder = AppComponentBuilder()
        componentBuilder.component = applicationComponent
        val evsariaBuilder = EvsariaRepositoryBuilder()
        evsariaBuilder.converter = applicationComponent
        componentBuilder.config = evsariaBuilder.build()
        val appComponent = componentBuilder.build().dependencies

        urlProvider = Preconditions.checkNotNullFromComponent(appComponent.urlProvider)
        // appConfigCache is called separately for each task, and each result is handed to the task
        // built just after it.
        val configSettings = appComponent.appConfigCache()
        appConfigTask = AppConfigTask(
                configSettings,
                appComponent.getEventPublisher(),
                appComponent.getCurrentContext()
        )
        loginTask = Preconditions.checkNotNullFromComponent(appComponent.loginTask)
        sessionTask = Preconditions.checkNotNullFromComponent(appComponent.instancesTask)
        val versioningSettings = appComponent.appConfigCache()
        versioningTask = VersioningTask(
                versioningSettings,
                appComponent.getCurrentContext()
        )
        sharedPreferenceManager =
                Preconditions.checkNotNullFromComponent(appComponent.aconexSharedPreferenceManager)
        checklistRepository = Preconditions.checkNotNullFromComponent(appComponent.inspectionListTask)
    }

    override fun onDeviceSecure() {
        val request = createRequest()
        itpRequest = request
        // This id is the key for the summary lookup below.
        val itpActivityId = request.itpActivityId
        val onTemplateLoaded: (InspectionSummary?) -> Unit = { inspectionSummary ->
            val isPdf = inspectionSummary?.syncKey?.isNotEmpty() == true
            val fragment: BaseFragment = if (isPdf) {
                val arguments = Bundle()
                // Read through the templateId getter, so a missing extra passes an empty string.
                arguments.putString("template_id", templateId)
                arguments.putBoolean("isFromITP", true)
                val pdfFragment = StartPdfInspectionFragment()
                pdfFragment.arguments = arguments
                pdfFragment.isFromItp = true
                pdfFragment.itpRequest = itpRequest
                pdfFragment
            } else {
                StartChecklistFormFragment.getNewInstance(
                        templateId,
                        true,
                        true,
                        true,
                        itpRequest
                )
            }
            supportFragmentManager.commit(allowStateLoss = true) {
                replace(R.id.fragment_place_holder, fragment)
            }
        }
        // A fresh scope is created on each call, and its lifetime is bound only to loadJob.
        CoroutineScope(Dispatchers.IO + loadJob).launch {
            val inspectionSummary = checklistRepository.getInspectionSummary(itpActivityId)
            // Fragment transactions must run on the main thread, so the callback is moved off the
            // IO dispatcher.
            withContext(Dispatchers.Main) {
                onTemplateLoaded(inspectionSummary)
            }
        }

    }

    /**
     * Each missing extra becomes an empty string, so the ITPRequest is always built, even from an
     * intent with no extras.
     */
    private fun createRequest(): ITPRequest {
        val projectId: String = intent.extras?.getString("project_id") ?: ""
        val activityId: String = intent.extras?.getString("activityId") ?: ""
        val areaId: String = intent.extras?.getString("area_id") ?: ""
        val itpId: String = intent.extras?.getString("itp_id") ?: ""
        return ITPRequest(projectId, activityId, areaId, itpId)
    }

    /**
     * Computed on every access from the current intent; it returns an empty string when
     * template_id is absent.
     */
    val templateId: String
        get() {
            val templateId: String = intent.extras?.getString("template_id") ?: ""
            return templateId
        }

    /**
     * super.onBackPressed is never called here, so the activity closes only through the fragments'
     * own handling; with any other fragment, or none, the press does nothing.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_place_holder)
        if (fragment is StartChecklistFormFragment) {
            fragment.onBackPressed()
        } else if (fragment is StartPdfInspectionFragment) {
            fragment.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        HeapInternal.autoInit(this)
        // Here the base onCreate runs before the view is inflated, so the layout check below
        // follows it.
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(
                R.layout.create_checklist_activity,
                null,
                false
        )
        // This lookup only validates the layout; no binding object is kept, and the root itself
        // becomes the content view.
        if (ViewBindings.findChildViewById<FrameLayout>(root, R.id.fragment_place_holder) == null) {
            val missingId = root.resources.getResourceName(R.id.fragment_place_holder)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        setContentView(root as ConstraintLayout)
    }

    override fun onDestroy() {
        // Cancelled before the base teardown, so no load result can reach the activity after it is
        // destroyed.
        loadJob.cancel()
        super.onDestroy()
    }

    override fun getStateContainer(): ViewGroup? {
        // Returns null if the placeholder is not in the current content view.
        return findViewById<FrameLayout>(R.id.fragment_place_holder)
    }

    override fun createScreenBehavior(): ScreenBehavior {
        return DefaultScreenBehavior()
    }

}
