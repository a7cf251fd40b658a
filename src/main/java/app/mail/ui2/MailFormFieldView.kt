/*
 * Mail form field row whose child views are lateinit and must be assigned before use. Edits and
 * actions reach actionListener tagged with this view's identifier and type. The helper text below
 * the field switches between a focus message and a blur message, and is hidden when the chosen
 * message is empty.
 */
package app.mail.ui2

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.ui4.ViewUtils
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R

class MailFormFieldView(context: Context) : RelativeLayout(context) {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    private var formId: String? = null
    private var formType: String? = null
    lateinit var relativeLayout: RelativeLayout
    lateinit var formRestrictedLabel: TextView
    lateinit var chevronIcon: ImageView
    lateinit var formRestrictedInputField: TextInputEditText
    lateinit var formRestrictedSelectField: TextInputEditText
    lateinit var formRestrictedCurrency: TextView
    @JvmField
    internal var helperContainer: LinearLayout? = null
    lateinit var formRestrictedHelperText: TextView
    lateinit var formRestrictedHint: TextInputLayout
    /**
     * Must be assigned before dispatchFormAction runs or any edit reaches FormFieldTextWatcher, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var actionListener: FormRestrictedSink
    @JvmField
    internal var focusHelperText: String? = null
    @JvmField
    internal var blurHelperText: String? = null
    lateinit var formRestrictedLayout: TextInputLayout
    @JvmField
    internal var errorText: TextView? = null

    /**
     * Reads as empty while no id was set, so listeners always get a non-null string.
     */
    var identifier: String
        get() = formId ?: ""
        set(value) {
            formId = value
        }

    var type: String
        get() = formType ?: ""
        set(value) {
            formType = value
        }

    fun hideRestrictedHelperText() {
        ViewUtils.hide(formRestrictedHelperText)
    }

    /**
     * Only the two exact type strings act: FORM_FIELD selects and RESTRICTED_FIELD removes, both
     * keyed by the id, while any other or unset type does nothing.
     */
    fun dispatchFormAction() {
        if (formType == "FORM_FIELD") {
            actionListener.onSelect(formId ?: "")
        } else if (formType == "RESTRICTED_FIELD") {
            actionListener.onRemove(formId ?: "")
        }
    }

    /**
     * A select field has no focus state, so a tap shows its blur helper text, or hides the helper
     * when there is none.
     */
    fun showRestrictedHelperText() {
        if (TextUtils.isEmpty(blurHelperText)) {
            hideRestrictedHelperText()
            return
        }
        // TextUtils.isEmpty is true for null, so the value is non-null at this point.
        showRestrictedHelper(blurHelperText!!)
    }

    /**
     * Shows the message as the input layout's error; clearError removes it again.
     */
    fun showError(message: String?) {
        formRestrictedLayout.error = message
    }

    fun clearError() {
        formRestrictedLayout.error = null
    }

    fun showRestrictedHelper(text: String) {
        formRestrictedHelperText.visibility = View.VISIBLE
        // Sets the text through Heap's wrapper, then applies the MailLabel style.
        HeapInternal.suppress_android_widget_TextView_setText(formRestrictedHelperText, text)
        formRestrictedHelperText.setTextAppearance(R.style.MailLabel)
    }

    /**
     * Gaining focus shows focusHelperText and losing it shows blurHelperText; when the chosen text
     * is null or empty the helper is hidden instead.
     */
    internal inner class FocusChangeListener : View.OnFocusChangeListener {
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            if(hasFocus){
                if(TextUtils.isEmpty(focusHelperText)) {
                    hideRestrictedHelperText()
                    return
                }
            }else{
                if(TextUtils.isEmpty(blurHelperText)) {
                    hideRestrictedHelperText()
                    return
                }
            }
            // Example: on focus with focusHelperText "Max 50 chars", that text is shown; each
            // non-null assertion is reached only after its emptiness check above.
            showRestrictedHelper(if (hasFocus) focusHelperText!! else blurHelperText!!)
        }
    }
}
