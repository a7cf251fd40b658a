/*
 * Shows a linked document of an ITP activity inside the inherited document screen and lets the
 * user move through the activity's linked documents. setupViews fills the inherited services, the
 * document presenter and the ViewModel factory. onDeviceSecure then runs the parent's setup,
 * creates the ViewModel, records the document id from the intent and launches setItpActivity in
 * the ViewModel's scope. documentFragment supplies a LinkedDocumentsFragment when the container
 * holds none, and each button method acts only when the fragment it gets is of that type. The
 * selection callbacks pick a neighbouring linked document and hand the pair's first and second
 * values to showDocument, which posts the swap to the main looper.
 */
package com.oracle.aconex.itp.ui

import android.os.Bundle
import android.os.Handler
import androidx.activity.ScreenActionRunnable
import androidx.emoji2.text.DocumentSwapRunnable
import androidx.lifecycle.ViewModelProvider
import app.choices.NavigationTarget
import app.di20.ViewModelScopes
import app.issues.IssueSelectionListener
import app.di14.EvsariaRepositoryBuilder
import app.itp.ui.DispatchRunnable
import app.itp.ui.LinkedDocumentsFragment
import app.itp.viewmodel.ItpDocumentActivityViewModel
import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.document.DocumentActivity
import com.oracle.aconex.document.DocumentDetailFragment
import kotlinx.coroutines.launch

class ItpDocumentActivity : DocumentActivity(), IssueSelectionListener {
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Assigned in setupViews and read in onDeviceSecure; it must be set before that call.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Null until onDeviceSecure; showDocument and both callbacks do nothing while it is null.
     */
    private var viewModel: ItpDocumentActivityViewModel? = null
    override fun setupViews() {
        val applicationComponent = (applicationContext as AconexApplication).applicationComponent
        val repoComponent = EvsariaRepositoryBuilder().converter(applicationComponent).build()
        urlProvider = applicationComponent.urlProvider
        appConfigTask = repoComponent.createSessionManager()
        loginTask = applicationComponent.loginTask
        sessionTask = applicationComponent.instancesTask
        versioningTask = repoComponent.createEmojiProcessor()
        sharedPreferenceManager = applicationComponent.sharedPreferenceManager()
        documentPresenter = repoComponent.sessionStateProvider.get()
        viewModelFactory = repoComponent.createViewModelFactory()
    }

    override fun onDeviceSecure() {
        // The parent's setup runs first, while viewModel here is still null.
        super.onDeviceSecure()
        viewModel = ViewModelProvider(this, viewModelFactory)[ItpDocumentActivityViewModel::class.java]
        // These keys are "activity_id" and "itp_id", and a missing extra becomes an empty string.
        val activityId = intent.extras?.getString("activity_id") ?: ""
        val docId = intent.extras?.getString("itp_id") ?: ""
        viewModel?.let {
            // Set synchronously, before the launched setItpActivity call starts, so the id is
            // already in place when the coroutine runs.
            it.selectedDocumentId = docId
            ViewModelScopes.scopeOf(it).launch {
                it.setItpActivity(activityId, docId)
            }
        }
        Handler(mainLooper).postDelayed(ScreenActionRunnable(this, 26), 500)
    }

    /**
     * Returns any DocumentDetailFragment already in document_fragment_container. Otherwise it
     * builds an unattached LinkedDocumentsFragment from the intent extras, or an empty Bundle. If
     * the container holds a DocumentDetailFragment of another subtype, every button method below
     * does nothing.
     */
    override fun documentFragment(): DocumentDetailFragment {
        (supportFragmentManager.findFragmentById(R.id.document_fragment_container) as? DocumentDetailFragment)?.let {
            return it
        } ?: run {
            val args = intent.extras
            val arguments = args ?: Bundle()
            val documentFragment = LinkedDocumentsFragment()
            documentFragment.arguments = arguments
            return documentFragment
        }
    }

    fun updateNavigationButtons() {
        val documentFragment = documentFragment()
        // Only a LinkedDocumentsFragment gets its buttons changed; for any other fragment the
        // buttons keep their current state.
        if (documentFragment is LinkedDocumentsFragment) {
            val navigationTarget = viewModel?.let { vm ->
                val currentId = documentFragment.arguments?.getString("DocumentId")
                val currentPostion = currentId?.let { id -> vm.findDocumentIndex(id) } ?: -1
                val numOfLinkedDocs = vm.activity?.linkedDocuments?.size ?: 0
                // Example: with 2 linked documents lastPosition is 1, so index 0 gives NEXT and
                // index 1 gives PREVIOUS. Fewer than 2 documents gives NONE.
                if (currentPostion != -1 && numOfLinkedDocs > 1) {
                    val lastPosition = numOfLinkedDocs - 1
                    if (currentPostion < lastPosition && currentPostion > 0) {
                        NavigationTarget.BOTH
                    } else if (currentPostion < lastPosition) {
                        NavigationTarget.NEXT
                    } else if (currentPostion > 0) {
                        NavigationTarget.PREVIOUS
                    } else {
                        NavigationTarget.BOTH
                    }
                } else {
                    NavigationTarget.NONE
                }
            }

            // A null target, which happens when viewModel is null, falls to else and enables both
            // arrows.
            when (navigationTarget) {
                NavigationTarget.BOTH -> {
                    enableNextButton()
                    enablePrevButton()
                }
                NavigationTarget.NONE -> {
                    disableNextButton()
                    disablePrevButton()
                }
                NavigationTarget.NEXT -> {
                    enableNextButton()
                    disablePrevButton()
                }
                NavigationTarget.PREVIOUS -> {
                    enablePrevButton()
                    disableNextButton()
                }
                else -> {
                    enableNextButton()
                    enablePrevButton()
                }
            }
        }
    }

    fun disablePrevButton() {
        val documentFragment = documentFragment()
        if (documentFragment is LinkedDocumentsFragment) {
            documentFragment.fragmentDocumentContainerBinding2.documentLayout.toolbarLayout.prevLinkedDoc.isEnabled = false
            // Each toggle also enables the toolbar itself, whatever state the arrow is set to.
            documentFragment.fragmentDocumentContainerBinding2.documentLayout.toolbarLayout.toolbar.isEnabled = true
        }
    }

    fun disableNextButton() {
        val documentFragment = documentFragment()
        if (documentFragment is LinkedDocumentsFragment) {
            documentFragment.fragmentDocumentContainerBinding2.documentLayout.toolbarLayout.nextLinkedDoc.isEnabled = false
            documentFragment.fragmentDocumentContainerBinding2.documentLayout.toolbarLayout.toolbar.isEnabled = true
        }
    }

    fun enablePrevButton() {
        val documentFragment = documentFragment()
        if (documentFragment is LinkedDocumentsFragment) {
            documentFragment.fragmentDocumentContainerBinding2.documentLayout.toolbarLayout.prevLinkedDoc.isEnabled = true
            documentFragment.fragmentDocumentContainerBinding2.documentLayout.toolbarLayout.toolbar.isEnabled = true
        }
    }

    fun enableNextButton() {
        val documentFragment = documentFragment()
        if (documentFragment is LinkedDocumentsFragment) {
            documentFragment.fragmentDocumentContainerBinding2.documentLayout.toolbarLayout.nextLinkedDoc.isEnabled = true
            documentFragment.fragmentDocumentContainerBinding2.documentLayout.toolbarLayout.toolbar.isEnabled = true
        }
    }

    fun showDocument(activityId: String, docId: String) {
        // Inside apply, this is the Handler, so the activity is passed as
        // this@ItpDocumentActivity.
        Handler(mainLooper).apply {
            viewModel?.let {
                // The swap is posted now and a DispatchRunnable with index 1 follows 500 ms later,
                // both on the main looper.
                post(DocumentSwapRunnable(this@ItpDocumentActivity, activityId, docId, 7))
                val timeoutMillis = 500L
                postDelayed(DispatchRunnable(this@ItpDocumentActivity, 1), timeoutMillis)
            }
        }
    }

    /**
     * Moves to the linked document after the given one. Example: with 3 documents, the id at index
     * 0 shows index 1, while the last document or an unknown id does nothing.
     */
    override fun onIssueSelected(linkedDocId: String) {
        val nextLinkedDocInfo = viewModel?.let { vm ->
            vm.findDocumentIndex(linkedDocId).let {selectedIndex ->
                if (selectedIndex != -1 && (selectedIndex + 1) < (vm.activity?.linkedDocuments?.size ?: 0)) {
                    vm.getTrackingAndDocumentId(selectedIndex + 1)
                } else null
            }
        }
        nextLinkedDocInfo?.let {
            // A null value in the pair becomes an empty string before the cast to String.
            val activityId = (it.first ?: "") as String
            val docId = (it.second ?: "") as String
            showDocument(activityId, docId)
        }
    }

    /**
     * Moves to the linked document before the given one. Index 0 or an unknown id does nothing;
     * index 2 shows index 1.
     */
    override fun onIssueRemoved(removedLinkedDocId: String) {
        val previousLinkedDocInfo = viewModel?.let { vm ->
            vm.findDocumentIndex(removedLinkedDocId).let {selectedIndex ->
                if (selectedIndex != -1 && (selectedIndex -1) > -1) {
                    vm.getTrackingAndDocumentId(selectedIndex - 1)
                } else null
            }
        }
        previousLinkedDocInfo?.let {
            val activityId = (it.first ?: "") as String
            val docId = (it.second ?: "") as String
            showDocument(activityId, docId)
        }
    }
}
