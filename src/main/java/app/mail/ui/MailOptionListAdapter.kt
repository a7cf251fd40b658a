/*
 * Shows a list of MailOptionDto choices in one of two modes: multi-select, with a checkbox per
 * row, or single-select, with an icon marking the one chosen row. Tapping a row's checkbox, icon
 * or container calls toggleOption. That method updates selectedOptions or selectedOption, redraws
 * all rows and hands MailOptionListener a new list of the current choices. isSameOption decides
 * when two options count as the same, both when checkboxes are bound and when they are toggled.
 * options, multiSelect and the selections are public state read on each bind, so callers set them
 * before the list is drawn or notify afterwards.
 */
package app.mail.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CommentInputBinding
import com.oracle.aconex.R
import com.oracle.aconex.domain.mail.dtos.MailOptionDto
import app.mail.MailOptionListener
import app.callbacks.ViewFinder

class MailOptionListAdapter(val listener: MailOptionListener) : RecyclerView.Adapter<MailOptionListAdapter.MailOptionViewHolder>() {
    /**
     * Holds the choices in multi-select mode only; single-select keeps its choice in
     * selectedOption instead.
     */
    val selectedOptions = ArrayList<MailOptionDto>()
    val options = ArrayList<MailOptionDto>()
    /**
     * The one choice in single-select mode. It is matched to rows with ==, so it relies on
     * MailOptionDto equality rather than isSameOption.
     */
    var selectedOption : MailOptionDto? = null

    /**
     * Picks which selection model binding and toggleOption use. Switching it does not move choices
     * between selectedOptions and selectedOption.
     */
    var multiSelect = false

    /**
     * Left empty because binding happens in the payloads overload below, which RecyclerView calls
     * and whose super call lands here.
     */
    override fun onBindViewHolder(holder: MailOptionViewHolder, position: Int) {}

    override fun onBindViewHolder(holder: MailOptionViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val mailOption = options[position]
        val binding = holder.binding
        binding.labelText.text = mailOption.option.toString()
        // editField and inputLayout are this binding's names for the checkbox and the selection
        // icon; the casts throw if the layout holds other view types.
        val checkBox = binding.editField as AppCompatCheckBox
        // All three tap targets toggle the same option, so a tap anywhere on the row has the same
        // effect.
        checkBox.setOnClickListener { toggleOption(mailOption) }
        val selectionIcon = binding.inputLayout as ImageView
        selectionIcon.setOnClickListener { toggleOption(mailOption) }
        (binding.containerLayout as RelativeLayout).setOnClickListener { toggleOption(mailOption) }

        if (multiSelect) {
            selectionIcon.visibility = View.GONE
            checkBox.visibility = View.VISIBLE
            // A row is checked when any stored selection matches it by isSameOption, so a separate
            // instance with the same primary key still shows as checked.
            val selection = selectedOptions.firstOrNull { isSameOption(it, mailOption) }
            checkBox.isChecked = selection != null
        } else {
            checkBox.visibility = View.GONE
            if (selectedOption != null && mailOption == selectedOption) {
                selectionIcon.visibility = View.VISIBLE
            } else {
                selectionIcon.visibility = View.GONE
            }
        }
    }

    fun toggleOption(option: MailOptionDto) {
        val options = this.selectedOptions
        if (multiSelect) {
            // Toggling matches with isSameOption, the same rule the checkboxes are bound with.
            val selection = options.firstOrNull { isSameOption(it, option) }
            // A matched entry is removed; otherwise the option is appended. For example, tapping a
            // checked row with primaryKey 7 removes the stored option with key 7 even if it is
            // another instance.
            if(selection != null) options.removeAt(options.indexOf(selection)).also { options.isEmpty() } else options.add(option)
            this.notifyDataSetChanged()
        } else {
            selectedOption = option
            // Single select redraws every row so the icon moves from the old choice to the new
            // one. Multi-select notifies above.
            this.notifyDataSetChanged()
        }
        // The listener gets a new list. In multi-select it copies the selections; in single-select
        // it holds the one choice, or stays empty when none is set. Later toggles therefore do not
        // change a list already handed over.
        val selectedOptions = ArrayList<MailOptionDto>()
        if (multiSelect) {
            selectedOptions.addAll(options)
        } else {
            if (selectedOption != null) {
                selectedOptions.add(selectedOption!!)
            }
        }
        listener.setSelectedOptions(selectedOptions)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MailOptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_form_restricted_field, parent, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.mail_form_layout
        // missingId follows each lookup so the exception below names the first absent child.
        val formLayout = ViewFinder.findChildViewById(view, R.id.mail_form_layout) as RelativeLayout?
        if (formLayout != null) {
            missingId = R.id.mail_form_selection_checkbox
            val selectionCheckBox = ViewFinder.findChildViewById(view, R.id.mail_form_selection_checkbox) as AppCompatCheckBox?
            if (selectionCheckBox != null) {
                missingId = R.id.mail_form_selection_icon
                val selectionIcon = ViewFinder.findChildViewById(view, R.id.mail_form_selection_icon) as ImageView?
                if (selectionIcon != null) {
                    missingId = R.id.mail_form_value
                    val valueText = ViewFinder.findChildViewById(view, R.id.mail_form_value) as TextView?
                    if (valueText != null) {
                        missingId = R.id.view
                        val divider: View? = ViewFinder.findChildViewById(view, R.id.view)
                        if (divider != null) {
                            // The root must be a RelativeLayout, or this cast throws.
                            val binding = CommentInputBinding(view as RelativeLayout, formLayout, selectionCheckBox, selectionIcon, valueText, divider)
                            return MailOptionViewHolder(binding)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    class MailOptionViewHolder(val binding: CommentInputBinding): RecyclerView.ViewHolder(binding.rootLayout)

    companion object {
        @JvmStatic
        fun isSameOption(optionA: MailOptionDto, optionB: MailOptionDto): Boolean {
            if (optionB.primaryKey != null && optionA.primaryKey != null) return optionB.primaryKey == optionA.primaryKey

            if (optionB.id != null && optionA.id != null) return optionA.id == optionB.id

            return optionB.option == optionA.option
        }
    }
}
