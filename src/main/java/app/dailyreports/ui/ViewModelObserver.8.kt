package app.dailyreports.ui

import accessibility.ViewState
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Surface
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.models.model.ModelResponse
import com.oracle.aconex.domain.mail.dtos.MailDto
import com.oracle.aconex.domain.mail.dtos.MailListAdapterDto
import com.oracle.aconex.mail.activities.SolvaTroActivity
import com.oracle.aconex.models.ModelDetailActivity
import com.oracle.aconex.models.ModelDetailFragment
import com.oracle.aconex.models.ModelListActivity
import com.oracle.aconex.models.ModelListFragment
import com.oracle.aconex.models.ModelPropertiesLinkedDocumentFragment
import app.common.AccessibilityHelper
import io.realm.Realm
import kotlinx.coroutines.launch
import mailevents.MailEvents.MailListEvent
import app.mail.create.MailErrorListFragment
import app.mail.create.MailListFragment
import app.model.viewmodel.ModelListUiState
import app.model.viewmodel.ModelPropertyState
import scopes.scopeOf
import utils.isTablet
import viewmodels.MailBoxViewModel.MailAction.NetworkChange
import viewmodels.MailBoxViewModel.MailAction.OpenMailAt
import viewmodels.MailBoxViewModel.MailAction.ReloadList
import viewmodels.MailBoxViewModel.MailAction.SetAttachmentMode
import viewmodels.MailListViewModel

    class ViewModelObserver(val fragment: Any) : Observer<Any> {

        private fun handleMailState(value: Any) {
            // Each handler casts the observed fragment and value to its own types. A mismatch
            // throws ClassCastException.
            val fragment = this.fragment as MailErrorListFragment
            value as MailListViewModel.MailListState
            when (value) {

                is MailListViewModel.MailListState.ProgressState -> {
                    // While loading, a Dismiss event is raised. Once loading ends, the banner is
                    // rebuilt from the mails already held by the adapter and the running flag is
                    // cleared.
                    if (value.loading) fragment.handleViewState(
                        MailListViewModel.MailListEvent.Dismiss()
                    )
                    else
                        fragment.apply {
                            updateBanner(adapter.mails, false)
                            adapter.apply {
                                isRunning = false
                            }.notifyDataSetChanged()
                        }
                }

                is MailListViewModel.MailListState.NavigateToCreate -> {
                    val intent = Intent(
                        fragment.activity,

                        SolvaTroActivity::class.java
                    )
                    val bundle = Bundle()
                    bundle.putString("mailBoxType", value.mailId)
                    bundle.putString("mail_id_key", value.projectId)
                    intent.putExtra("create_mail_source", value.source)
                    bundle.putBoolean("isErroredMail", true)
                    // putExtras merges the bundle into the extras that already hold
                    // create_mail_source, so the new activity receives all four keys.
                    intent.putExtras(bundle)
                    fragment.startActivity(intent)
                }

                is MailListViewModel.MailListState.MailsLoaded -> {
                    fragment.apply {
                        updateBanner(value.mails, value.isRefresh)
                        adapter.apply {
                            mails.clear()
                            mails.addAll(value.mails)
                        }.notifyDataSetChanged()
                        // The running flag follows the refresh flag of the loaded batch.
                        adapter.isRunning = value.isRefresh
                        binding.emptyView?.helpText?.let {
                            HeapInternal.suppress_android_widget_TextView_setText(it,
                                getString(R.string.mail_error_not_sent_text_title)
                            )
                        }
                    }.also { fragment.adapter.notifyDataSetChanged() }
                }

                // update ui using diff result
                is MailListViewModel.MailListState.DiffResultState -> {
                    fragment.apply {
                        updateBanner(value.mails, value.animate)
                        adapter.isRunning = value.animate
                        // The adapter's list is replaced before the diff is dispatched, so the
                        // diff's positions refer to the new list.
                        adapter.apply { mails.clear();mails.addAll(value.mails) }.notifyDataSetChanged()
                        value.diffResult.dispatchUpdatesTo(adapter)
                        binding.emptyView?.helpText?.let {
                            HeapInternal.suppress_android_widget_TextView_setText(it,
                                getString(R.string.mail_error_not_sent_text_title)
                            )
                        }

                        // at position 0 the screen closes, reporting back when it was opened from search
                        if (value.position == 0 && arguments!=null && arguments!!.getBoolean("is_from_search_screen")) {
                            activity?.setResult(1122)
                            activity?.finish()
                        } else if (value.position == 0) {
                            activity?.finish()
                        }
                    }
                }
            }
        }


        private fun handleModelDetailEvent(value: Any) {
            val fragment = this.fragment as ModelDetailFragment
            value as ModelPropertyState
            when (value) {
                is ModelPropertyState.PropertiesLoaded -> {

                    val name = value.name
                    val modelId = value.modelId
                    val description = value.description
                    val code = value.code
                    val version = value.version
                    val modelGuid = value.modelGuid

                    // Announces the model name to accessibility services while loading starts.
                    AccessibilityHelper.announceEvent(
                        fragment.context,
                        fragment.getString(R.string.loading, name)
                    )

                    val orientation =
                        (fragment.requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation

                    // lock the screen to its current rotation
                    fragment.requireActivity().requestedOrientation = when (orientation) {
                        Surface.ROTATION_0 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        Surface.ROTATION_90 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        Surface.ROTATION_180 -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                        else -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                    }

                    scopeOf(fragment.viewModel).launch(kotlinx.coroutines.p0_2.b) {
                        fragment.viewModel.loadModel(modelId, code, name, description, version)
                    }

                    val modelRealm: Realm = Realm.getDefaultInstance()
                    var modelResponse: ModelResponse? = null
                    try {
                        // copyFromRealm returns an unmanaged copy, so modelResponse stays readable
                        // after the Realm is closed in the finally block.
                        modelRealm.executeTransaction { realm ->
                            modelResponse = realm.where(ModelResponse::class.java)
                                .equalTo("modelGuid", modelGuid).findFirst()
                                ?.let { realm.copyFromRealm(it) }
                        }
                    } finally {
                        // Closing in finally releases the Realm instance even when the query
                        // throws.
                        modelRealm.refreshAndClose()
                    }
                    // The root transform is applied only when a cached ModelResponse with
                    // placement data exists for this modelGuid.
                    modelResponse?.let {
                        it.modelPlacementResponse?.let { it1 ->

                            ModelDetailFragment.setModelRootTransform(
                                it.modelId,
                                it1.translationX.toDouble(),
                                it1.translationY.toDouble(),
                                it1.translationZ.toDouble(),
                                it1.rotation.toFloat(),
                                it1.rotationPointX.toFloat(), it1.rotationPointY.toFloat()
                            )
                        }
                    }
                }

                is ModelPropertyState.Idle -> if (fragment.isTablet()) (fragment.activity as ModelListActivity).closeModelView() else (fragment.activity as ModelDetailActivity).closeModelView()

                is ModelPropertyState.FileReady -> {
                    value.run {
                        scopeOf(fragment.viewModel).launch(kotlinx.coroutines.p0_2.b) {
                            fragment.viewModel.onSuccess(
                                modelId,
                                filePath  ,count
                            )
                        }
                    }
                }

                is ModelPropertyState.PropertySelected -> {

                    fragment.binding.apply {
                        root.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                        fragment.bottomSheetBehavior?.apply {
                            // getDimension returns pixels as a float, and toInt truncates it.
                            peekHeight = fragment.resources.getDimension(R.dimen.peek_height_record_creation)
                                .toInt()
                            state = BottomSheetBehavior.STATE_COLLAPSED
                            // The sheet starts collapsed at the peek height and can still be
                            // swiped away.
                            isHideable = true
                        }

                        val containerId = containerLayout.id

                        val propertiesFragment = ModelPropertiesLinkedDocumentFragment()
                        val bundle = Bundle()
                        // The properties are stored with putSerializable, so they must be
                        // Serializable.
                        bundle.putSerializable("model_properties", value.properties)
                        bundle.putString("model_guid", value.selectedId)
                        propertiesFragment.arguments = bundle

                        val fragmentTransaction =
                            fragment.childFragmentManager.beginTransaction()
                        fragmentTransaction.add(
                            containerId,
                            propertiesFragment,

                            )
                        // commitNow attaches the properties fragment synchronously, before this
                        // handler returns.
                        fragmentTransaction.commitNow()

                    }


                }
            }
        }

        private fun handleModelListState(value: Any) {
            val fragment = this.fragment as ModelListFragment
            value as ModelListUiState
            when (value) {
                is ModelListUiState.Loaded -> {
                    fragment.run {
                        // The fragment's own item list and the adapter's list are both set to the
                        // same new items.
                        this.modelItems = value.items
                        getModelListAdapter().also { adapter ->
                            adapter.items = value.items
                            adapter.notifyDataSetChanged()
                            fragment.updateViewState(
                                fragment.context,
                                ViewState.LOADED
                            )
                            AccessibilityHelper.announceEvent(
                                this.context,
                                getString(R.string.loaded, fragment.context?.getString(R.string.models))
                            )
                            binding.refreshLayout.isVisible = true
                            // The update snackbar stays while any item is still refreshing.
                            // Otherwise it is dismissed and cleared so that a later call builds a
                            // new one.
                            if (adapter.hasRefreshingItem()) {
                                this.showUpdateSnackbar()
                            } else {
                                snackbar?.dismiss()
                                snackbar = null
                            }
                        }
                    }
                }
                is ModelListUiState.Loading -> fragment.binding.refreshLayout.isEnabled =
                    false

                is ModelListUiState.Toggle -> {
                    val refreshLayout = fragment.binding.refreshLayout
                    refreshLayout.isRefreshing = value.enabled
                }
                is ModelListUiState.Range -> {
                    val start = fragment.getModelListAdapter()
                    start.postItemState(
                        value.start,
                        value.count,
                        value.range
                    )
                }

                is ModelListUiState.Paged -> {
                    fragment.run {
                        // The observation is tied to the view lifecycle, so it stops when the
                        // fragment's view is destroyed.
                        value.pagedList.observe(
                            this.viewLifecycleOwner,
                            PagedObserver(
                                fragment,
                                24
                            )
                        )
                    }
                }
                is ModelListUiState.Empty -> {
                    (fragment.activity as ModelListActivity).closeModelView()
                }

                is ModelListUiState.Retry -> {
                    fragment.run {
                        Toast.makeText(
                            this.context,
                            this.context?.getString(R.string.model_revision_empty_msg),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                is ModelListUiState.Selected -> {
                    val index = value.position
                    // The safe cast means the selection is ignored when the host activity does not
                    // implement ModelListListener.
                    val listener = fragment.activity as? ModelListFragment.ModelListListener
                    listener?.onProgressChanged(index)
                }

                is ModelListUiState.Reset -> {
                    fragment.run {
                        // The empty-models state is shown with loadData as its retry action, and
                        // pull-to-refresh is hidden.
                        this.updateViewState(
                            this.context,
                            ViewState.EMPTY_MODELS
                        ) { loadData() }
                        binding.refreshLayout.isVisible = false
                    }
                }
            }

        }

        /**
         * A null value matches no branch and falls through to else.
         */
        private fun handleMailListEvent(value: Any?) {
            val fragment = this.fragment as MailListFragment
            value as MailListEvent?
            when (value) {

                is MailListEvent.Sending -> {
                    fragment.run {
                        // The action is dispatched only after the RecyclerView has a layout
                        // manager.
                        if (binding?.recyclerView?.layoutManager != null) {
                            dispatchAction(OpenMailAt())

                        }
                    }
                }

                is MailListEvent.Blank -> {
                    fragment.run {
                        if (binding?.recyclerView?.layoutManager != null) {
                            scrollToMailId(value.text)
                        }
                    }
                }

                is MailListEvent.Validate -> {
                    fragment.run {
                        dispatchAction(ReloadList(isTablet()))
                    }
                }

                is MailListEvent.Retry -> {
                    fragment.dispatchAction(
                        ReloadList(
                            fragment.isTablet()
                        )
                    )
                }

                is MailListEvent.Cancelled -> {
                    // On tablets a cancel leaves the list as it is. Only phones reload.
                    if (fragment.isTablet()) return
                    fragment.dispatchAction(
                        ReloadList(
                            fragment.isTablet()
                        )
                    )
                }

                is MailListEvent.Toggle -> {

                    // Attachment mode is set only when the toggle is enabled; disabling does
                    // nothing here.
                    if (!(value.enabled)) return
                    fragment.dispatchAction(
                        SetAttachmentMode(
                            fragment.isTablet()
                        )
                    )
                }
                is MailListEvent.Title -> {
                    fragment.run {
                        // the neighbouring mail: the previous one for the last item, else the next one
                        val targetMail: MailDto? =
                            mailListAdapter.run mailList@{
                                var targetMail: MailDto? = null
                                val mailListDto: MailListAdapterDto = mailListDto
                                if (mailListDto.getMailList().isNotEmpty()) {
                                    val index = indexOfMailId(value.title)
                                    val size = mailListDto.getMailList().size
                                    targetMail = when {
                                        // A single-mail list has no neighbour, so targetMail stays
                                        // null and nothing is opened.
                                        size > 1 -> {
                                            // Picks the neighbouring mail: the next one unless the
                                            // index is the last, then the previous one. With size
                                            // 3, index 0 or 1 gives 1 or 2, and index 2 gives 1.
                                            mailListDto.getMailList()[if (index == 0 || index != size - 1) index + 1 else index - 1]
                                        }
                                        else -> null
                                    }
                                }
                                targetMail
                            }
                        if (targetMail != null) {
                            // If the adapter cannot find the mail's position, 0 is passed on to
                            // onMailClicked.
                            val position = mailListAdapter.findPositionByMailId(targetMail.mailId) ?: 0
                            targetMail.mailId?.let { scrollToMailId(it) }
                            onMailClicked(
                                position,
                                targetMail
                            )
                        }
                    }
                }
                is MailListEvent.Reset -> {
                    fragment.apply {
                        // Dispatches NetworkChange with false as its second argument.
                        dispatchAction(
                            NetworkChange(isTablet(),
                                false
                            )
                        )
                    }
                }
                else -> {}
            }

        }
    }
