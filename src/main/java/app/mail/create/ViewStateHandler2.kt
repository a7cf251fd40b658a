/*
 * Consumes one-shot MailFieldState values for MailAttributeListFragment. A SelectValues state
 * resets and refills the attribute selection, then shows either the list or the empty layout. A
 * NamedField state stops loading and applies any select values plus the field name as the query.
 * It then sets the toolbar header for four known attribute identifiers.
 */
package app.mail.create

import android.view.View

import app.base.OneShot
import app.mail.form.MailSearchState
import app.mail3.MailFieldState
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import app.ui4.ViewUtils

/**
 * Applies the mail field state to the fragment.
 * We need to enable or disable views based on
 * the values that we have.
 */
class ViewStateHandler2(val fragment: MailAttributeListFragment) :
    (OneShot<*>) -> Unit {
    override fun invoke(oneShot: OneShot<*>) {
        // The cast throws ClassCastException if the value is not a MailFieldState. Any other
        // subtype matches neither branch and stays untaken.
        val state = oneShot.value as MailFieldState
        if (state is MailFieldState.SelectValues) {
            (oneShot.take() as? MailFieldState.SelectValues)?.let { namedField ->
                namedField.values?.let { values ->
                    fragment.applyAttributeState(MailSearchState.Cleared())
                    // Null values skip this whole block, leaving the selection and visibility
                    // unchanged. Otherwise Cleared is applied first and Selected second.
                    fragment.applyAttributeState(MailSearchState.Selected(values))
                    // An empty list shows emptyLayout and hides the recycler view; a non-empty
                    // list does the reverse.
                    if (values.isEmpty()) {
                        fragment.fragmentMailAttributeListBinding.emptyLayout?.visibility = View.VISIBLE
                        fragment.fragmentMailAttributeListBinding.attributeListRecyclerView?.let { ViewUtils.hide(it) }
                    } else {
                        fragment.fragmentMailAttributeListBinding.emptyLayout?.let { ViewUtils.hide(it) }
                        fragment.fragmentMailAttributeListBinding.attributeListRecyclerView?.visibility = View.VISIBLE
                    }
                }
            }
        } else if (state is MailFieldState.NamedField) {
            (oneShot.take() as? MailFieldState.NamedField)?.let { namedField ->
                fragment.setLoading(false)
                // The select values are copied into a new ArrayList. A null field or null list
                // skips the Selected state, but the query is still applied.
                val select = namedField.field?.selectValuesDtos?.let { ArrayList(it) }
                if (select != null) {
                    fragment.applyAttributeState(MailSearchState.Selected(select))
                }
                fragment.applyAttributeState(MailSearchState.Query(namedField.name))
                // A null field, or an identifier other than Attribute1 to Attribute4, leaves the
                // header text unchanged.
                when (namedField.field?.identifier) {
                    "Attribute1" -> fragment.fragmentMailAttributeListBinding.mailToolbarGeneric?.header?.let {
                        HeapInternal.suppress_android_widget_TextView_setText(
                            it, fragment.getString(R.string.attribute_one_hint)
                        )
                    }
                    "Attribute2" -> fragment.fragmentMailAttributeListBinding.mailToolbarGeneric?.header?.let {
                        HeapInternal.suppress_android_widget_TextView_setText(
                            it, fragment.getString(R.string.attribute_two_hint)
                        )
                    }
                    "Attribute3" -> fragment.fragmentMailAttributeListBinding.mailToolbarGeneric?.header?.let {
                        HeapInternal.suppress_android_widget_TextView_setText(
                            it, fragment.getString(R.string.attribute_three_hint)
                        )
                    }
                    "Attribute4" -> fragment.fragmentMailAttributeListBinding.mailToolbarGeneric?.header?.let {
                        HeapInternal.suppress_android_widget_TextView_setText(
                            it, fragment.getString(R.string.attribute_four_hint)
                        )
                    }
                }
            }
        }
    }
}
