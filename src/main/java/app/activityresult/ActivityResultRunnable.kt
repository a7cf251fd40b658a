/*
 * Routes an activity result (result code, request code and returned Intent) to one of two fragment
 * types, packaged as a Runnable. Each secondary constructor fixes a kind tag together with the
 * matching fragment type, and run() uses that tag to pick the handler. The image-detail handler
 * only copies markup extras into the fragment's markup state. The issues-list handler branches
 * first on result code and then on request code. It moves Intent extras into fragment and
 * presenter fields, shows snackbars or a dialog, starts the markup activity, or launches
 * coroutines that do the file and photo work.
 */
package app.activityresult

import account.model.Area
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import app.dialog.AlertDialogFragment
import app.dialog.OneActionDialogBuilder
import app.issues.ui.DismissListener
import app.issues.ui.FragmentActionRunnable
import app.issues.ui.IssuesListFragment
import com.google.android.material.snackbar.Snackbar
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity
import app.dialog.AlertDialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The kind tag is set only by the secondary constructors: 1 always comes with an
 * IssuesListFragment and 0 always with a DRImageDetailFragment. Because of this pairing, the casts
 * in the two handlers match the fragment they receive.
 */
class ActivityResultRunnable private constructor(
    val kind: Int,
    val resultCode: Int,
    val requestCode: Int,
    val fragment: Fragment,
    val data: Intent?,
) : Runnable {
    constructor(resultCode: Int, requestCode: Int, fragment: IssuesListFragment, data: Intent?) : this(
        kind = 1,
        resultCode = resultCode,
        requestCode = requestCode,
        fragment = fragment,
        data = data,
    )
    constructor(resultCode: Int, data: Intent?, requestCode: Int, fragment: DRImageDetailFragment) : this(
        kind = 0,
        resultCode = resultCode,
        requestCode = requestCode,
        fragment = fragment,
        data = data,
    )

    /**
     * Builds a new MarkupState only for an OK result with request code 1001 and a non-null Intent.
     * In every other case the fragment's existing markupState is left unchanged.
     */
    private fun compileDrPhotoRunnable() {
        val drImageDetailFragment = fragment as DRImageDetailFragment
        var backupFilePath = ""
        var originalFilePath = ""
        var isMarkedUp: Boolean? = null
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                isMarkedUp = data.getBooleanExtra("isMarkupEdited", false)
            }
            if (data != null) {
                // A missing path extra becomes an empty string, so the stored paths are never
                // null.
                originalFilePath = data.getStringExtra("originalFileAbsolutePath") ?: ""
            }
            if (data != null) {
                backupFilePath = data.getStringExtra("backUpFileAbsolutePath") ?: ""
            }
            if (requestCode == 1001) {
                if (data != null) {
                    drImageDetailFragment.markupState = DRImageDetailFragment.MarkupState().apply {
                        // isMarkedUp is already non-null inside this branch, because it was read
                        // from the same non-null Intent. Comparing with true turns the Boolean?
                        // into a plain Boolean.
                        this.isMarkedUp = isMarkedUp == true
                        this.originalPath = originalFilePath
                        this.backupPath = backupFilePath
                    }
                }
            }
        }
    }

    private fun compileIssuesListRunnable() {
        val issuesListFragment = fragment as IssuesListFragment
        val resultCode = resultCode
        val requestCode = requestCode
        val data = data

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 991) {
                if (data != null
                    && data.hasExtra("Photo_Removal")
                ) {
                    val photoRemovalExtras = data.getStringArrayListExtra("Photo_Removal")
                    if (photoRemovalExtras != null) {
                        val activity = issuesListFragment.hostCallback
                        activity?.onIssuesReady(photoRemovalExtras)
                    }
                }
            } else if (requestCode == 7300) {
                val removedIds = data?.getSerializableExtra("removedIds") as? ArrayList<*>
                // The moved-issues snackbar is considered only when no removed ids were returned.
                // A null or empty removedIds list falls through to this path.
                if (removedIds == null || removedIds.isEmpty()) {
                    val movedIds = data?.getSerializableExtra("movedIds") as? ArrayList<*>
                    val destinationTasklistName = data?.getStringExtra("destPLTitle")
                    if (movedIds != null && !movedIds.isEmpty()) {
                        val progressBar = issuesListFragment.getIssuesListBinding()?.progressBar
                        progressBar?.visibility = View.VISIBLE

                        // The size is passed twice: once to choose the plural form and once as a
                        // format argument. For example, 3 moved issues picks the plural form and
                        // formats it with 3 and the destination title.
                        val message = issuesListFragment.resources
                            .getQuantityString(
                                R.plurals.moved_issues_msg,
                                movedIds.size,
                                movedIds.size,
                                destinationTasklistName,
                            )

                        val currentView = issuesListFragment.view
                        if (currentView != null) {
                            Snackbar.make(currentView, message, Snackbar.LENGTH_LONG).show()
                        }
                    }
                } else {
                    val progressBar = issuesListFragment.getIssuesListBinding()?.progressBar
                    progressBar?.visibility = View.VISIBLE
                    val count = removedIds.size
                    // Showing a DialogFragment after the fragment's state has been saved throws
                    // IllegalStateException. Catching it here keeps the result handling from
                    // crashing.
                    try {
                        val message = issuesListFragment.getString(R.string.removed_issues_msg, count)
                        val builder = AlertDialogBuilder(OneActionDialogBuilder())
                        builder.setTitle(issuesListFragment.getString(R.string.removed_issues_title))
                        builder.setMessage(message)
                        builder.setSingleActionText(issuesListFragment.getString(R.string.close))
                        builder.setListener(DismissListener())
                        val dialog: DialogFragment? = builder.build()
                        dialog?.show(issuesListFragment.childFragmentManager, AlertDialogFragment::class.java.simpleName)
                    } catch (e: IllegalStateException) {
                        e.localizedMessage
                    }
                }
            } else if (requestCode == 11001 || requestCode == 11002) {
                // For request 11001, a result without an "issues_filter" extra returns early, so
                // no refresh happens. Request 11002 always clears the loading state and refreshes.
                if (requestCode == 11001) {
                    if (data?.extras?.get("issues_filter") == null) {
                        return
                    }
                    issuesListFragment.notifyLoadingFinished()
                    val progressBar = issuesListFragment.getIssuesListBinding()?.progressBar
                    progressBar?.visibility = View.VISIBLE
                    issuesListFragment.filterParams = data.extras?.get("issues_filter") as HashMap<*, *>?
                } else {
                    issuesListFragment.notifyLoadingFinished()
                }
                // The page number is reset to 1 before refreshing, so the forced reload starts
                // from the first page rather than the last page that was loaded.
                issuesListFragment.presenter.pageNumber = 1
                issuesListFragment.presenter.refreshIssues(
                    issuesListFragment.lifecycle.coroutineScope,
                    issuesListFragment.networkChecker,
                    issuesListFragment.presenter.pageNumber,
                    forceLoadContext = true,
                    isFiltered = issuesListFragment.fromUnsavedTasks,
                )
            } else {
                when (requestCode) {
                    998 -> {
                        val application = issuesListFragment.activity?.application as? AconexApplication
                        application?.setInForeground(false)
                        val intent = Intent(issuesListFragment.activity, SoldeBexPhotoMarkupActivity::class.java)
                        val file = issuesListFragment.exportFile
                        intent.putExtra("markup_file", file?.absolutePath)
                        val presenter = issuesListFragment.presenter
                        // saveToGallery stays null unless the presenter has a view attached and
                        // that view has a context. The null value is then put into the Intent
                        // unchanged.
                        var saveToGallery: Boolean? = null
                        val attachedView = presenter.view
                        if (attachedView != null) {
                            val context = attachedView.context
                            if (context != null) {
                                saveToGallery = presenter.getNavigationState().isSaveToGalleryEnabled(context)
                            }
                        }
                        intent.putExtra("save_to_gallery", saveToGallery)
                        // The markup activity's own result returns through this same class under
                        // request code 1001. An OK result is handled by the 1001 branch below; a
                        // cancel deletes the markup file.
                        issuesListFragment.startActivityForResult(intent, 1001)
                    }
                    999 -> {
                        val application = issuesListFragment.activity?.application as? AconexApplication
                        application?.setInForeground(false)
                        // Captured-photo handling runs in a coroutine on the fragment's database
                        // scope, not inline in this call.
                        issuesListFragment.aconexCoroutineScope.database.launch {
                            issuesListFragment.handleCapturedPhoto(data)
                        }
                    }
                    1000 -> {
                        // The picked photo is handled 500 ms later by posting to the content view.
                        // If the binding or its content view is null, nothing is scheduled.
                        issuesListFragment.getIssuesListBinding()?.contentView?.postDelayed(
                            { issuesListFragment.handlePickedPhoto(data) },
                            500L,
                        )
                    }
                    1001 -> {
                        issuesListFragment.activity?.runOnUiThread(FragmentActionRunnable(issuesListFragment, 0))
                        // The marked-up file is processed only when an export file exists and the
                        // fragment still has a context.
                        if (issuesListFragment.exportFile != null && issuesListFragment.context != null) {
                            issuesListFragment.aconexCoroutineScope.database.launch {
                                issuesListFragment.processMarkedUpFile()
                            }
                        }
                        // Location updates are stopped, and both references cleared, only when an
                        // issues state is present. A null state leaves utilsHelper as it is.
                        issuesListFragment.issuesState?.let { state ->
                            issuesListFragment.utilsHelper?.stopLocationUpdates(state)
                            issuesListFragment.issuesState = null
                            issuesListFragment.utilsHelper = null
                        }
                    }
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 1001) {
                // On a cancel, the markup file is deleted on the IO dispatcher within the fragment
                // lifecycle's coroutine scope.
                issuesListFragment.lifecycle.coroutineScope.launch(Dispatchers.IO) {
                    issuesListFragment.deleteMarkupFile()
                }
            }
        } else if (requestCode == 995) {
            val projectLocation = data?.getStringExtra("areaName") ?: ""
            val projectLocationId = data?.getStringExtra("areaId") ?: ""
            val projectLocationPath = data?.getStringExtra("areaPath") ?: ""
            // The Area is built, and the locations updated, only when a non-empty area id came
            // back. The area name and path default to empty strings.
            if (!TextUtils.isEmpty(projectLocationId)) {
                issuesListFragment.presenter.currentUserInfo = Area(projectLocationId, projectLocation, projectLocationPath, null)
                issuesListFragment.setLocations(issuesListFragment.presenter.currentUserInfo)
            }
        } else if (resultCode == 7301) {
            if (data != null && data.extras?.containsKey("issue_count") == true) {
                val count = data.getIntExtra("issue_count", 0)
                val assigneeName = data.getStringExtra("assignee_name") ?: ""

                // A missing "issue_count" extra or a count of 0 shows no snackbar. A count of 2,
                // for example, selects the plural form and formats it with 2 and the assignee
                // name.
                if (count > 0) {
                    val message = issuesListFragment.resources
                        .getQuantityString(
                            R.plurals.assign_issue_snackbar_msg,
                            count,
                            count,
                            assigneeName,
                        )
                    // The snackbar is anchored to the activity's content view rather than the
                    // fragment's view. requireActivity throws if the fragment is no longer
                    // attached.
                    Snackbar.make(
                        issuesListFragment.requireActivity().findViewById<View>(android.R.id.content)!!,
                        message,
                        Snackbar.LENGTH_SHORT,
                    ).show()
                }
            }
        }
    }

    override fun run() {
        // Kind 0 goes to the image-detail handler; any other value goes to the issues-list
        // handler.
        when (kind) {
            0 -> compileDrPhotoRunnable()
            else -> compileIssuesListRunnable()
        }
    }
}
