/*
 * Binds one filter-field row of a RecyclerView list, choosing from the DTO's dataType which child
 * view is shown: one of three EditTexts for free text, plain text and number input, or a tappable
 * selection row for every other type. Text rows get a TextWatcher that trims each change and
 * reports it with the field identifier through FilterFieldListener.onFieldChanged, while selection
 * rows hand their clicks to DispatchingClickListener instead. Because holders are recycled, bind
 * first detaches the watcher recorded in attachedTextWatcher before attaching a new one, so a
 * reused row does not report edits under a previous field's identifier.
 */
package soltalio

import android.annotation.SuppressLint
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ListStateBinding
import app.ui.clicks.DispatchingClickListener
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.FieldSoltaLioParamsDto
import app.mail.listener.FilterFieldBindable
import filtercallbacks.FilterFieldListener
import app.ui4.hide

/**
 * The listener is shared by all three watcher inner classes, which report every accepted edit
 * through it.
 */
class FilterFieldViewHolder(
        val binding: ListStateBinding,
        val listener: FilterFieldListener)
    : RecyclerView.ViewHolder(binding.root), FilterFieldBindable {

    /**
     * The watcher currently attached to one of this holder's EditTexts, or null after a selection
     * row was bound; bind reads it to detach the old watcher before reusing the views.
     */
    private var attachedTextWatcher: TextWatcher? = null

    override fun bind(filterDto: FieldSoltaLioParamsDto, bindable: FilterFieldBindable) {
        // bind works on the holder passed as bindable, which must be a FilterFieldViewHolder or
        // this cast throws ClassCastException.
        val holder = bindable as FilterFieldViewHolder
        // A null dataType becomes an empty string, which matches none of the text branches and so
        // ends in the selection-row branch.
        val dataType = filterDto.dataType ?: ""
        val fieldName = filterDto.fieldName ?: ""
        val holderBinding = holder.binding
        (holderBinding.contentBinding as TextView).text = fieldName
        val primaryView = holderBinding.primaryView as LinearLayout
        val tertiaryView = holderBinding.tertiaryView as EditText
        val secondaryView = holderBinding.secondaryView as EditText
        val progressView = holderBinding.progressView as EditText
        // The watcher is removed from all three EditTexts because the previous bind may have
        // attached it to any one of them.
        holder.attachedTextWatcher?.let {
            tertiaryView.removeTextChangedListener(it)
            secondaryView.removeTextChangedListener(it)
            progressView.removeTextChangedListener(it)
        }
        // Cleared here so a row bound as a selection field, which returns before any watcher is
        // attached, keeps no stale reference.
        holder.attachedTextWatcher = null
        val editText: EditText
        val soltaLioTextWatcher: TextWatcher?
        if (filterDto.dataType == "singlevaluetextfield") {
            // "singlevaluetextfield" uses progressView as its input, and the other three child
            // views are hidden.
            primaryView.hide()
            tertiaryView.hide()
            secondaryView.hide()
            editText = progressView
            editText.visibility = View.VISIBLE
            // A stored value is shown in the MailValue style; otherwise the text is cleared and a
            // hint is picked by fieldIdentifier, e.g. "docno" gets the mail-number placeholder,
            // while an unlisted identifier keeps whatever hint the view already had.
            if (!filterDto.fieldValue.isNullOrEmpty()) {
                editText.text = SpannableStringBuilder(filterDto.fieldValue)
                editText.setTextAppearance(holderBinding.root.context, R.style.MailValue)
            } else {
                editText.text = SpannableStringBuilder()
                val fieldIdentifier = filterDto.fieldIdentifier
                if (fieldIdentifier != null) {
                    when (fieldIdentifier) {
                        "corrdata", "subject" -> editText.hint = SpannableStringBuilder(
                                binding.root.context.getString(R.string.mail_filter_mail_body_subject_place_holder))
                        "inreftomailno" -> editText.hint = SpannableStringBuilder(
                                binding.root.context.getString(R.string.mail_filter_mail_refno_place_holder))
                        "docno" -> editText.hint = SpannableStringBuilder(
                                binding.root.context.getString(R.string.mail_filter_mail_no_place_holder))
                    }
                }
            }
            // No watcher is created when fieldIdentifier is null, so edits in such a field are not
            // reported.
            soltaLioTextWatcher = filterDto.fieldIdentifier?.let { SelectTextWatcher(editText, it) }
        } else {
            // Select and single- or multi-line text types, in either spelling, are edited in
            // tertiaryView with the generic enter-value hint.
            if ((filterDto.dataType == "SINGLESELECT")
                    || (filterDto.dataType == "SINGLE_SELECT")
                    || (filterDto.dataType == "SINGLELINETEXT")
                    || (filterDto.dataType == "SINGLE_LINE_TEXT")
                    || (filterDto.dataType == "MULTILINETEXT")
                    || (filterDto.dataType == "MULTI_LINE_TEXT")) {

                primaryView.hide()
                editText = tertiaryView
                editText.visibility = View.VISIBLE
                secondaryView.hide()
                progressView.hide()
                if (!filterDto.fieldValue.isNullOrEmpty()) {
                    editText.text = SpannableStringBuilder(filterDto.fieldValue)
                    editText.setTextAppearance(binding.root.context, R.style.MailValue)
                } else {
                    editText.text = SpannableStringBuilder()
                    editText.hint = SpannableStringBuilder(binding.root.context.getString(R.string.enter_value))
                }
                // Unlike the other two watchers, EmptyAwareTextWatcher holds back blank input.
                soltaLioTextWatcher = filterDto.fieldIdentifier?.let { EmptyAwareTextWatcher(editText, it) }
            } else {
                // NUMBER fields use secondaryView, and the field identifier is also stored as that
                // view's tag.
                if (filterDto.dataType == "NUMBER") {
                    primaryView.hide()
                    tertiaryView.hide()
                    editText = secondaryView
                    editText.visibility = View.VISIBLE
                    progressView.hide()
                    if (!filterDto.fieldValue.isNullOrEmpty()) {
                        editText.text = SpannableStringBuilder(filterDto.fieldValue)
                        editText.setTextAppearance(binding.root.context, R.style.MailValue)
                    } else {
                        editText.text = SpannableStringBuilder()
                        editText.hint = SpannableStringBuilder(binding.root.context.getString(R.string.enter_value))
                    }
                    editText.tag = filterDto.fieldIdentifier
                    soltaLioTextWatcher = filterDto.fieldIdentifier?.let { DefaultTextWatcher(editText, it) }
                } else {
                    // Any other dataType, including null or empty, shows primaryView as a
                    // selection row and hides all three EditTexts.
                    primaryView.visibility = View.VISIBLE
                    progressView.hide()
                    secondaryView.hide()
                    tertiaryView.hide()

                    val view = holderBinding.selectValueView as TextView
                    val isMultiSelect = dataType == "MULTISELECT"
                    // A current value is shown only for MULTISELECT, MULTI_SELECT, BOOLEAN and
                    // multivaluetextfield with a non-empty fieldValue; e.g. BOOLEAN with "Yes"
                    // shows "Yes" in the MailValue style.
                    if (isMultiSelect && !filterDto.fieldValue.isEmpty()
                            || (dataType == "multivaluetextfield") && !filterDto.fieldValue.isEmpty()
                            || (dataType == "BOOLEAN") && !filterDto.fieldValue.isEmpty()
                            || (dataType == "MULTI_SELECT") && !filterDto.fieldValue.isEmpty()) {
                        (binding.selectValueView as TextView).text = filterDto.fieldValue
                        view.setTextAppearance(binding.root.context, R.style.MailValue)
                    } else {
                        // hasKey is true only for the listed identifiers, and a null identifier
                        // gives false.
                        val hasKey = filterDto.fieldIdentifier?.let {
                            listOf("corrtypeid", "reasonforissueid", "tostatusid", "secondaryattribute",
                                    "thirdattribute", "attribute", "fourthattribute").contains(it)
                        } == true
                        // The "select" placeholder is shown for those identifiers, or for
                        // typeIdentifier 1 or 2 combined with a multi-select or BOOLEAN type; in
                        // any other case the view keeps its previous text and style.
                        if (hasKey || (((filterDto.typeIdentifier == 1)
                                        || (filterDto.typeIdentifier == 2)) && ((filterDto.dataType == "MULTISELECT")
                                        || (filterDto.dataType == "MULTI_SELECT")
                                        || (filterDto.dataType == "BOOLEAN")))) {
                            view.text = binding.root.context.getString(R.string.select)
                            view.setTextAppearance(binding.root.context, R.style.Mail_Filter_Date_Field_Placeholder_style)
                            view.visibility = View.VISIBLE
                        }
                    }
                    (holderBinding.searchView as LinearLayout).setOnClickListener(
                            DispatchingClickListener(filterDto, holder, this@FilterFieldViewHolder, 20))
                    // Selection fields take no text watcher
                    return
                }
            }
        }
        // The watcher is attached only after the text was set above, so filling in the stored
        // value does not itself trigger onFieldChanged.
        soltaLioTextWatcher?.let {
            editText.addTextChangedListener(it)
            holder.attachedTextWatcher = it
        }
    }

    /**
     * Reports trimmed text after each edit but holds back blank text: when the trimmed value is
     * empty it returns if the view is not an EditText, has null text, or holds only whitespace, so
     * clearing the field sends no change.
     */
    inner class EmptyAwareTextWatcher(private val view: View, private val fieldIdentifier: String) : TextWatcher {

        /**
         * With isSaveEnabled false the EditText does not restore its own text from saved state, so
         * the text written in bind stays the source for the field.
         */
        init {
            (view as? EditText)?.apply { isSaveEnabled = false }
        }

        @SuppressLint("SimpleDateFormat")
        override fun afterTextChanged(editable: Editable?) {

            if (!editable.toString().trim().isNotEmpty()) {
                val editField: EditText? = view as? EditText
                // Measures the EditText's current text rather than the editable passed in, so the
                // check depends on the view's contents.
                fun hasEditableSelection(): Boolean {
                    return editField?.let {
                        (it.text?.trim()?.length ?: 0) > 0
                    } ?: false
                }
                when {
                    editField == null -> return
                    editField.text == null -> return
                    !hasEditableSelection() -> return
                }
            }

            // Reached for non-blank text; e.g. "  abc " is sent as "abc" together with this
            // watcher's fieldIdentifier.
            listener.onFieldChanged(editable.toString().trim(), fieldIdentifier)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * Reports every change, blank included, so clearing a single-value text field sends an empty
     * string.
     */
    inner class SelectTextWatcher(private val view: View, private val fieldIdentifier: String) : TextWatcher {

        init {
            (view as? EditText)?.apply { isSaveEnabled = false }
        }

        @SuppressLint("SimpleDateFormat")
        override fun afterTextChanged(editable: Editable?) {
            listener.onFieldChanged(editable.toString().trim(), fieldIdentifier)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    /**
     * Reports the same way as SelectTextWatcher and is used for NUMBER fields.
     */
    inner class DefaultTextWatcher(private val view: View, private val fieldIdentifier: String) : TextWatcher {

        init {
            (view as? EditText)?.apply { isSaveEnabled = false }
        }

        @SuppressLint("SimpleDateFormat")
        override fun afterTextChanged(editable: Editable?) {
            listener.onFieldChanged(editable.toString().trim(), fieldIdentifier)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
