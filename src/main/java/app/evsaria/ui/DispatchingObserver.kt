/*
 * Routes LiveData updates to one of five screens, chosen by the kind number given at construction.
 * Kind 0 and 1 hand WorkManager results to a list fragment's or error fragment's view model. Kind
 * 2 turns splash events into dialogs, navigation or finishing the banner activity. Kind 3 and any
 * other value read a one-shot SyncState and render task counts or unsaved records. The shared
 * state is the banner activity's errorDialog, which is checked before a new dialog is built so
 * that repeated events do not stack dialogs.
 */
package app.evsaria.ui

import accessibility.ViewState
import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.OneShot
import app.splash.logoutAndNavigateToLoginActivity
import app.splash.LobbyMigrationBannerClickListener
import app.splash.LobbyMigrationBannerRetryListener
import app.splash.LobbyMigrationBannerSkipListener
import app.state.SyncState
import app.taskcount.TaskCountFragment
import app.taskcount.UnsavedRecordsFragment
import app.tasks.count.CountState
import app.tasks.count.IndexState
import app.tasks.count.TaskCountUpdate
import app.tasks.count.UnsavedRecordsState
import androidx.work.WorkInfo
import com.oracle.aconex.R
import com.oracle.aconex.splash.LobbyMigrationBannerActivity
import com.oracle.aconex.splash.SplashEvent
import kotlinx.coroutines.launch
import app.ui4.ViewUtils
import app.lormetro.processWorkManagerLiveData
import app.lormetro.unsavedEvsariaSyncJob

/**
 * The target must be the class that the chosen kind casts it to: for example kind 2 needs a
 * LobbyMigrationBannerActivity, and a mismatch throws ClassCastException on the first update.
 */
class DispatchingObserver(
    private val target: Any,
    private val kind: Int
) : Observer<Any?> {
    /**
     * The casts to List<WorkInfo> and OneShot<SyncState> are unchecked, so a value of the wrong
     * element type fails only when its elements are read.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as EvsariaListFragment
                val attachments = value as List<WorkInfo>
                val viewModel = fragment.evsariaViewModel
                // Items are de-duplicated by id before being handed to the view model
                val uniqueAttachments = attachments.distinctBy { it.id }
                // launch returns without waiting, so notifyWorkerStatus below can run before
                // processWorkManagerLiveData has finished; the work is cancelled when the view
                // model's scope ends.
                viewModel.viewModelScope.launch {
                    processWorkManagerLiveData(uniqueAttachments, viewModel)
                }
                // A second distinctBy builds an equal but separate list, copied into an ArrayList
                // for the call.
                fragment.evsariaViewModel.notifyWorkerStatus(ArrayList(attachments.distinctBy { it.id }))
            }
            1 -> {
                val fragment = target as EvsariaErrorListFragment
                val errors = value as List<WorkInfo>
                val viewModel = fragment.viewModel
                // Unlike kind 0, the errored work list is passed on without removing duplicate
                // ids.
                viewModel.viewModelScope.launch {
                    unsavedEvsariaSyncJob(errors, viewModel)
                }
            }
            2 -> {
                val activity = target as LobbyMigrationBannerActivity
                // ShowError and any event not listed fall through with no effect.
                when (val event = value as SplashEvent) {
                    is SplashEvent.ShowError -> {
                        // nothing to do for this event
                    }
                    is SplashEvent.ShowOnlyAsyncItemsMessage -> {
                        val dialog = activity.errorDialog
                        // A new dialog is built only when none is stored or the stored one is
                        // hidden; building one replaces activity.errorDialog.
                        if (dialog == null || !dialog.isShowing) {
                            val builder = AlertDialog.Builder(activity)
                            builder.setTitle(R.string.unsaved_data)
                            builder.setMessage(R.string.logout_prompt_unsynced_only)
                            // The int given to each listener is 0 in this dialog and 1 in the
                            // errored-items dialog, so one listener class can serve both dialogs.
                            builder.setNegativeButton(R.string.cancel_button_text, LobbyMigrationBannerClickListener(activity, 0))
                            builder.setPositiveButton(R.string.logout_and_discard, LobbyMigrationBannerRetryListener(activity, 0))
                            // With cancel disabled, the back key and outside touches do not close
                            // the dialog, so only its buttons do.
                            builder.setCancelable(false)
                            activity.errorDialog = builder.create()
                            // AlertDialog buttons are reached only once the dialog is shown, so
                            // the styling below must follow show(); the safe calls skip any button
                            // that is missing.
                            activity.errorDialog?.show()
                            // The rust colour goes on the logout_and_discard button: the positive
                            // one here and the negative one in the errored-items dialog.
                            activity.errorDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(activity.resources.getColor(R.color.rust, null))
                            activity.errorDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setAllCaps(false)
                            activity.errorDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.setAllCaps(false)
                            activity.errorDialog?.getButton(AlertDialog.BUTTON_NEUTRAL)?.setAllCaps(false)
                        }
                    }
                    is SplashEvent.ShowUnsyncedErrorItemsLogoutMessage -> {
                        val count = event.errorCount
                        val dialog = activity.errorDialog
                        if (dialog == null || !dialog.isShowing) {
                            // count both picks the plural form and fills the format argument, then
                            // a blank line separates it from the logout prompt.
                            val detail = activity.resources.getQuantityString(R.plurals.settings_unsaved_items, count, count) +
                                "\n \n" +
                                activity.getString(R.string.logout_prompt_errored_only)
                            val builder = AlertDialog.Builder(activity)
                            builder.setTitle(R.string.unsaved_data)
                            builder.setMessage(detail)
                            // Any cancel is forwarded to the skip listener as a click with which
                            // value 0.
                            builder.setOnCancelListener { LobbyMigrationBannerSkipListener(activity, 0).onClick(it, 0) }
                            builder.setNegativeButton(R.string.logout_and_discard, LobbyMigrationBannerClickListener(activity, 1))
                            builder.setPositiveButton(R.string.view_unsaved_changes, LobbyMigrationBannerRetryListener(activity, 1))
                            builder.setCancelable(false)
                            activity.errorDialog = builder.create()
                            activity.errorDialog?.show()
                            activity.errorDialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setAllCaps(false)
                            activity.errorDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.setAllCaps(false)
                            activity.errorDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)?.setTextColor(activity.resources.getColor(R.color.rust, null))
                            activity.errorDialog?.getButton(AlertDialog.BUTTON_NEUTRAL)?.setAllCaps(false)
                        }
                    }
                    // Logout runs in the activity's lifecycleScope, so it is cancelled if the
                    // activity is destroyed first.
                    SplashEvent.NavigateToLoginScreen -> activity.lifecycleScope.launch {
                        activity.logoutAndNavigateToLoginActivity()
                    }
                    is SplashEvent.NavigateToTaskScreen -> {
                        val resultIntent = Intent()
                        // The caller receives errorItemCount under "ASYNC_COUNT" together with
                        // RESULT_OK before the activity closes.
                        resultIntent.putExtra("ASYNC_COUNT", event.errorItemCount)
                        activity.setResult(Activity.RESULT_OK, resultIntent)
                        activity.finish()
                    }
                    // Finishing without setResult leaves the caller with the default
                    // RESULT_CANCELED.
                    SplashEvent.CloseBanner -> activity.finish()
                    else -> Unit
                }
            }
            3 -> {
                val fragment = target as TaskCountFragment
                val update = value as OneShot<SyncState>
                // A null from take() ends handling, so nothing is rendered twice for one update;
                // states other than Counts are ignored.
                val token = update.take() ?: return
                when (token) {
                    is SyncState.Counts -> {
                        if (token.hasTransferRestrictions){
                            // When online with siblingsCount 0, the recCount value is not used.
                            if (token.siblingsCount == 0){
                                fragment.hideLoadingState()
                                // The third argument is a lambda that renders an empty
                                // ModuleTaskCount list; loading is hidden first.
                                fragment.showState(fragment.context, ViewState.MAILS_NO_INTERNET_SCREEN, { fragment.renderTaskList(TaskCountUpdate.ModuleTaskCount(ArrayList())) })
                            }else{
                                // Both branches pass the sum; for example, recCount 2 and
                                // siblingsCount 5 give 7. Only the state type depends on hasTransferRestrictions.
                                fragment.handleAction(CountState(token.recCount + token.siblingsCount))
                            }
                        }else{
                            // Without transfer restrictions a siblingsCount of 0 still reaches
                            // handleAction, for example recCount 3 and siblingsCount 0 give
                            // IndexState(3).
                            fragment.handleAction(IndexState(token.recCount + token.siblingsCount))
                        }

                    }
                    else -> TaskCountFragment::class.simpleName
                }
            }
            else -> {
                // Every kind outside 0 to 3, negative ones included, is treated as the unsaved
                // records screen.
                val fragment = target as UnsavedRecordsFragment
                val update = value as OneShot<SyncState>
                val token = update.take() ?: return
                when (token) {
                    is SyncState.UnsavedRecords -> {
                        // The title uses token.count, not the size of recordsList, so the two can
                        // differ.
                        fragment.updateToolbarTitle(token.count)
                        // If the binding is null these view steps are skipped, yet the adapter
                        // below is still filled.
                        fragment.fragmentTaskUnsavedRecordsBinding?.unsavedRecordProgressBar?.let(ViewUtils::hide)
                        // The layout manager and adapter are set again on every update.
                        fragment.fragmentTaskUnsavedRecordsBinding?.unsavedRecordsRecyclerView?.let { list ->
                            list.setLayoutManager(LinearLayoutManager(list.context))
                            list.setAdapter(fragment.injector)
                        }
                        fragment.injector.listener = fragment
                        if (token.recordsList.isNotEmpty()) {
                            fragment.setContentVisible(false)
                            // Only the wrapper's records are read; the adapter's items are
                            // replaced whole and the list fully redrawn.
                            val state = UnsavedRecordsState.WithUnsavedRecords(token.recordsList)
                            val adapter = fragment.injector
                            adapter.items.clear()
                            adapter.items.addAll(state.records)
                            adapter.notifyDataSetChanged()
                        } else {
                            fragment.setContentVisible(true)
                            fragment.showState(fragment.context, ViewState.NO_UNSAVED_RECORDS)
                        }
                    }
                    else -> UnsavedRecordsFragment::class.simpleName
                }
            }
        }
    }
}
