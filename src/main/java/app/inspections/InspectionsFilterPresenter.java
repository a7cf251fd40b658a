/*
 * Keeps the state of the inspections filter screen, writes it into an InspectionsFilter and keeps
 * the screen's views in step. The due date buttons form a single choice group: selectButton clears
 * all six first, marks one, and turns its label into a yyyyMMdd range built by formatDate and
 * dateRange, while deselect and toggleButton undo a choice. Assignee and organisation names and
 * ids are joined with commas into the filter and shown by updateAssigneeViews. Chosen templates
 * are shown by updateTemplateText. Every view access goes through the attached activity in value,
 * and the UI steps are skipped when it is null.
 */
package app.inspections;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.assignee.AssigneeSelectionDialog;
import app.base.AconexCoroutineScopes;
import app.base.ValueHolder;
import kotlin.collections.CollectionsKt;
import app.common.NetworkMonitor;
import app.currentcontext.CurrentContext;
import app.dto.ParcelableDto;
import dailyreports.photolist.MenuItemClickHandler;
import androidx.core.content.ContextCompat;
import app.text.StringUtils;
import app.text.StringUtils2;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.dashboard.inspections.InspectionsFilterActivity;
import com.oracle.aconex.data.auth.model.User;
import com.oracle.aconex.data.inspection.model.FilterTemplateItem;
import com.oracle.aconex.data.inspection.model.InspectionsFilter;
import inspections.InspectionListTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * The activity comes from the inherited value field, which each method rereads before it touches a
 * view.
 */
public final class InspectionsFilterPresenter extends app.base.BasePresenter<InspectionsFilterActivity> {
    public InspectionsFilter previousFilter;
    public String label;
    public AssigneeSelectionDialog assigneeDialog;
    /**
     * Supplies the first and last name shown in the "assigned to me" and "only me" rows; when it
     * is null, both name parts are null.
     */
    public User user;
    public final CurrentContext currentContext;
    public final InspectionListTask inspectionRepository;
    public final NetworkMonitor networkMonitor;
    public final AconexCoroutineScopes coroutineScopes;
    /**
     * The filter being edited; the methods below rewrite its due date, due date label, assignee
     * fields and org fields.
     */
    public InspectionsFilter filter;
    /**
     * Templates the user picked; updateTemplateText shows the detail of each one, which
     * toTemplates fills from the template title.
     */
    public ArrayList<ParcelableDto> selectedTemplates;
    /**
     * Kept as lists and written into the filter's comma-separated fields by updateAssignees and
     * updateOrgs.
     */
    public ArrayList<String> assigneeNames;
    public ArrayList<String> assigneeIds;
    public ArrayList<String> orgNames;
    public ArrayList<String> orgIds;
    /**
     * Day offsets from today used by selectButton: the next-days range ends 6 days ahead, so it
     * covers 7 days counting today; the after-days range starts 7 days ahead; tomorrow is +1;
     * overdue ends at -1, which is yesterday.
     */
    public final int nextDaysCount;
    public final int afterDaysCount;
    public final int tomorrowOffset;
    public final int overdueOffset;
    /** Template tracking of the filter screen. */
    public final Tracker tracker = new Tracker();

    public static final class Tracker {
        public void trackTemplate() {
            // Records nothing: the event name for a chosen template is not in the tree.
        }
    }

    public InspectionsFilterPresenter(CurrentContext currentContext, InspectionListTask inspectionRepository, NetworkMonitor networkMonitor, AconexCoroutineScopes coroutineScopes) {
        this.currentContext = currentContext;
        this.inspectionRepository = inspectionRepository;
        this.networkMonitor = networkMonitor;
        this.coroutineScopes = coroutineScopes;
        // Starts with an empty filter and empty lists, which the screen's handlers fill later.
        this.filter = new InspectionsFilter();
        this.selectedTemplates = new ArrayList<>();
        this.assigneeNames = new ArrayList<>();
        this.assigneeIds = new ArrayList<>();
        this.orgNames = new ArrayList<>();
        this.orgIds = new ArrayList<>();
        this.nextDaysCount = 6;
        this.afterDaysCount = 7;
        this.tomorrowOffset = 1;
        this.overdueOffset = -1;
    }

    // Joins the items with commas.
    public static String join(ArrayList<String> list) {
        StringBuilder builder = new StringBuilder();
        // The separator starts empty so no comma comes before the first item; ["a","b"] gives
        // "a,b" and an empty list gives "".
        String separator = "";
        for (String item : list) {
            builder.append(separator);
            builder.append(item);
            separator = ",";
        }
        return builder.toString();
    }

    // Splits a comma separated string into trimmed parts.
    public final ArrayList<String> splitList(String s) {
        Iterable<String> parts = StringUtils2.split(s, new String[]{","});
        // collectionSizeOrDefault uses the size of parts when it is a Collection and 10 otherwise;
        // it only sets the starting capacity.
        ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : parts) {
            list.add(StringUtils2.trim(part).toString());
        }
        // Returns a new list. With join, "a, b" splits back to ["a","b"], so the pair round-trips
        // only for items that contain no comma.
        return new ArrayList<>(list);
    }

    /**
     * Only a selected button is changed: it clears both the filter's due date and its label, then
     * restores the unselected look. An unselected button is left as it is, so clearDueDateButtons
     * can call this on every button.
     */
    public final void deselect(AppCompatButton button) {
        if (button.isSelected()) {
            this.filter.setDueDate("");
            button.setSelected(false);
            InspectionsFilterActivity inspectionsFilterActivity = this.value;
            Context applicationContext;
            Drawable drawable;
            if (inspectionsFilterActivity != null && (applicationContext = inspectionsFilterActivity.getApplicationContext()) != null) {
                // With no attached activity the background becomes null instead of the unselected
                // border, and the text colour below is left unchanged.
                drawable = ContextCompat.getDrawable(applicationContext, R.drawable.segmented_round_border);
            } else {
                drawable = null;
            }
            button.setBackground(drawable);
            InspectionsFilterActivity inspectionsFilterActivity2 = this.value;
            if (inspectionsFilterActivity2 != null) {
                button.setTextColor(inspectionsFilterActivity2.getColor(R.color.grey));
            }
            this.filter.setDueDateButton("");
        }
    }

    /**
     * Deselects the six due date buttons found by id and skips any that is missing. It then
     * empties the due date even when no button was selected; the label is cleared only through
     * deselect.
     */
    public final void clearDueDateButtons() {
        InspectionsFilterActivity inspectionsFilterActivity = this.value;
        if (inspectionsFilterActivity != null) {
            AppCompatButton button = (AppCompatButton) inspectionsFilterActivity.findViewById(R.id.no_date);
            if (button != null) {
                this.deselect(button);
            }
        }
        InspectionsFilterActivity inspectionsFilterActivity2 = this.value;
        if (inspectionsFilterActivity2 != null) {
            AppCompatButton button = (AppCompatButton) inspectionsFilterActivity2.findViewById(R.id.overdue);
            if (button != null) {
                this.deselect(button);
            }
        }
        InspectionsFilterActivity inspectionsFilterActivity3 = this.value;
        if (inspectionsFilterActivity3 != null) {
            AppCompatButton button = (AppCompatButton) inspectionsFilterActivity3.findViewById(R.id.today);
            if (button != null) {
                this.deselect(button);
            }
        }
        InspectionsFilterActivity inspectionsFilterActivity4 = this.value;
        if (inspectionsFilterActivity4 != null) {
            AppCompatButton button = (AppCompatButton) inspectionsFilterActivity4.findViewById(R.id.tomorrow);
            if (button != null) {
                this.deselect(button);
            }
        }
        InspectionsFilterActivity inspectionsFilterActivity5 = this.value;
        if (inspectionsFilterActivity5 != null) {
            AppCompatButton button = (AppCompatButton) inspectionsFilterActivity5.findViewById(R.id.next_days);
            if (button != null) {
                this.deselect(button);
            }
        }
        InspectionsFilterActivity inspectionsFilterActivity6 = this.value;
        if (inspectionsFilterActivity6 != null) {
            AppCompatButton button = (AppCompatButton) inspectionsFilterActivity6.findViewById(R.id.after_days);
            if (button != null) {
                this.deselect(button);
            }
        }
        this.filter.setDueDate("");
    }

    // Formats today shifted by the given number of days as yyyyMMdd.
    public final String formatDate(int i) {
        Calendar instance = Calendar.getInstance();
        long timeInMillis = instance.getTimeInMillis();
        // The current time is copied into an English-locale calendar so the day arithmetic and the
        // format do not depend on the calendar system of the device locale.
        instance = Calendar.getInstance(Locale.ENGLISH);
        instance.setTimeInMillis(timeInMillis);
        // i shifts by whole days and rolls over month and year ends. For example, -1 gives
        // yesterday and 7 gives a week ahead.
        instance.add(Calendar.DATE, i);
        // yyyyMMdd gives an eight-digit string whose text order matches date order.
        String string = DateFormat.format("yyyyMMdd", instance).toString();
        return string;
    }

    /**
     * Makes button the only selected due date button and sets the filter's due date from it.
     * Clearing first keeps the group single-choice; the button's look and content description are
     * updated before its label is matched.
     */
    public final void selectButton(AppCompatButton button) {
        this.clearDueDateButtons();
        button.setSelected(true);
        InspectionsFilterActivity inspectionsFilterActivity = this.value;
        Drawable drawable = null;
        // Formats the button text into the multiselect selection string; with no attached activity
        // the description is set to null.
        button.setContentDescription(inspectionsFilterActivity != null
                ? inspectionsFilterActivity.getString(R.string.multiselect_selection_content_description, button.getText().toString()) : null);
        InspectionsFilterActivity inspectionsFilterActivity2 = this.value;
        if (inspectionsFilterActivity2 != null) {
            Context applicationContext = inspectionsFilterActivity2.getApplicationContext();
            if (applicationContext != null) {
                drawable = ContextCompat.getDrawable(applicationContext, R.drawable.segmented_round_border_selected);
            }
        }
        button.setBackground(drawable);
        InspectionsFilterActivity inspectionsFilterActivity3 = this.value;
        if (inspectionsFilterActivity3 != null) {
            // Selected buttons get the selected border and blue600 text; deselect puts back the
            // plain border and grey.
            button.setTextColor(inspectionsFilterActivity3.getColor(R.color.blue600));
        }
        boolean result;
        View view;
        String dueDateButton;
        InspectionsFilterActivity inspectionsFilterActivity4 = this.value;
        // The button is matched by id against the bound views in a fixed order: no date, overdue,
        // tomorrow, today, next days, after days. A button that matches none gets the label "" and
        // keeps the empty due date left by the clear above.
        result = inspectionsFilterActivity4 != null && (view = inspectionsFilterActivity4.getBinding().noDate) != null
                && button.getId() == view.getId();
        if (result) {
            dueDateButton = "no date";
        } else {
            inspectionsFilterActivity4 = this.value;
            result = inspectionsFilterActivity4 != null && (view = inspectionsFilterActivity4.getBinding().overdue) != null
                    && button.getId() == view.getId();
            if (result) {
                dueDateButton = "overdue";
            } else {
                inspectionsFilterActivity4 = this.value;
                result = inspectionsFilterActivity4 != null && (view = inspectionsFilterActivity4.getBinding().tomorrow) != null
                        && button.getId() == view.getId();
                if (result) {
                    dueDateButton = "tomorrow";
                } else {
                    inspectionsFilterActivity4 = this.value;
                    result = inspectionsFilterActivity4 != null && (view = inspectionsFilterActivity4.getBinding().today) != null
                            && button.getId() == view.getId();
                    if (result) {
                        dueDateButton = "today";
                    } else {
                        inspectionsFilterActivity4 = this.value;
                        result = inspectionsFilterActivity4 != null && (view = inspectionsFilterActivity4.getBinding().nextDays) != null
                                && button.getId() == view.getId();
                        if (result) {
                            dueDateButton = "in next 7 days";
                        } else {
                            inspectionsFilterActivity4 = this.value;
                            result = inspectionsFilterActivity4 != null && (view = inspectionsFilterActivity4.getBinding().afterDays) != null
                                    && button.getId() == view.getId();
                            if (result) {
                                dueDateButton = "after 7 days";
                            } else {
                                dueDateButton = "";
                            }
                        }
                    }
                }
            }
        }

        InspectionsFilter inspectionsFilter = this.filter;
        // Each label maps to a range string. With D(n) as the yyyyMMdd date n days from today:
        // today gives D(0)-D(0), tomorrow D(1)-D(1), overdue -D(-1) with no start, in next 7 days
        // D(0)-D(6), after 7 days D(7)- with no end. No date gives the fixed value "no_date".
        if (StringUtils.isEqual(dueDateButton, "no date", true)) {
            inspectionsFilter.setDueDate("no_date");
        } else if (StringUtils.isEqual(dueDateButton, "today", true)) {
            String todayStr = this.formatDate(0);
            inspectionsFilter.setDueDate(this.dateRange(todayStr, this.formatDate(0)));
        } else if (StringUtils.isEqual(dueDateButton, "tomorrow", true)) {
            int tomorrowOffset = this.tomorrowOffset;
            inspectionsFilter.setDueDate(this.dateRange(this.formatDate(tomorrowOffset), this.formatDate(tomorrowOffset)));
        } else if (StringUtils.isEqual(dueDateButton, "overdue", true)) {
            inspectionsFilter.setDueDate(this.dateRange("", this.formatDate(this.overdueOffset)));
        } else if (StringUtils.isEqual(dueDateButton, "in next 7 days", true)) {
            String todayStr = this.formatDate(0);
            inspectionsFilter.setDueDate(this.dateRange(todayStr, this.formatDate(this.nextDaysCount)));
        } else if (StringUtils.isEqual(dueDateButton, "after 7 days", true)) {
            inspectionsFilter.setDueDate(this.dateRange(this.formatDate(this.afterDaysCount), ""));
        }
        // The label is stored even when it is "", which is how an unmatched button leaves the
        // filter with no due date choice.
        this.filter.setDueDateButton(dueDateButton);
    }

    /**
     * Callers pass "" for an open side, so the dash remains and shows which bound is missing.
     */
    public final String dateRange(String startDate, String endDate) {
        return androidx.emoji2.text.TextAndSchemaHelper.concat(startDate, "-", endDate);
    }

    /**
     * Turns stored template items into parcelable entries whose label is the template id and whose
     * detail is its title; an empty list gives a new empty list.
     */
    public final ArrayList<ParcelableDto> toTemplates(io.realm.RealmList<FilterTemplateItem> items) {
        if (!items.isEmpty()) {
            ArrayList<ParcelableDto> result = new ArrayList<>();
            for (FilterTemplateItem realmModel : items) {
                this.inspectionRepository.getClass();
                ParcelableDto parcelableItem = new ParcelableDto();
                parcelableItem.setLabel(realmModel.getId());
                parcelableItem.setDetail(realmModel.getTitle());
                result.add(parcelableItem);
            }
            return result;
        }
        return new ArrayList<>();
    }

    /**
     * Writes the org names and ids as comma-joined strings, then refreshes the combined assignee
     * display, which also lists orgs.
     */
    public final void updateOrgs() {
        this.filter.setOrgNames(join(this.orgNames));
        this.filter.setOrgIds(join(this.orgIds));
        this.updateAssigneeViews();
    }

    /**
     * Works like updateOrgs for assignee names and ids; both end in updateAssigneeViews so the
     * screen matches the filter.
     */
    public final void updateAssignees() {
        this.filter.setAssigneeNames(join(this.assigneeNames));
        this.filter.setAssigneeIds(join(this.assigneeIds));
        this.updateAssigneeViews();
    }

    /**
     * Redraws the assignee part of the screen. The names list holds assignees first, then
     * organisations. Both "me" rows show the user's name followed by the lowercased "me" string in
     * parentheses, as "First Last (me)".
     */
    public final void updateAssigneeViews() {
        ArrayList<String> names = new ArrayList<>();
        if (!this.assigneeNames.isEmpty() || !this.orgNames.isEmpty()) {
            if (!this.assigneeNames.isEmpty()) {
                names.addAll(this.assigneeNames);
            }
            if (!this.orgNames.isEmpty()) {
                names.addAll(this.orgNames);
            }
        }
        InspectionsFilterActivity inspectionsFilterActivity = this.value;
        TextView namesView = null;
        TextView assignedToMeView;
        if (inspectionsFilterActivity != null) {
            // Both "me" rows are filled the same way, each only if the activity contains it.
            assignedToMeView = (TextView) inspectionsFilterActivity.findViewById(R.id.assigned_to_me);
        } else {
            assignedToMeView = null;
        }
        if (assignedToMeView != null) {
            User user = this.user;
            String firstName = user != null ? user.getFirstName() : null;
            String lastName = user != null ? user.getLastName() : null;
            InspectionsFilterActivity inspectionsFilterActivity2 = this.value;
            String me;
            String meLabel;
            if (inspectionsFilterActivity2 != null && (me = inspectionsFilterActivity2.getString(R.string.me)) != null) {
                // Lowercased with the default locale before it is wrapped in parentheses.
                meLabel = me.toLowerCase(Locale.getDefault());
            } else {
                meLabel = null;
            }
            HeapInternal.suppress_android_widget_TextView_setText(assignedToMeView,
                    androidx.emoji2.text.TextAndSchemaHelper.newBuilder(firstName, " ", lastName, " (", meLabel).append(")").toString());
        }
        InspectionsFilterActivity inspectionsFilterActivity2 = this.value;
        TextView onlyMeView;
        if (inspectionsFilterActivity2 != null) {
            onlyMeView = (TextView) inspectionsFilterActivity2.findViewById(R.id.onlyMe);
        } else {
            onlyMeView = null;
        }
        if (onlyMeView != null) {
            User user = this.user;
            String firstName = user != null ? user.getFirstName() : null;
            String lastName = user != null ? user.getLastName() : null;
            InspectionsFilterActivity inspectionsFilterActivity3 = this.value;
            String me;
            String meLabel;
            if (inspectionsFilterActivity3 != null && (me = inspectionsFilterActivity3.getString(R.string.me)) != null) {
                meLabel = me.toLowerCase(Locale.getDefault());
            } else {
                meLabel = null;
            }
            HeapInternal.suppress_android_widget_TextView_setText(onlyMeView,
                    androidx.emoji2.text.TextAndSchemaHelper.newBuilder(firstName, " ", lastName, " (", meLabel).append(")").toString());
        }
        int visibility;
        // With names, the label is black and the list is shown. Without names,
        // the label is grey and the list is hidden. The label text is the same in
        // both cases.
        if (!names.isEmpty()) {
            InspectionsFilterActivity inspectionsFilterActivity3 = this.value;
            TextView selectView;
            if (inspectionsFilterActivity3 != null) {
                selectView = (TextView) inspectionsFilterActivity3.findViewById(R.id.select_assignee_text_view);
            } else {
                selectView = null;
            }
            if (selectView != null) {
                InspectionsFilterActivity inspectionsFilterActivity4 = this.value;
                HeapInternal.suppress_android_widget_TextView_setText(selectView,
                        inspectionsFilterActivity4 != null ? inspectionsFilterActivity4.getString(R.string.more_assignee_label) : null);
            }
            InspectionsFilterActivity inspectionsFilterActivity4 = this.value;
            if (inspectionsFilterActivity4 != null) {
                int color = inspectionsFilterActivity4.getColor(R.color.black);
                InspectionsFilterActivity inspectionsFilterActivity5 = this.value;
                if (inspectionsFilterActivity5 != null) {
                    TextView colorView = (TextView) inspectionsFilterActivity5.findViewById(R.id.select_assignee_text_view);
                    if (colorView != null) {
                        colorView.setTextColor(color);
                    }
                }
            }
            // Names are joined with commas, then each comma becomes ", "; assignees ["Ann","Bob"]
            // with org ["Acme"] show "Ann, Bob, Acme".
            String joined = join(names);
            visibility = View.VISIBLE;
            String namesText = StringUtils.replace(joined, ",", ", ", false);
            InspectionsFilterActivity inspectionsFilterActivity5 = this.value;
            if (inspectionsFilterActivity5 != null) {
                namesView = (TextView) inspectionsFilterActivity5.findViewById(R.id.assignee_names);
            }
            if (namesView != null) {
                HeapInternal.suppress_android_widget_TextView_setText(namesView, namesText);
            }
            // Without the names view there is nothing to show or hide, so the method returns
            // before it sets visibility.
            if (namesView == null) {
                return;
            }
        } else {
            InspectionsFilterActivity inspectionsFilterActivity3 = this.value;
            TextView selectView;
            if (inspectionsFilterActivity3 != null) {
                selectView = (TextView) inspectionsFilterActivity3.findViewById(R.id.select_assignee_text_view);
            } else {
                selectView = null;
            }
            if (selectView != null) {
                InspectionsFilterActivity inspectionsFilterActivity4 = this.value;
                HeapInternal.suppress_android_widget_TextView_setText(selectView,
                        inspectionsFilterActivity4 != null ? inspectionsFilterActivity4.getString(R.string.more_assignee_label) : null);
            }
            InspectionsFilterActivity inspectionsFilterActivity4 = this.value;
            if (inspectionsFilterActivity4 != null) {
                int color = inspectionsFilterActivity4.getColor(R.color.grey050);
                InspectionsFilterActivity inspectionsFilterActivity5 = this.value;
                if (inspectionsFilterActivity5 != null) {
                    TextView colorView = (TextView) inspectionsFilterActivity5.findViewById(R.id.select_assignee_text_view);
                    if (colorView != null) {
                        colorView.setTextColor(color);
                    }
                }
            }
            InspectionsFilterActivity inspectionsFilterActivity5 = this.value;
            if (inspectionsFilterActivity5 != null) {
                namesView = (TextView) inspectionsFilterActivity5.findViewById(R.id.assignee_names);
            }
            // Same early return as the branch above; visibility is set only when the names view
            // exists.
            if (namesView == null) {
                return;
            }
            visibility = View.GONE;
        }
        namesView.setVisibility(visibility);
    }

    /**
     * Apply from the toolbar: the screen's apply handler returns the filter to the list, stores it
     * and closes the screen. The handler is handed the toolbar's apply item (its Kotlin form takes a
     * non-null item).
     */
    public final void onApplyButtonClicked() {
        // Nothing happens while no activity is attached. Otherwise the toolbar's done item is
        // passed to a menu click handler built for the activity with the selector 4, so the
        // handler gets the same item a toolbar tap would give.
        InspectionsFilterActivity activity = this.value;
        if (activity != null) {
            new MenuItemClickHandler(activity, 4).onMenuItemClick(activity.getBinding().inspectionsFilterToolbar.getMenu().findItem(R.id.action_done));
        }
    }

    /**
     * A tap on a selected button clears it and leaves no due date; a tap on an unselected button
     * selects it and clears the rest.
     */
    public final void toggleButton(AppCompatButton button) {
        if (!button.isSelected()) {
            this.selectButton(button);
        } else {
            this.deselect(button);
        }
    }

    /**
     * Shows the chosen template titles joined by ", ", or the empty template label when nothing is
     * chosen.
     */
    public final void updateTemplateText() {
        boolean hasTemplates = !this.selectedTemplates.isEmpty();
        TextView view = null;
        if (hasTemplates) {
            ArrayList<ParcelableDto> templates = this.selectedTemplates;
            StringBuilder builder = new StringBuilder();
            String separator = "";
            // The details are template titles when the entries come from toTemplates; two
            // templates titled A and B show "A, B".
            for (ParcelableDto template : templates) {
                builder.append(separator);
                builder.append(template.getDetail());
                separator = ",";
            }
            String templatesText = StringUtils.replace(builder.toString(), ",", ", ", false);
            InspectionsFilterActivity inspectionsFilterActivity = this.value;
            if (inspectionsFilterActivity != null) {
                view = (TextView) inspectionsFilterActivity.findViewById(R.id.selected_template_text_view);
            }
            if (view != null) {
                HeapInternal.suppress_android_widget_TextView_setText(view, templatesText);
            }
        } else {
            InspectionsFilterActivity inspectionsFilterActivity = this.value;
            TextView emptyView;
            if (inspectionsFilterActivity != null) {
                emptyView = (TextView) inspectionsFilterActivity.findViewById(R.id.selected_template_text_view);
            } else {
                emptyView = null;
            }
            if (emptyView != null) {
                InspectionsFilterActivity inspectionsFilterActivity2 = this.value;
                HeapInternal.suppress_android_widget_TextView_setText(emptyView,
                        inspectionsFilterActivity2 != null ? inspectionsFilterActivity2.getString(R.string.empty_filter_template_label) : null);
            }
        }
    }
}
