/*
 * One focus listener whose behaviour is chosen by the integer type, with r and r2 cast to the pair
 * of objects that type expects. Types 1 to 9 attach a text watcher to an edit field when it gains
 * focus and remove it when focus leaves, so the watcher only sees edits made while its field is
 * focused. Type 0 restyles a detail row's input layout and shows the keyboard on focus. Any other
 * type restyles a signature-name field and hides the keyboard when focus leaves. The casts are
 * checked only when they run, so a type whose r or r2 has the wrong class throws
 * ClassCastException on the first focus change.
 */
package app.dailyreports.ui

import android.content.res.ColorStateList
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.dailyreports2.DailyReportsAdapter
import app.dailyreports2.DailyReportsAdapter2
import app.dailyreports3.EquipmentUpdateAdapter
import app.issues.ui2.DailyReportsColumnAdapter
import app.ui.binding.EditSignatureLayoutBinding
import app.ui4.FragmentUtils.getColor
import app.callbacks.KeyboardUtils
import com.oracle.aconex.R
import com.oracle.aconex.dailyReports.ui.DailyReportDetailAdapter
import com.oracle.aconex.dashboard.inspections.SignatureEditFragment
import torbebex.DailyReportsAdapter as TorbeBexAdapter
import dailyreports.ui.DailyReportsAdapter as UiDailyReportsAdapter
import dailyreports.ui.DailyReportsAdapter2 as UiDailyReportsAdapter2
import kotlin.jvm.internal.Ref

/**
 * r2 is declared nullable, but every branch casts it with a non-null as cast, so r2 must be
 * non-null whatever the type.
 */
class MultiFocusListener
    (
        val type: Int,
        val r: Any,
        val r2: Any?
    ) : View.OnFocusChangeListener {
    // p0 is the view whose focus changed; only the else branch uses it, to hide the keyboard.
    override fun onFocusChange(p0: View, hasFocus: Boolean) {
        when (type) {
            0 -> {
                // r supplies the input layout and edit text, while r2 serves only to reach a
                // context for resource lookups.
                val holder = r as DailyReportDetailAdapter.TextViewHolder
                val viewHolder = r2 as RecyclerView.ViewHolder
                val inputLayout = holder.inputLayout
                val valueEditText = holder.editTextView
                if (hasFocus) {
                    // This cast requires the input layout's parameters to be
                    // RelativeLayout.LayoutParams, otherwise it throws ClassCastException.
                    val params = inputLayout.layoutParams as RelativeLayout.LayoutParams
                    // Margins in LayoutParams are in pixels, so this is 10 px whatever the screen
                    // density.
                    params.topMargin = 10
                    valueEditText.textSize = 16.0f
                    // getColor is called with a null theme, so the colour resource is resolved
                    // without theme attributes.
                    inputLayout.setHintTextColor(
                        ColorStateList.valueOf(
                            viewHolder.itemView.context.resources.getColor(
                                R.color.inspection_status_textColor,
                                null
                            )
                        )
                    )
                    KeyboardUtils.showKeyboard(valueEditText)
                } else {
                    // When focus leaves, the size is reset to 16 only for a non-empty field; an
                    // empty field keeps its current size. Both branches set the same hint colour.
                    if (valueEditText.text.isNotEmpty()) {
                        valueEditText.textSize = 16.0f
                    }
                    inputLayout.setHintTextColor(
                        ColorStateList.valueOf(
                            viewHolder.itemView.context.resources.getColor(
                                R.color.inspection_status_textColor,
                                null
                            )
                        )
                    )
                }
            }
            // Types 1 to 9 share one pattern: adding on gain and removing on loss keeps the
            // watcher attached only while the field has focus, so text set in code while the field
            // is unfocused does not reach it.
            1 -> {
                val holder = r as DailyReportsColumnAdapter.NumberHolder
                val watcher = r2 as DailyReportsColumnAdapter.ValueWatcher
                val valueView = holder.valueView
                if (hasFocus)
                    valueView.addTextChangedListener(watcher)
                else
                    valueView.removeTextChangedListener(watcher)

            }
            // Here r is the EditText itself rather than a holder.
            2 -> {
                val valueView = r as EditText
                val watcher = r2 as DailyReportsColumnAdapter.DescriptionWatcher
                if (hasFocus)
                    valueView.addTextChangedListener(watcher)
                else
                    valueView.removeTextChangedListener(watcher)

            }
            3 -> {
                val holder = r as DailyReportsAdapter.NumberViewHolder
                val watcher = r2 as DailyReportsAdapter.SignedDecimalWatcher
                // For this holder type the watched field is its input view.
                val valueView = holder.input
                if (hasFocus)
                    valueView.addTextChangedListener(watcher)
                else
                    valueView.removeTextChangedListener(watcher)

            }
            4 -> {
                val valueView = r as EditText
                val watcher = r2 as DailyReportsAdapter2.ColumnTextWatcher

                if (hasFocus)
                    valueView.addTextChangedListener(watcher)
                else
                    valueView.removeTextChangedListener(watcher)

            }
            5 -> {
                val holder = r as DailyReportsAdapter2.PlusMinusViewHolder
                val watcher = r2 as DailyReportsAdapter2.NumericWatcher
                val valueEdit = holder.valueEdit
                if (hasFocus)
                    valueEdit.addTextChangedListener(watcher)
                else
                    valueEdit.removeTextChangedListener(watcher)

            }
            6 -> {
                val valueView = r as EditText
                val watcher = r2 as TorbeBexAdapter.CommentTextWatcher

                if (hasFocus)
                    valueView.addTextChangedListener(watcher)
                else
                    valueView.removeTextChangedListener(watcher)

            }
            7 -> {
                val holder = r as EquipmentUpdateAdapter.PlusMinusViewHolder
                val watcher = r2 as EquipmentUpdateAdapter.DecimalInputWatcher
                val valueEdit = holder.valueField

                if (hasFocus)
                    valueEdit.addTextChangedListener(watcher)
                else
                    valueEdit.removeTextChangedListener(watcher)
            }
            // r2 is a reference cell, and element is read at each focus change, so the watcher
            // removed is whatever element holds at that moment.
            8 -> {
                val holder = r as UiDailyReportsAdapter.PlusMinusViewHolder
                val watcher = r2 as Ref.ObjectRef<TextWatcher>
                val descEdit = holder.descriptionEdit
                if (hasFocus)
                    descEdit.addTextChangedListener(watcher.element)
                else
                    descEdit.removeTextChangedListener(watcher.element)

            }
            // Like type 8, but r2 is the watcher itself and the field is the holder's
            // descriptionEdit.
            9 -> {
                val holder = r as UiDailyReportsAdapter2.PlusMinusViewHolder
                val watcher = r2 as TextWatcher
                val valueEdit = holder.descriptionEdit
                if (hasFocus)
                    valueEdit.addTextChangedListener(watcher)
                else
                    valueEdit.removeTextChangedListener(watcher)
            }

            else -> {
                // Reached for every type outside 0 to 9; r must be the signature fragment and r2
                // its layout binding.
                val imm_this = r as SignatureEditFragment
                val binding = r2 as EditSignatureLayoutBinding

                // On losing focus the keyboard is hidden for p0, the cursor is hidden and the
                // label takes the neutral status colour.
                if (hasFocus.not()) {
                    imm_this.hideKeyboard(p0)
                    binding.signeeNameEdit.isCursorVisible = false
                    binding.signeeNameLabel.setTextColor(
                        getColor(
                            imm_this,
                            R.color.inspection_status_textColor
                        )
                    )
                } else {
                    // On gaining focus the cursor shows and the label turns blue.
                    binding.signeeNameEdit.isCursorVisible = true
                    binding.signeeNameLabel.setTextColor(getColor(imm_this, R.color.blue300))
                }
                // The underline colour is chosen for both cases: blue300 while focused, gray_a5
                // otherwise.
                val underlineColor =
                    getColor(imm_this, if (hasFocus) R.color.blue300 else R.color.gray_a5)
                binding.signeeNameView.setBackgroundColor(underlineColor)
            }
        }
    }
}
