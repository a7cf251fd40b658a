/*
 * Attaches a TextWatcher to an input only while that input has focus and detaches it when focus is
 * lost, so text changes made while the field is unfocused never reach the watcher. focusActionId
 * decides how target and watcher are cast and which view gets the watcher. A mismatch throws
 * ClassCastException on the first focus change. Branches 2 to 5 take a view holder and use one of
 * its fields, while the others take the EditText directly.
 */
package app.dailyreports.equipment

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import app.dailyreports2.DailyReportFlags
import app.dailyreports2.DailyReportsAdapter2
import app.dailyreports3.DailyReportTextAreaViewHolder
import com.heapanalytics.android.internal.HeapInternal

/**
 * Adds the text watcher to a field while it has focus and removes it afterwards;
 * [focusActionId] selects the kind of field.
 */
class FocusChangeListener(target: Any, watcher: TextWatcher?, focusActionId: Int) : View.OnFocusChangeListener {
   /**
    * Either the EditText itself or a view holder whose input field is used, depending on
    * focusActionId.
    */
   private val target: Any
   private val watcher: TextWatcher?
   private val focusActionId: Int

   override fun onFocusChange(view: View, hasFocus: Boolean) {
      when (focusActionId) {
         0 -> {
            val edit = target as EditText
            val responseWatcher = watcher as EquipmentsAdapter.ResponseWatcher
            if (hasFocus) {
               // Adding goes through the analytics library's instrumented wrapper, while removal
               // calls the view directly.
               HeapInternal.instrument_android_widget_TextView_addTextChangedListener(edit, responseWatcher)
            } else {
               edit.removeTextChangedListener(responseWatcher)
            }
         }
         1 -> {
            val edit = target as EditText
            val valueWatcher = watcher as EquipmentUpdateAdapter.ValueTextWatcher
            if (hasFocus) {
               HeapInternal.instrument_android_widget_TextView_addTextChangedListener(edit, valueWatcher)
            } else {
               edit.removeTextChangedListener(valueWatcher)
            }
         }
         2 -> {
            val holder = target as DailyReportFlags.FlagViewHolder
            val flagWatcher = watcher as DailyReportFlags.FlagTextWatcher
            val textView = holder.textView
            if (hasFocus) {
               HeapInternal.instrument_android_widget_TextView_addTextChangedListener(textView, flagWatcher)
            } else {
               textView.removeTextChangedListener(flagWatcher)
            }
         }
         3 -> {
            val holder = target as app.dailyreports2.DailyReportsAdapter.NumberViewHolder
            val decimalWatcher = watcher as app.dailyreports2.DailyReportsAdapter.PositiveDecimalWatcher
            val input = holder.input
            if (hasFocus) {
               HeapInternal.instrument_android_widget_TextView_addTextChangedListener(input, decimalWatcher)
            } else {
               input.removeTextChangedListener(decimalWatcher)
            }
         }
         4 -> {
            val holder = target as DailyReportsAdapter2.PlusMinusViewHolder
            val numericWatcher = watcher as DailyReportsAdapter2.SignedNumericWatcher
            val valueEdit = holder.valueEdit
            if (hasFocus) {
               HeapInternal.instrument_android_widget_TextView_addTextChangedListener(valueEdit, numericWatcher)
            } else {
               valueEdit.removeTextChangedListener(numericWatcher)
            }
         }
         5 -> {
            val holder = target as torbebex.DailyReportsAdapter.PlusMinusViewHolder
            val plusMinusWatcher = watcher as torbebex.DailyReportsAdapter.PlusMinusTextWatcher
            if (hasFocus) {
               val descriptionText = holder.descriptionText
               // A lone "0" is cleared so the user can type a new value directly
               if (descriptionText.text.length == 1 && descriptionText.text.toString().trim() == "0") {
                  // The length must be exactly 1, so text such as "00" or " 0" is kept.
                  HeapInternal.suppress_android_widget_TextView_setText(descriptionText, "")
               }

               // The field is cleared before the watcher is attached, so the emptying is not
               // reported to it.
               HeapInternal.instrument_android_widget_TextView_addTextChangedListener(descriptionText, plusMinusWatcher)
            } else {
               holder.descriptionText.removeTextChangedListener(plusMinusWatcher)
            }
         }
         else -> {
            // Every focusActionId other than 0 to 5 is treated as a text area with its description
            // watcher.
            val edit = target as EditText
            val descriptionWatcher = watcher as DailyReportTextAreaViewHolder.DescriptionTextWatcher
            if (hasFocus) {
               HeapInternal.instrument_android_widget_TextView_addTextChangedListener(edit, descriptionWatcher)
            } else {
               edit.removeTextChangedListener(descriptionWatcher)
            }
         }
      }
   }

   /**
    * The properties are declared without initializers, and this block assigns them from the
    * primary-constructor parameters.
    */
   init {
      this.target = target
      this.watcher = watcher
      this.focusActionId = focusActionId
   }
}
