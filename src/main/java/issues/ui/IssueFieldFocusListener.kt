/*
 * Swaps a custom field's label views (container, title, subtitle) for its hint text while the
 * input has focus. When focus leaves, the label views stay hidden if the field holds text and come
 * back if it is empty; the hint and error views are hidden either way. Each focus gain can mark
 * the field valid in the fragment's fieldValidity map. It then attaches a new
 * CustomFieldTextWatcher and keeps a reference to it, so the watcher attached on the previous
 * focus is removed first.
 */
package issues.ui

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.issues.dto.CustomFieldDto
import com.oracle.aconex.issues.IssueDetailBaseFragment

class IssueFieldFocusListener constructor(val container: LinearLayout?,
                                          val titleView: TextView?,
                                          val subtitleView: TextView?,
                                          val hintText: String,
                                          val hintView: TextView?,
                                          val inputField: EditText,
                                          val issueFragment: IssueDetailBaseFragment<*>,
                                          val fieldState: CustomFieldDto,
                                          val errorView: TextView?) : View.OnFocusChangeListener {
    /**
     * Holds the watcher from the last focus gain so it can be removed before another is added.
     */
    private var textWatcher: TextWatcher? = null

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val fragment = issueFragment
        if (hasFocus) {
            container?.let { it.visibility = View.GONE }
            titleView?.let { it.visibility = View.GONE }
            subtitleView?.let { it.visibility = View.GONE }
            // The hint appears only when its text is non-empty, and it becomes focusable in touch
            // mode at the same time.
            if (hintText.length > 0) {
                hintView?.let { it.visibility = View.VISIBLE }
                hintView?.setText(hintText)
                hintView?.isFocusableInTouchMode = true
            }
            // A value from 1 to 25 characters marks the field valid. A 26-character or empty value
            // leaves the map entry unchanged and does not set it to false.
            if (inputField.text != null && (inputField.text.length > 0 && inputField.text.length <= 25)) {
                fragment.fieldValidity.put(fieldState.id.orEmpty(), true)
            }

            // Without this removal, every focus gain would add one more watcher, and each edit
            // would be processed several times.
            textWatcher?.let { inputField.removeTextChangedListener(it) }
            // The with(fragment) scope makes getEditPermission run on the fragment, using the
            // field's mandatory flag.
            inputField.addTextChangedListener(with(fragment) {
                CustomFieldTextWatcher(fieldState,
                        errorView,
                        inputField,
                        titleView,
                        subtitleView,
                        container,
                        getEditPermission(fieldState.mandatory)).also { textWatcher = it }
            })
        } else {
            // A filled field keeps its label views hidden, so they do not sit on top of the
            // entered text.
            if (inputField.text != null && inputField.text.length > 0) {
                container?.let { it.visibility = View.GONE }
                titleView?.let { it.visibility = View.GONE }
                subtitleView?.let { it.visibility = View.GONE }
            } else {
                container?.let { it.visibility = View.VISIBLE }
                titleView?.let { it.visibility = View.VISIBLE }
                subtitleView?.let { it.visibility = View.VISIBLE }

            }
            // Hint and error views are hidden on every focus loss, whatever the field contains.
            errorView?.let { it.visibility = View.GONE }
            hintView?.let { it.visibility = View.GONE }
        }


    }
}
