/*
 * Loads the ITP type, manager and metadata lookups, then on the main thread opens a dialog listing
 * the potential managers. When the dialog reports an edited manager list, a listener turns off the
 * current-user switch, removes the current user from the list and from the selected keys, and
 * hands the list to the filter fragment. invoke suspends, so it must be called from a coroutine.
 */
package app.itp.ui

import com.oracle.aconex.data.itp.itpModels.ItpManager
import com.oracle.aconex.data.itp.itpModels.ItpMetaDataSummary
import com.oracle.aconex.data.itp.itpModels.ItpType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import itp.ItpFilterFragment

class SelectManagerClickCoroutine(private val fragment: ItpFilterFragment) {
  suspend fun invoke() {
    val lookups = fragment.viewModel.getItpTypeAndPotentialManagers()
    // The dialog is shown through the fragment manager, so this step runs on the main dispatcher.
    withContext(Dispatchers.Main) {
      ShowManagerPickerCoroutine(lookups, fragment).invoke()
    }
  }

  class ShowManagerPickerCoroutine(
      private val lookups: Triple<List<ItpType>, List<ItpManager>, List<ItpMetaDataSummary>>?,
      private val fragment: ItpFilterFragment
  ) {
    fun invoke() {
      val selectedManagerFragment = ItpSelectManagerDialogFragment().apply {
        managersChangedListener = RemoveCheckedManagerAction(fragment)
        // Null lookups leave the dialog with an empty manager list.
        val currentManagers = lookups?.second?.toList()
        managers = ArrayList<ItpManager>().apply {
          if (currentManagers != null) addAll(currentManagers)
        }
      }
      val filter = fragment.itpFilter
      selectedManagerFragment.show(fragment.childFragmentManager, "itpManager")
    }

    class RemoveCheckedManagerAction(private val fragment: ItpFilterFragment) : (ArrayList<ItpManager>) -> Unit {
      override fun invoke(list: ArrayList<ItpManager>) {
        // With the switch off, the list is passed through unchanged.
        if (fragment.binding?.currentUserSwitch?.isChecked == true) {
            fragment.binding?.currentUserSwitch?.isChecked = false

            // only look for the current user when the list holds more than one manager
            if (list.size > 1) {
              // drop the current user's row from the manager list since "all" was checked
              val removedIndex = list.indexOfFirst { fragment.getManagerId(it) == fragment.viewModel.getUserId() }

              if (removedIndex != -1) {
                val removedManager = list[removedIndex]
                list.removeAt(removedIndex)
                // Selected keys have the form "type:id", so a manager of type X with id 42 is
                // stored as "X:42".
                if (fragment.viewModel.selectedKeys.contains("${removedManager?.type}:${fragment.getManagerId(removedManager)}")) {
                  fragment.viewModel.selectedKeys.remove("${removedManager?.type}:${fragment.getManagerId(removedManager)}")
                }
              }
            }

          }

        fragment.showManagers(list)
      }
    }
  }
}
