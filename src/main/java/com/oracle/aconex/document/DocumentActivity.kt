/*
 * Hosts document screens in one fragment container, R.id.document_fragment_container, which every
 * fragment lookup and placement here targets. setupViews pulls dependencies from the application
 * component and builds the presenter that createPresenter hands to the base class. onDeviceSecure
 * then shows the detail fragment, while onRestoreState places a markup viewer instead. Progress
 * updates go to the detail fragment before its back stack entry is popped, and the filter and
 * search callbacks end the activity with result code 1002 and the chosen value as extras.
 */
package com.oracle.aconex.document

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity
import app.base.ValueHolder
import app.callback.ProgressListener
import app.dashboard.documents.SearchCallback
import app.common.BackPressListener
import app.markup2.MarkupViewerFragment
import app.callbacks.FileExtensions
import app.di23.ReportModule
import app.document.background.DocumentActivityHolder
import app.provider.AppConfigTask
import app.versioning.VersioningTask
import app.ui4.ActivityUtils
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import javax.inject.Inject

open class DocumentActivity : BaseActivity(), ProgressListener,
    SearchCallback {

  /**
   * Assigned in setupViews; createPresenter returns it, so reading it before setupViews has run
   * throws because it is lateinit.
   */
  @Inject
  lateinit var documentPresenter: DocumentActivityHolder

  final override fun getStateContainer(): ViewGroup? {
    return ActivityUtils.getContentView(this)
  }

  final override fun createPresenter(): ValueHolder {
    return documentPresenter
  }

  override fun setupViews() {
    // Every dependency below comes from this one application component, so the presenter and the
    // tasks share the same graph.
    val appComponent = (application as AconexApplication).applicationComponent
    val component = ReportModule(FileExtensions(), appComponent)
    urlProvider = appComponent.urlProvider()
    appConfigTask = AppConfigTask(appComponent.appConfigCache(), appComponent.getEventPublisher(), appComponent.getCurrentContext())
    loginTask = appComponent.loginTask()
    sessionTask = appComponent.getInstancesTask()
    versioningTask = VersioningTask(appComponent.appConfigCache(), appComponent.getCurrentContext())
    preferenceManager = appComponent.sharedPreferenceManager()
    documentPresenter = component.reportProvider.get()
  }

  override fun onDeviceSecure() {
    ActivityUtils.showFragment(this, R.id.document_fragment_container, documentFragment())
  }

  final override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val view = LayoutInflater.from(this).inflate(R.layout.activity_document, null, false)
    // Fails fast with the missing resource's name if the layout lacks the container, since every
    // fragment operation here targets that ID.
    if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.document_fragment_container) == null) {
      val resourceName = view.resources.getResourceName(R.id.document_fragment_container)
      throw NullPointerException("Missing required view with ID: $resourceName")
    }
    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    setContentView(view as LinearLayout)
  }

  final override fun onBackPressed() {
    val currentFragment: Fragment? = supportFragmentManager.findFragmentById(
        R.id.document_fragment_container
    )
    // The back press is consumed only when the current fragment is a BackPressListener whose
    // onBackPressed returns true; otherwise the activity handles it normally.
    val isInterceptedByChildren = currentFragment != null
        && currentFragment is BackPressListener
        && (currentFragment as? BackPressListener)?.onBackPressed() == true
    if (isInterceptedByChildren) return
    super.onBackPressed()
  }

  /**
   * Reuses the detail fragment already in the container, so a recreated activity does not stack a
   * duplicate; a new one gets the launching intent's extras, or an empty Bundle when there are
   * none.
   */
  open fun documentFragment(): DocumentDetailFragment {
    return supportFragmentManager.findFragmentById(
        R.id.document_fragment_container
    ) as? DocumentDetailFragment ?: DocumentDetailFragment().apply {
      arguments = intent.extras ?: Bundle()
    }
  }

  final override fun onRestoreState(savedInstanceState: Bundle?) {
    // Reuses a markup viewer already in the container; otherwise one is built from the saved
    // state.
    val currentFragment = supportFragmentManager.findFragmentById(
        R.id.document_fragment_container
    ) as? MarkupViewerFragment
        ?: MarkupViewerFragment.newInstance(savedInstanceState)

    // Nothing is added when TAG is null or when the fragment is already attached.
    MarkupViewerFragment.TAG?.let { tag ->
      if (!currentFragment.isAdded) {
        ActivityUtils.addFragment(supportFragmentManager, R.id.document_fragment_container, currentFragment, tag)
      }
    }
  }

  // newAttachmentId , oldDocumentId , progress, localAttachmentPath
  final override fun onUpdate(
    newAttachmentId: String?,
    oldAttachmentId: String?,
    progress: Int,
    localAttachmentPath: String?
  ) {
    // The update runs only when the back stack is not empty; the fragment at index backStackCount
    // - 1 of the manager's list is taken as the one to refresh, e.g. a count of 2 reads
    // fragments[1].
    val oldAttachmentFragmentTag = 0
    val backStackCount = supportFragmentManager.backStackEntryCount
    if (backStackCount > oldAttachmentFragmentTag) {
      val fragments = supportFragmentManager.fragments
      val oldFragment = fragments[backStackCount - 1]
      if (oldFragment is DocumentDetailFragment) {
        oldFragment.apply {
          // Hands the new attachment, the progress and the old ID to the fragment before it starts
          // the load.
          loadLocalDocument(newAttachmentId, progress, oldAttachmentId)
          hideMenuFromAccessibility()

          launchDocumentLoad()
        }
        // Pops only after a detail fragment was found and updated; any other fragment at that
        // index leaves the back stack untouched.
        supportFragmentManager.popBackStack()
      }
    }
  }

  final override fun onFilterApplied(filterValue: String?, filterInspectionTypeID: String?) {
    val data = Intent()
    // filterValue is stored under both keys, so the caller receives the same value as the deleted
    // and the old document ID.
    data.putExtra("deleted_document_id", filterValue)
    data.putExtra("old_document_id", filterValue)
    setResult(1002, data)
    finish()
  }

  final override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        finish()
        return true
      }
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * Unlike onFilterApplied, only the deleted-document key is set before finishing with result code
   * 1002.
   */
  final override fun onQueryChanged(query: String) {
    val data = Intent()
    data.putExtra("deleted_document_id", query)
    setResult(1002, data)
    finish()
  }

}
