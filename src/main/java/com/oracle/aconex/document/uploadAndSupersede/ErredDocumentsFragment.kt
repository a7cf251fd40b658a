/*
 * Shows the screen of erred documents. initialiseInjector builds an upload subcomponent that
 * supplies the tracking tasks, the network monitor, the view-model factory and the list adapter;
 * it must run before initialiseView and onViewCreated, which read those lateinit fields.
 * initialiseView attaches the adapter, dividers and swipe handling to the list, and onViewCreated
 * styles the toolbar and creates the view model. Because onViewCreated comes before onResume, the
 * view model exists when each resume reloads the erred documents and starts observing. As a
 * WorkInfo observer the fragment also reloads when work reports a new document, and it passes
 * document actions up to an activity that implements ErredDocumentCallback.
 */
package com.oracle.aconex.document.uploadAndSupersede

import dagger.internal.Preconditions
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkInfo

import com.oracle.aconex.AconexApplication
import com.oracle.aconex.R
import com.oracle.aconex.databinding.DocumentUploadSupersedeErrorContentMainLayoutBinding
import com.oracle.aconex.databinding.ToolbarBinding
import com.oracle.aconex.utils.viewBindingLifecycle

import app.base.BaseFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import com.google.common.collect.ImmutableMap
import app.common.AccessibilityHelper
import injector.InjectorModule
import app.document.upload.DocumentSwipeDeleteCallback
import app.document.upload.OfflineUploadErrorViewModel
import app.di23.UploadBuilder
import app.viewmodel4.ViewModelFactory

class ErredDocumentsFragment : BaseFragment(),
        ErredDocumentListAdapter.ErredDocumentListener,
        Observer<List<WorkInfo>> {

    /**
     * Implemented by the host activity to receive document actions from this screen.
     */
    interface ErredDocumentCallback {
        fun onDocumentAction(docId: String?, action: String?)
    }

    companion object {}

    override fun getLayout(): Int = R.layout.document_upload_supersede_error_content_main_layout
    override fun getPresenter(): ValueHolder = FragmentValueHolder()
    override fun getTrackingName(): String = ErredDocumentsFragment::class.java.simpleName

    private lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: OfflineUploadErrorViewModel
    lateinit var mErredDocumentListAdapter: ErredDocumentListAdapter
    var documentUploadSupersedeErrorContentMainLayoutBinding: DocumentUploadSupersedeErrorContentMainLayoutBinding by viewBindingLifecycle()
    private var toolbarBinding: ToolbarBinding by viewBindingLifecycle()

    /**
     * Ids of documents already reported by work without a server error, used so that repeated
     * updates for them do not trigger another reload.
     */
    private val erredDocumentIds = HashSet<String>()

    override fun initialiseInjector() {
        // The cast fails if the activity is null or its application is not AconexApplication.
        val subComponent = UploadBuilder().apply {
            component = (activity?.application as AconexApplication).applicationComponent
            akFactory = InjectorModule()
        }.build()

        subComponent.component.apply {
            this@ErredDocumentsFragment.screenViewTrackingTask = Preconditions.checkNotNullFromComponent(screenViewTrackingTask)
            this@ErredDocumentsFragment.loginTask = Preconditions.checkNotNullFromComponent(loginTask)
            networkChecker = Preconditions.checkNotNullFromComponent(networkMonitor)
        }

        // The factory can create only OfflineUploadErrorViewModel, through the subcomponent's
        // provider.
        viewModelFactory = ViewModelFactory(ImmutableMap.of(
            OfflineUploadErrorViewModel::class.java, subComponent.viewModelProvider
        ))

        mErredDocumentListAdapter = subComponent.uploadProvider.get()
    }

    override fun initialiseView() {
        val args = arguments
        documentUploadSupersedeErrorContentMainLayoutBinding.erredDocumentListRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = mErredDocumentListAdapter
            // Keeps up to ten off-screen rows bound before they go to the shared recycled pool.
            setItemViewCacheSize(10)

            val vertical = DividerItemDecoration(context, (layoutManager as LinearLayoutManager).orientation)
            ContextCompat.getDrawable(context, R.drawable.seperator_line)?.let {
                vertical.setDrawable(it)
            }
            addItemDecoration(vertical)
        }

        // Lets the adapter reach onDocumentAction and onItemRemoved.
        mErredDocumentListAdapter.listener = this

        // Swipe handling for the list items.
        val swipeCallBack = DocumentSwipeDeleteCallback(this, requireContext())
        ItemTouchHelper(swipeCallBack).attachToRecyclerView(documentUploadSupersedeErrorContentMainLayoutBinding.erredDocumentListRecyclerView)
    }

    override fun onItemRemoved(position: Int) {
    }

    override fun onDocumentAction(docId: String?, action: String?) {
        (activity as? ErredDocumentCallback)?.onDocumentAction(docId, action)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Only the first WorkInfo is inspected. An id seen for the first time causes a reload, but it
     * is recorded only when server_error is false. So a second update for "d1" without an error is
     * ignored, while updates flagged with a server error reload every time.
     */
    override fun onChanged(attachmentItems: List<WorkInfo>) {
        if (attachmentItems.isNotEmpty()) {
            val attachmentItem = attachmentItems.first()
            val documentId = attachmentItem.outputData.getString("document_id")
            val serverDocId = attachmentItem.outputData.getString("server_document_id")
            val originalDocId = attachmentItem.outputData.getString("original_document_id")
            val serverError = attachmentItem.outputData.getBoolean("server_error", false)
            if (documentId != null && !erredDocumentIds.contains(documentId)) {
                if(!serverError) {
                    erredDocumentIds.add(documentId)
                }
                attachmentItem.state.name.let {
                    viewModel.loadErredDocuments()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The toolbar binding is inflated separately and not attached; the visible toolbar comes
        // from the included erredLayoutToolbar.
        val view = LayoutInflater.from(context).inflate(getLayout(), container, false)
        documentUploadSupersedeErrorContentMainLayoutBinding = DocumentUploadSupersedeErrorContentMainLayoutBinding.bind(view)
        toolbarBinding = ToolbarBinding.inflate(LayoutInflater.from(context), container, false)
        return documentUploadSupersedeErrorContentMainLayoutBinding.root
    }

    //Reloading each time to show latest status based erred items.
    override fun  onResume(){
        super.onResume()
        viewModel.loadErredDocuments()
        viewModel.observeDocuments()
    }


    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //Code for setting up toolbar.
        documentUploadSupersedeErrorContentMainLayoutBinding.erredLayoutToolbar.let { toolbarBinding ->
            val toolbar = toolbarBinding.toolbar
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_arrow_back)
                val drawable = navigationIcon
                // SRC_ATOP tints the back arrow white over the redwood toolbar background.
                drawable?.setColorFilter(this@ErredDocumentsFragment.resources.getColor(R.color.white), PorterDuff.Mode.SRC_ATOP)
                setTitleTextColor(this@ErredDocumentsFragment.resources.getColor(R.color.white, this@ErredDocumentsFragment.context?.theme))
                setBackground(ColorDrawable(this@ErredDocumentsFragment.resources.getColor(R.color.redwood_color, this@ErredDocumentsFragment.context?.theme)))
                title = getString(R.string.document_erred_items_screen_title)
                AccessibilityHelper.setToolbarDescription(this@ErredDocumentsFragment.context, this, getString(R.string.close))
                setNavigationOnClickListener { activity?.onBackPressed() }
            }
        }
        // Scoped to this fragment through the injected factory, so the instance survives
        // configuration changes for as long as the fragment does.
        viewModel =
                ViewModelProvider(this, viewModelFactory)
                        .get(OfflineUploadErrorViewModel::class.java)
        // Bound to viewLifecycleOwner so the observer stops when the view is destroyed. A loaded
        // list fills the adapter; a document's result subscribes this fragment to its work.
        viewModel.resultLiveData.observe(viewLifecycleOwner, app.dailyreports.ui.ViewModelObserver(this, 17))
    }
}
