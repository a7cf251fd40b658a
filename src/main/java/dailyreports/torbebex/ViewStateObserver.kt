/*
 * Applies each emitted daily-report screen model to a DailyReportUpdateFragment's views. invoke
 * unwraps the model and handles each non-null section in turn: filter fills or refreshes the list
 * adapter, displayOptions sets up the toolbar, footer and progress indicator, authRequest may
 * trigger a back press, and dialogParams opens a time picker or a single-select dialog. The list
 * adapter is created once and kept in fragment.presenterState, which later emissions reuse. Click
 * and menu handlers are built with the fragment and a numeric code.
 */
package dailyreports.torbebex

import java.util.Locale
import android.app.TimePickerDialog
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.RecyclerView
import app.assignee.AssigneeSelectionDialog
import app.dailyreports.ui.SelectableListAdapter
import app.base.OneShot
import app.callbacks.KeyboardUtils
import app.clicks.ClickHandler
import app.clicks.ClickRouter
import app.common.AccessibilityHelper
import app.dailyreports.ProgressView
import app.dailyreports.ToolbarHost
import app.dailyreports.equipment.MenuItemClickListener
import app.dailyreports2.MaterialTimeListener
import app.dailyreports2.TimeSetListener
import com.oracle.aconex.R
import dailyreports.viewmodel.DailyReportsScreenModel
import dailyreports.viewmodel.PickerDialogType
import java.util.Calendar

/**
 * Implements the function type so an instance can be passed straight in as an observer callback;
 * it keeps no state of its own, and everything it changes lives on fragment.
 */
class ViewStateObserver(val fragment: DailyReportUpdateFragment) : (OneShot<DailyReportsScreenModel>) -> Unit{


    override fun invoke(screenModel: OneShot<DailyReportsScreenModel>) {

        // When take() returns null the whole emission is ignored.
        val screenModelValue = screenModel.take() ?: return
            
            screenModelValue.filter?.apply {
                // The adapter is built only the first time a filter arrives; later filters keep
                // its label and selected values and only change its items or flags below.
                if (fragment.presenterState == null){
                    var recyclerView = fragment.dailyReportsModuleUpdateLayoutBinding.recyclerBinding.recyclerView as RecyclerView?

                    val dailyReportsAdapter = DailyReportsAdapter3(fragment.context, this.label ?: "", fragment, fragment, this.selectedValues, arrayListOf())

                    fragment.presenterState = dailyReportsAdapter
                    recyclerView?.adapter = dailyReportsAdapter
                    fragment.dailyReportsModuleUpdateLayoutBinding.recyclerBinding.loadingLayout.visibility = View.GONE
                }

                if (this.isEnabled){
                    // Items are replaced wholesale and the whole list is redrawn; when isEnabled
                    // is false the current items stay as they are.
                    var columnMasterList = this.columnValues
                    fragment.presenterState?.apply {
                        items.clear()
                        items.addAll(columnMasterList)
                        notifyDataSetChanged()
                    }
                }

                if (this.isReadOnly){
                    fragment.dailyReportsModuleUpdateLayoutBinding.editModeView.setOnClickListener(ToolbarClickListener(fragment, 0))
                }

                if (this.columnValues?.isNotEmpty() == true){
                    // Each column value's display text is announced separately for accessibility,
                    // in list order.
                    for ((index, value) in this.columnValues?.withIndex()?: emptyList()) {
                        AccessibilityHelper.ContentDescriptionHelper.announceEvent(fragment.context, this.columnValues!![index].displayValue ?: "")
                    }
                }

                //Error announcement
                if (!this.subtitle.isNullOrEmpty()){
                    // The subtitle becomes the content description of the edit-mode view so screen
                    // readers pick up the error; an empty subtitle leaves the previous
                    // description.
                    fragment.dailyReportsModuleUpdateLayoutBinding.editModeView.contentDescription = this.subtitle ?: ""
                }
            }

            screenModelValue.displayOptions?.apply {

                val closeiconText = this.titleRes //Used as text for close icon
                val icon = this.messageRes //Used as image for close icon

                if (this.isLoading){
                    // The host activity's own toolbar is hidden so only the fragment's toolbar
                    // shows; the title falls back to the material delivery string when no "title"
                    // argument was passed.
                    var currentToolbar = (fragment.activity as? ToolbarHost)?.getToolbar()
                    currentToolbar?.visibility = View.GONE
                    val toolBar = fragment.getToolbar()

                    if (fragment.arguments?.containsKey("title") == true){
                        toolBar?.title = fragment.arguments?.getString("title") ?: ""
                    } else {
                        toolBar?.title = fragment.getString(R.string.material_delivery_title)
                    }

                    toolBar?.navigationIcon = icon?.let { fragment.context?.getDrawable(it.toInt()) }
                    AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(fragment.context, toolBar, fragment.getString(closeiconText ?: R.string.back_content_description))
                    toolBar?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                    toolBar?.setNavigationOnClickListener(ToolbarClickListener(fragment, 1))
                    // The menu is cleared before inflating iconRes so repeated emissions do not
                    // add duplicate items; with a null iconRes the menu stays empty.
                    toolBar?.menu?.clear()
                    iconRes?.let {
                        toolBar?.inflateMenu(it.toInt())
                    }
                    fragment.getFooter()
                    toolBar?.setOnMenuItemClickListener(MenuItemClickListener(
                        fragment, 7
                    ))
                }

                // A null isGrouped takes the else branch: back arrow, a different click handler
                // and the progress indicator shown instead of hidden.
                if (this.isGrouped == true){
                    fragment.getToolbar()?.navigationIcon = icon?.let { fragment.context?.getDrawable(it.toInt()) }
                    AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(fragment.context, fragment.getToolbar(), fragment.getString(closeiconText ?: R.string.cancel_button_text))
                    fragment.getToolbar()?.setNavigationOnClickListener(ClickRouter(fragment, 22))
                    (fragment.activity as? ProgressView)?.hideProgress()
                } else {
                    fragment.getToolbar()?.navigationIcon = fragment.context?.getDrawable(R.drawable.ic_arrow_back_redwood)
                    fragment.getToolbar()?.setNavigationOnClickListener(ClickHandler(fragment, 18))
                    (fragment.activity as? ProgressView)?.showProgress()
                }

                // showDivider only turns editing off in the adapter; nothing here turns it back
                // on.
                if (this.showDivider){
                    fragment.presenterState?.apply {
                        isEditable = false
                        notifyDataSetChanged()
                    }
                }

                if (this.showFooter){
                    // showFooter only makes the edit-mode view visible; a false value does not
                    // hide it.
                    fragment.dailyReportsModuleUpdateLayoutBinding.editModeView.visibility = View.VISIBLE
                }

                if (!this.label.isNullOrEmpty()) {
                    val localString = this.label as String
                    // The label carries a time after a one-character prefix; it is shown in 12-hour form
                    fragment.getToolbar()?.apply {
                        val hour: Int
                        // Worked example: a label whose text after the first character is "14:05"
                        // gives hour 14 and minute 5, so the title is "2:05 " plus the uppercased
                        // PM string. Hour 0 becomes 12 with AM, and hour 12 stays 12 with PM. Text
                        // with no colon after the prefix sets an empty title.
                        val timeArray = localString.substring(1).split(":")
                        val timeString = if (timeArray.isNotEmpty() && timeArray.size > 1){
                            hour = timeArray.get(0).toInt()
                            val minute = timeArray.get(1).toInt()
                            val time = StringBuilder()
                            if (hour > 12) {
                                time.append(hour % 12)
                            } else {
                                time.append(if (hour == 0) 12 else hour)
                            }
                            time.append(":").apply {
                                if (minute < 10) {
                                    this.append("0".plus(minute))
                                } else {
                                    this.append(minute)
                                }
                            }.append(" ").apply {
                                if (hour >= 12) {
                                    this.append(fragment.context?.getString(R.string.time_extension_pm)?.uppercase(Locale.getDefault()))
                                } else {
                                    this.append(fragment.context?.getString(R.string.time_extension_am)?.uppercase(Locale.getDefault()))
                                }
                            }.toString()
                        } else {
                            ""
                        }
                        title = timeString
                    }
                }

                val isSortable = this.isEditable
                // The footer is enabled and shown only when isEditable is true, and disabled and
                // hidden otherwise; this runs on every emission that has displayOptions.
                fragment.getFooter()?.isEnabled = isSortable
                fragment.getFooter()?.isVisible = isSortable
            }

            screenModelValue.authRequest?.apply {
                // A non-null payload triggers a back press on the activity; a null payload does
                // nothing.
                if ((payload as KeyboardUtils?) != null){
                    fragment.activity?.onBackPressed()
                }
            }

            screenModelValue.dialogParams?.apply {
                when (type) {
                    PickerDialogType.TIMEPICKER_DIALOG -> {
                        val time = payload as String?
                        time?.apply {
                            var hour = 0
                            var minute = 0
                            val timePickerDialog: TimePickerDialog
                            var meridian: String? = null
                            // A value without a colon, including an empty one, opens the picker at
                            // the current time with a different listener.
                            if (this.isNotEmpty() && this.contains(":")) {
                                meridian = fragment.context?.getString(R.string.time_extension_pm)
                                val timeArray = this.split(":")
                                // Values containing "T" carry no AM/PM suffix after the minutes
                                hour = if (this.contains("T")) {
                                    // E.g. "T09:30" splits into "T09" and "30", giving hour 9 and
                                    // minute 30.
                                    timeArray[0].substringAfter("T").toInt()
                                } else {
                                    timeArray[0].toInt()
                                }
                                if (!this.contains("T")) {
                                    // Without "T" the minutes are the first two characters after
                                    // the colon and the rest is the suffix. "02:15" followed by
                                    // the PM string gives hour 14. "12:" with the PM string
                                    // reaches 24 and is reset to 12. "12:" with any other
                                    // non-blank suffix becomes 0.
                                    minute = timeArray[1].substring(0, 2).toInt()
                                    if (timeArray[1].substring(2) == meridian) {
                                        hour += 12
                                        if (hour == 24) {
                                            hour = 12
                                        }
                                    } else if (hour == 12 && timeArray[1].substring(2).isNotBlank()) {
                                        hour = 0
                                    }
                                } else {
                                    minute = timeArray[1].toInt()
                                }

                                // The dialog is created in 12-hour mode, while the hour passed to
                                // it is in 24-hour form.
                                timePickerDialog = TimePickerDialog(fragment.context, MaterialTimeListener(fragment, 2), hour, minute, false)
                            } else {
                                val calendar = Calendar.getInstance()
                                hour = calendar.get(Calendar.HOUR_OF_DAY)
                                minute = calendar.get(Calendar.MINUTE)

                                timePickerDialog = TimePickerDialog(fragment.context, TimeSetListener(fragment, 3), hour, minute, false)
                            }
                            timePickerDialog.apply {
                                show()
                            }
                        }
                    }

                    PickerDialogType.SINGLESELECT_DIALOG -> {
                        // title is passed to the item listener as subDeptIDSet, items are the
                        // choices, and payload is the value shown as selected, with "" when it is
                        // null.
                        val subDeptIDSet = title as String?
                        val valueSet = items as List<String>?
                        val currentvalue =  payload as String?
                        if (valueSet?.isEmpty() == false){
                            AssigneeSelectionDialog.newInstance(fragment.getString(R.string.material_units)).apply{
                                searchEnabled = false
                                adapter = SelectableListAdapter(fragment.context, valueSet, currentvalue ?: "", SelectItemClickListener(fragment, subDeptIDSet, this))
                            }.show(fragment.childFragmentManager, AssigneeSelectionDialog.javaClass.simpleName )
                        }
                    }

                    else -> {
                    }
                }
            }
        }
}
