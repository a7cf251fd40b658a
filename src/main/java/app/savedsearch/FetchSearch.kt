/*
 * Looks up a saved search by name in the default Realm and stores it on the view model. It then
 * turns that search into the view model's filters and runs the callback on the main dispatcher. An
 * empty name skips the lookup and converts the search the view model already holds.
 */
package app.savedsearch

import androidx.lifecycle.viewModelScope
import app.sync.RealmLookupTransaction
import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.documents.model.savedSearch.Search
import io.realm.Realm
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun fetchSearch(name: String, viewModel: SavedSearchViewModel, completed: () -> Unit) {

    if (name.length > 0) {
        val search = Ref.ObjectRef<Any?>()
        val realm: Realm = Realm.getDefaultInstance()
        try {
            realm.executeTransaction(
                RealmLookupTransaction(
                    search,
                    name, realm,
                    2
                )
            )
        } catch (e: Exception) {
            // A failed transaction is swallowed, so the reference stays null and the fallback
            // below applies.
            e.message
        } finally {
            realm.refreshAndClose()
        }
        // A null lookup result is replaced by a new empty Search.
        viewModel.search = search.element as Search? ?: Search()
    }
    viewModel.filters = viewModel.search.convertServerObject()
    viewModel.viewModelScope.launch(Dispatchers.Main) {
        completed()
    }
}
