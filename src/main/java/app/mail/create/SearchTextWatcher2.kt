/*
 * Filters the restricted-field list as the user types. Each text change shows or hides the clear
 * button. afterTextChanged then replaces the adapter's options with the pending fields whose id or
 * option contains the query, ignoring case, and switches between the list and an empty-result
 * layout.
 */
package app.mail.create

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import java.util.Locale

class SearchTextWatcher2(private val fragment: RestrictedFieldFragment) :
    TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int, count: Int, after: Int
    ) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The clear button is shown only while the search text is non-empty.
        if (TextUtils.isEmpty(s.toString())) {
            fragment.run {
                fragmentMailFormFieldRestrictedFieldBinding?.mailResponseRequiredSearchButton?.visibility = View.GONE
            }
        } else {
            fragment.run {
                fragmentMailFormFieldRestrictedFieldBinding?.mailResponseRequiredSearchButton?.visibility = View.VISIBLE
            }
        }

        fragment.run {
            // The listener is set again on every change. Clicking it sets empty text, which runs
            // afterTextChanged again and brings back the unfiltered list.
            fragmentMailFormFieldRestrictedFieldBinding?.mailResponseRequiredSearchButton?.setOnClickListener {
                fragmentMailFormFieldRestrictedFieldBinding.mailGenericSearchText?.setText("")
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Case-insensitive substring match in the default locale: the query "urg" matches the
        // option "Urgent". An empty query matches every field whose id or option is non-null.
        val filteredList = fragment.viewModel.pendingFields.filter {
            (it.id != null && it.id!!.lowercase(Locale.getDefault()).contains(s.toString().lowercase(Locale.getDefault())))
                    ||
                    (it.option != null && it.option!!.lowercase(Locale.getDefault()).contains(s.toString().lowercase(Locale.getDefault())))
        }

        // Only the shown options are replaced; the adapter's selected options are left as they
        // were.
        fragment.genericListAdapter.options.clear()
        fragment.genericListAdapter.options.addAll(filteredList)
        fragment.fragmentMailFormFieldRestrictedFieldBinding.apply {
            if (filteredList.isEmpty()) {
                mailFormRestrictedErrorLayout?.visibility = View.VISIBLE
                mailGenericListRecyclerView?.visibility = View.GONE
            } else {
                mailFormRestrictedErrorLayout?.visibility = View.GONE
                mailGenericListRecyclerView?.visibility = View.VISIBLE
            }
        }

        fragment.genericListAdapter.notifyDataSetChanged()
    }
}
