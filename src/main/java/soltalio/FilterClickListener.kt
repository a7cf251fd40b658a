/*
 * Click listener whose behavior is fixed by the action code given at construction. Code 0
 * dismisses the fragment's filter. Any other code resets the search field to an empty, unfocused
 * state with its hint, hides the keyboard and the clear button, and then asks the view model, in a
 * coroutine on its scope, to navigate with a dismiss action.
 */
package soltalio

import android.text.SpannableStringBuilder
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import app.mail.filter.SearchNavigation
import app.ui4.hide
import com.oracle.aconex.R
import kotlinx.coroutines.launch

class FilterClickListener(
    val fragment: SoltaLioParamsFragment2,
    val action: Int): View.OnClickListener
{
    override fun onClick(v: View)
    {
        when (action)
        {
            0 ->
            {
                fragment.dismissFilter(false, false)
            }
            else ->
            {
                fragment.binding.searchIcon.visibility = View.VISIBLE
                fragment.binding.searchInput.text = SpannableStringBuilder("")
                fragment.binding.searchInput.hint = fragment.getString(R.string.search)
                fragment.binding.searchInput.clearFocus()
                fragment.binding.searchInput.isCursorVisible = false
                val searchInput: View = fragment.binding.searchInput
                // The keyboard is hidden only when the input has a context, using the input's
                // window token.
                if (searchInput.context != null)
                {
                    (searchInput.context.getSystemService("input_method") as InputMethodManager)
                        .hideSoftInputFromWindow(searchInput.windowToken, 0)
                }
                fragment.binding.clearSearch.hide()

                val viewModel = fragment.soltaLioParamViewModel
                viewModel.viewModelScope.launch { viewModel.navigationAction(SearchNavigation.Dismiss.INSTANCE) }
            }
        }
    }
}
