/*
 * Renders one selectable value row in a mail filter list. bind copies the row's value, the field
 * key and the currently selected values into the holder, then sets the checkbox's selected state,
 * checked state and label. Whether the row is checked depends on whether its value matches any
 * selected entry, and the field key picks how entries are matched. Checkbox clicks go to a
 * ClickHandler built from this holder, the row's value and the callback holder.
 */
package soltalio

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.oracle.aconex.domain.mail.dtos.SoltaLioDateDisplayDto
import com.oracle.aconex.domain.mail.dtos.MailSelectValueDto
import com.oracle.aconex.databinding.MailFilterParamItemLayoutBinding
import app.mail.select.MailSelectAdapterCallback
import app.mail.select.MailSelectListener
import app.lobby.ClickHandler
import app.ui4.hide

/**
 * The binding is typed nullable, but binding?.root!! throws a NullPointerException at construction
 * when it is null, so callers must pass a real binding.
 */
class MailSelectValueViewHolder(val binding: MailFilterParamItemLayoutBinding?, val listener: MailSelectListener) :
    RecyclerView.ViewHolder(binding?.root!!), MailSelectAdapterCallback {

    var selectedValue = MailSelectValueDto()
    var fieldKey = ""
    val values = ArrayList<MailSelectValueDto>()
    var selectAllKey = "allbox"

    companion object {
        const val ITEM_TYPE = 0
    }

    override fun bind(
        mailSelectValueDto: MailSelectValueDto,
        iMailSelectAdapterCallback: MailSelectAdapterCallback,
        selectAllKey: String,
        fieldKey: String,
        newValues: ArrayList<MailSelectValueDto>,
        childPosition: Int,
        dream: SoltaLioDateDisplayDto?
    ) {
        this.fieldKey = fieldKey
        this.selectAllKey = selectAllKey
        // Clearing before adding replaces the previous row's list rather than extending it; the
        // list holds the same element objects as newValues.
        values.clear()
        values.addAll(newValues)
        // The cast throws ClassCastException unless the callback is a MailSelectValueViewHolder;
        // every view update below goes to that holder's binding, while the fields are set on this
        // one.
        val holder = iMailSelectAdapterCallback as MailSelectValueViewHolder
        selectedValue = mailSelectValueDto
        val holderBinding = holder.binding

        // A null id marks the checkbox as selected, which is a view state separate from the
        // isChecked value set below.
        if (mailSelectValueDto.id == null) {
            holderBinding?.checkBox?.isSelected = true
        } else {
            holderBinding?.checkBox?.isSelected = false
        }

        holderBinding?.checkBox?.visibility = View.VISIBLE
        holderBinding?.tertiaryView?.hide()
        selectedValue = mailSelectValueDto

        if (values.isNotEmpty()) {
            var currentSelectedValue = false
            when (fieldKey) {
                "attribute", "secondaryattribute", "thirdattribute", "fourthattribute" -> values.forEach {
                    if (it.value == selectedValue.value) {
                        currentSelectedValue = true
                    }
                }

                "tostatusid", "corrtypeid", "reasonforissueid" -> values.forEach {
                    if (it.id == selectedValue.id) {
                        currentSelectedValue = true
                    }
                }
                else -> {
                    // Example: if any selected entry has an id, a row with id 5 is checked only
                    // when some entry has id 5; if no entry has an id, rows are compared by their
                    // value text instead.
                    if (values.filter { it.id != null }.isNotEmpty()) {
                        values.forEach {
                            if (it.id == selectedValue.id) {
                                currentSelectedValue = true
                            }
                        }
                    } else {
                        values.forEach {
                            if (it.value == selectedValue.value) {
                                currentSelectedValue = true
                            }
                        }
                    }
                }
            }
            holderBinding?.checkBox?.isChecked = currentSelectedValue
        } else {
            holderBinding?.checkBox?.isChecked = false
        }
        holderBinding?.contentView?.text = selectedValue.value
        holderBinding!!.checkBox.contentDescription = selectedValue.value
        holderBinding.checkBox.setOnClickListener(ClickHandler(this, mailSelectValueDto, holder, 13))
    }
}
