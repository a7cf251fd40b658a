/*
 * Drives the parameter search box: each edit toggles the clear icon and placeholder, and forwards
 * either the typed text or a dismiss event to the fragment's view model in a coroutine.
 */
package soltalio

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.mail.filter.SearchNavigation
import app.ui4.hide

class SoltaLioSearchWatcher(val fragment: SoltaLioParamsFragment2) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Only text with non-whitespace characters is forwarded, untrimmed; blank text is handled
        // by the Dismiss path in onTextChanged.
        if (s != null && s.trim().length > 0) {
            fragment.binding.clearSearchIcon.visibility = View.VISIBLE
            val changeSearch = SearchNavigation.ShowMessage(s.toString())
            val viewModel = fragment.soltaLioParamViewModel
            viewModel.viewModelScope.launch {
                viewModel.navigationAction(changeSearch)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null sequence becomes the text "null" and is therefore not treated as empty
        if (TextUtils.isEmpty(s?.trim().toString())) {
            fragment.binding.clearSearchIcon.visibility = View.GONE
            val dismiss = SearchNavigation.Dismiss.INSTANCE
            val viewModel = fragment.soltaLioParamViewModel
            viewModel.viewModelScope.launch {
                viewModel.navigationAction(dismiss)
            }
        } else {
            fragment.binding.searchPlaceholder.hide()
            fragment.binding.clearSearchIcon.visibility = View.VISIBLE
        }
        // The clear listener is reattached on every change.
        fragment.binding.clearSearchIcon.setOnClickListener(FilterClickListener(fragment, 1))
    }
}
