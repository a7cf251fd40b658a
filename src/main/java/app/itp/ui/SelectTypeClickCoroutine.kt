/*
 * Loads ITP types and potential managers through the filter fragment's view model. Then, on the
 * main thread, it opens a selection dialog filled with the types and passes the choice to
 * showTypes.
 */
package app.itp.ui

import com.oracle.aconex.data.itp.itpModels.ItpType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import itp.ItpFilterFragment

internal class SelectTypeClickCoroutine(private val fragment: ItpFilterFragment) {

    suspend fun invokeSuspend() {
        val it = fragment.viewModel.getItpTypeAndPotentialManagers()
        withContext(Dispatchers.Main) {
            val selectManagerFragment = ItpSelectManagerFragment()
            selectManagerFragment.onItemSelected = { itpTypes ->
                fragment.showTypes(itpTypes)
            }
            selectManagerFragment.itpTypes = ArrayList<ItpType>().apply {
                // A null result opens the dialog with an empty list.
                addAll(it?.first ?: emptyList())
            }
            selectManagerFragment.show(
                fragment.childFragmentManager,
                "itpManager"
            )
        }
    }
}
