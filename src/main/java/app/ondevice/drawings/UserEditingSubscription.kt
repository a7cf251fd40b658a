/*
 * Observes the repository's user-editing flag and applies each value to the drawings list view on
 * the main thread. collectLatest cancels an update still running when a newer flag arrives, so the
 * latest state wins.
 */
package app.ondevice.drawings

import app.ui4.FragmentUtils
import com.oracle.aconex.drawing.DrawingsListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

internal class UserEditingSubscription(
  private val presenter: OnDeviceDrawingsListPresenter
) {
  suspend fun subscribe() {
    presenter.documentRepository.userEditingState().collectLatest(EditingFlowCollector(presenter)::emit)
  }

  private class EditingFlowCollector(
    private val presenter: OnDeviceDrawingsListPresenter
  ) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
      withContext(Dispatchers.Main) {
        DrawingsListUiUpdate(presenter, value).run()
      }
    }

    private class DrawingsListUiUpdate(
      private val presenter: OnDeviceDrawingsListPresenter,
      private val editingEnabled: Boolean
    ) {
      fun run() {
        presenter.view?.apply {
          // Every setting below follows this negation: an emitted true disables toolbar actions
          // and refresh, clears firstLoad and the adapter flag, and freezes the list layout; false
          // does the opposite.
          val isEditingLocked = !editingEnabled
          // On phones, or when the view is null, an emission changes nothing.
          if (FragmentUtils.isTablet(this)) {
            (activity as? DrawingsListActivity)?.setToolbarActionsEnabled(isEditingLocked)
            firstLoad = isEditingLocked
            drawingListAdapter.editingEnabled = isEditingLocked
            drawingListAdapter.notifyDataSetChanged()
            setRefreshEnabled(isEditingLocked)
            binding.listView.isLayoutFrozen = isEditingLocked.not()
          }
        }
      }
    }
  }
}
