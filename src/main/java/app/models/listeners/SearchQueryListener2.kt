/*
 * Feeds search view text into the properties fragment's filter, lower-cased with the default
 * locale. Each text change filters at once. A submit first hides the soft keyboard, when it is
 * accepting text and a view has focus, and clears the search view's focus, then filters. Both
 * callbacks return true, marking the event as handled by this listener.
 */
package app.models.listeners

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import com.oracle.aconex.models.ModelPropertiesFragment
import java.util.Locale

/**
 * Listener used to manage user search events when using the search view
 */
class SearchQueryListener2(private val fragment: ModelPropertiesFragment) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean {
        val imm = fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isAcceptingText && fragment.activity?.currentFocus != null) {
            imm.hideSoftInputFromWindow(fragment.activity?.currentFocus!!.windowToken, 0)
        }
        fragment.mPropertiesSearchView.clearFocus()
        fragment.filterProperties(query?.lowercase(Locale.getDefault()).toString())
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        fragment.filterProperties(newText?.lowercase(Locale.getDefault()).toString())
        return true
    }

}
