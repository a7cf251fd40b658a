/*
 * Keeps the filter screen's on/off selections and publishes either filter data or report owner
 * data through a single LiveData. publishFilters and publishReports post one of two response kinds
 * into filterLiveData. getProject, currentFilters, currentReports and updateFilters read back
 * whichever kind was last set, and find null while the other kind is held. toggleSelection and
 * setSelection map string keys onto slots of selectionFlags. createDefaultFilter builds the
 * starting filter from the held project, a start-date rule and the owners picked by topOwners,
 * which also feeds getSelectedReportOwnersIds.
 */
package dailyreports.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oracle.aconex.AconexApplication;
import com.oracle.aconex.data.dailyReports.model.DailyReportOwner;
import com.oracle.aconex.data.dailyReports.model.DailyReportsFilters;
import com.oracle.aconex.data.projects.model.Project;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.base.BaseAndroidViewModel;
import app.common.DateUtils;
import kotlin.Pair;
import app.dailyreports.EventResult;
import app.dailyreports.state.FilterReportOwnerResponse;
import app.dailyreports.state.FilterRequest;
import app.dailyreports.state.FilterResponse;
import app.dailyreports.state.ReportOwnersHolder;
import app.di24.ComponentBuilder;
import app.repository.DailyReportRepository;
import androidx.lifecycle.MutableLiveData;
import io.realm.RealmList;

public final class DailyReportFilterViewModel extends BaseAndroidViewModel {

    public final DailyReportRepository repository;
    /**
     * The named indexes 1 to 13 address slots of selectionFlags. Slot 0 belongs to "not_started"
     * and is written as a literal in both switches.
     */
    public final int inProgressIndex = 1;
    public final int submittedIndex = 2;
    public final int startDateIndex = 3;
    public final int endDateIndex = 4;
    public final int selectAllIndex = 5;
    public final int weatherIndex = 6;
    public final int workforceIndex = 7;
    public final int materialIndex = 8;
    public final int equipmentIndex = 9;
    public final int allOtherDelaysIndex = 10;
    public final int visitorIndex = 11;
    public final int safetyIndex = 12;
    public final int notRequiredIndex = 13;
    /**
     * sortedOwners and topOwners sort this list in place, so its order depends on which ran last.
     */
    public final ArrayList<DailyReportOwner> owners = new ArrayList<>();
    /**
     * Passed unchanged into the default filter, together with onlyMine.
     */
    public String onlyMineId = "";
    public String onlyMineName = "";
    /**
     * When true, topOwners returns null and the default filter gets no owner list.
     */
    public boolean onlyMine;
    public boolean hasSelectAll;
    /**
     * Holds one value at a time, either a FilterResponse or a FilterReportOwnerResponse, so
     * posting one kind hides the other from every reader.
     */
    public final MutableLiveData<EventResult> filterLiveData = new MutableLiveData<>();
    public boolean loading;
    /**
     * Fourteen slots, indexes 0 to 13, all starting false.
     */
    public final boolean[] selectionFlags = new boolean[]{false, false, false, false, false, false, false, false, false, false, false, false, false, false};
    @NonNull
    public String selectedFilterLabel;

    public DailyReportFilterViewModel(@NonNull Application application, @NonNull DailyReportRepository repository) {
        super(application);
        this.repository = repository;
        this.selectedFilterLabel = "";
        ComponentBuilder builder = new ComponentBuilder();
        // The cast throws ClassCastException when the Application passed in is not the app's own
        // subclass.
        builder.appModule = ((AconexApplication) application).getApplicationComponent();
        builder.build();
    }

    /**
     * postValue applies the value later on the main thread, so a getValue call right after this
     * may still return the previous value.
     */
    public static final void publishFilters(DailyReportFilterViewModel viewModel, DailyReportsFilters filters, Pair projectUsers) {
        FilterResponse response = new FilterResponse();
        // getProject later reads the Project as the second element of this Pair.
        response.filter = new FilterRequest(filters, projectUsers);
        viewModel.filterLiveData.postValue(response);
    }

    /**
     * Replaces any held filter response, so getProject and currentFilters return null until
     * filters are published again.
     */
    public static final void publishReports(DailyReportFilterViewModel viewModel, RealmList reports) {
        FilterReportOwnerResponse response = new FilterReportOwnerResponse();
        response.owners = new ReportOwnersHolder(reports);
        viewModel.filterLiveData.postValue(response);
    }

    public final void toggleSelection(String selection) {
        // Each case constant is matched against selection.hashCode(), and the equals check beneath
        // confirms the key, so a colliding string falls through. An unknown key matches no case
        // and changes nothing. For example, toggleSelection("weather") twice takes slot 6 from
        // false to true and back to false.
        switch(selection.hashCode()) {
            case -1655636002:
                if (selection.equals("select_all")) {
                    // XOR with true flips the current flag.
                    this.setSelection(selection, this.selectionFlags[this.selectAllIndex] ^ true);
                    return;
                }
                break;
            case -1573629589:
                if (selection.equals("start_date")) {
                    this.setSelection(selection, this.selectionFlags[this.startDateIndex] ^ true);
                    return;
                }
                break;
            case -909893934:
                if (selection.equals("safety")) {
                    this.setSelection(selection, this.selectionFlags[this.safetyIndex] ^ true);
                    return;
                }
                break;
            case -753541113:
                if (selection.equals("in_progress")) {
                    this.setSelection(selection, this.selectionFlags[this.inProgressIndex] ^ true);
                    return;
                }
                break;
            case 299066663:
                if (selection.equals("material")) {
                    this.setSelection(selection, this.selectionFlags[this.materialIndex] ^ true);
                    return;
                }
                break;
            case 348678395:
                if (selection.equals("submitted")) {
                    this.setSelection(selection, this.selectionFlags[this.submittedIndex] ^ true);
                    return;
                }
                break;
            case 466760814:
                if (selection.equals("visitor")) {
                    this.setSelection(selection, this.selectionFlags[this.visitorIndex] ^ true);
                    return;
                }
                break;
            case 815402773:
                if (selection.equals("not_started")) {
                    // "not_started" has no named index field and uses slot 0 directly.
                    this.setSelection(selection, this.selectionFlags[0] ^ true);
                    return;
                }
                break;
            case 1076356494:
                if (selection.equals("equipment")) {
                    this.setSelection(selection, this.selectionFlags[this.equipmentIndex] ^ true);
                    return;
                }
                break;
            case 1096844922:
                if (selection.equals("workforce")) {
                    this.setSelection(selection, this.selectionFlags[this.workforceIndex] ^ true);
                    return;
                }
                break;
            case 1223440372:
                if (selection.equals("weather")) {
                    this.setSelection(selection, this.selectionFlags[this.weatherIndex] ^ true);
                    return;
                }
                break;
            case 1268793661:
                if (selection.equals("all_other_delays")) {
                    this.setSelection(selection, this.selectionFlags[this.allOtherDelaysIndex] ^ true);
                    return;
                }
                break;
            case 1725067410:
                if (selection.equals("end_date")) {
                    this.setSelection(selection, this.selectionFlags[this.endDateIndex] ^ true);
                    return;
                }
                break;
            case 2092707723:
                if (selection.equals("not_required")) {
                    this.setSelection(selection, this.selectionFlags[this.notRequiredIndex] ^ true);
                    return;
                }
        }

    }

    /**
     * Accepts the same fourteen keys as toggleSelection. A new key must be added to both switches,
     * or toggling it silently does nothing.
     */
    public final void setSelection(String selection, boolean flag) {
        switch(selection.hashCode()) {
            case -1655636002:
                if (selection.equals("select_all")) {
                    this.selectionFlags[this.selectAllIndex] = flag;
                    return;
                }
                break;
            case -1573629589:
                if (selection.equals("start_date")) {
                    this.selectionFlags[this.startDateIndex] = flag;
                    return;
                }
                break;
            case -909893934:
                if (selection.equals("safety")) {
                    this.selectionFlags[this.safetyIndex] = flag;
                    return;
                }
                break;
            case -753541113:
                if (selection.equals("in_progress")) {
                    this.selectionFlags[this.inProgressIndex] = flag;
                    return;
                }
                break;
            case 299066663:
                if (selection.equals("material")) {
                    this.selectionFlags[this.materialIndex] = flag;
                    return;
                }
                break;
            case 348678395:
                if (selection.equals("submitted")) {
                    this.selectionFlags[this.submittedIndex] = flag;
                    return;
                }
                break;
            case 466760814:
                if (selection.equals("visitor")) {
                    this.selectionFlags[this.visitorIndex] = flag;
                    return;
                }
                break;
            case 815402773:
                if (selection.equals("not_started")) {
                    this.selectionFlags[0] = flag;
                    return;
                }
                break;
            case 1076356494:
                if (selection.equals("equipment")) {
                    this.selectionFlags[this.equipmentIndex] = flag;
                    return;
                }
                break;
            case 1096844922:
                if (selection.equals("workforce")) {
                    this.selectionFlags[this.workforceIndex] = flag;
                    return;
                }
                break;
            case 1223440372:
                if (selection.equals("weather")) {
                    this.selectionFlags[this.weatherIndex] = flag;
                    return;
                }
                break;
            case 1268793661:
                if (selection.equals("all_other_delays")) {
                    this.selectionFlags[this.allOtherDelaysIndex] = flag;
                    return;
                }
                break;
            case 1725067410:
                if (selection.equals("end_date")) {
                    this.selectionFlags[this.endDateIndex] = flag;
                    return;
                }
                break;
            case 2092707723:
                if (selection.equals("not_required")) {
                    this.selectionFlags[this.notRequiredIndex] = flag;
                    return;
                }
        }

    }

    @Nullable
    public final Project getProject() {
        // Yields a project only while the held value is a FilterResponse wrapping a FilterRequest.
        // After publishReports, or before any post, the result is null.
        Object data = this.filterLiveData.getValue();
        FilterResponse response = data instanceof FilterResponse ? (FilterResponse)data : null;
        Object filter = response != null ? response.filter : null;
        FilterRequest request = filter instanceof FilterRequest ? (FilterRequest)filter : null;
        if (request != null) {
            Pair userProject = request.userProject;
            // The project is the Pair's second element. A Pair whose second element is not a
            // Project makes this cast throw ClassCastException.
            return userProject != null ? (Project)userProject.getSecond() : null;
        } else {
            return null;
        }
    }

    public final DailyReportsFilters createDefaultFilter() {
        Project project = this.getProject();
        Date defaultTo = null;
        String projectId = project != null ? project.getProjectId() : null;
        Calendar today = Calendar.getInstance();
        today.setTime(new Date());
        // Calendar field 6 is DAY_OF_YEAR, so this moves the cutoff back six days and keeps the
        // current time of day.
        today.add(6, -6);
        // projectId may be null here when no project is held.
        String projectStartDate = this.repository.getProjectStartDateFromTemplate(projectId);
        Date date;
        if (projectStartDate != null) {
            // The template's start date is parsed in the yyyy-MM-dd form. A null parse result
            // takes the same path as a missing date.
            defaultTo = DateUtils.parseDate(projectStartDate, "yyyy-MM-dd");
            date = defaultTo;
        } else {
            date = defaultTo;
        }

        Date startDate = date;
        boolean startsLater;
        // The project start date is kept only when it is strictly after the six-days-ago cutoff.
        // For example, if today is day 100 of the year, the cutoff is day 94: a start on day 97
        // stays, while a start on day 90, or no start date, gives day 94.
        if (defaultTo != null) {
            if (defaultTo.after(today.getTime())) {
                startsLater = true;
            } else {
                startsLater = false;
            }
        } else {
            startsLater = false;
        }

        if (!startsLater) {
            defaultTo = today.getTime();
            startDate = defaultTo;
        }

        // The end date is the current moment.
        return DailyReportsFilters.Companion.getDefaultFilter(projectId, startDate, new Date(), this.onlyMine, this.onlyMineId, this.onlyMineName, this.topOwners());
    }

    /**
     * Sorts the shared owners list in place and returns that same list, not a copy. With zero or
     * one owner it is left untouched.
     */
    public final ArrayList<DailyReportOwner> sortedOwners() {
        ArrayList<DailyReportOwner> owners = this.owners;
        if (owners.size() > 1) {
            kotlin.collections.CollectionsKt.sortWith(owners, new OwnerNameSortComparator());
        }

        return owners;
    }

    // Null when only the user's own reports are wanted or no owners are known; else at most three owners.
    public final RealmList<DailyReportOwner> topOwners() {
        if (this.onlyMine) {
            return null;
        }
        RealmList<DailyReportOwner> topOwners = new RealmList<>();
        ArrayList<DailyReportOwner> owners = this.owners;
        boolean hasOwners = owners != null && !owners.isEmpty();
        if (hasOwners) {
            // With one or two owners, all are kept in their current order without sorting.
            if (owners.size() < 3) {
                topOwners.addAll(owners);
            } else {
                if (owners.size() > 1) {
                    // Sorting here reorders this.owners itself before the first three are taken.
                    // For example, owners "dave", "Bob", "carol" and "alice" yield alice, Bob and
                    // carol.
                    kotlin.collections.CollectionsKt.sortWith(owners, new OwnerNameComparator());
                }

                topOwners.add(owners.get(0));
                topOwners.add(owners.get(1));
                topOwners.add(owners.get(2));
            }
        }

        return hasOwners ? topOwners : null;
    }

    /**
     * Ids of the owners topOwners picks, joined with a bare comma as the default filter stores
     * them; "" when it picks none.
     */
    public final String getSelectedReportOwnersIds() {
        // Because topOwners may sort owners in place, this call can reorder the owners list too.
        RealmList<DailyReportOwner> topOwners = this.topOwners();
        if (topOwners == null || topOwners.isEmpty()) {
            return "";
        }
        StringBuilder ids = new StringBuilder();
        for (DailyReportOwner owner : topOwners) {
            // A comma goes before every id except the first, so ids 7, 9 and 12 give "7,9,12".
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(owner.getId());
        }
        return ids.toString();
    }

    @Nullable
    public final DailyReportsFilters currentFilters() {
        // Returns filters only while a FilterResponse is held, and null after publishReports.
        Object data = this.filterLiveData.getValue();
        FilterResponse response = data instanceof FilterResponse ? (FilterResponse)data : null;
        Object filter = response != null ? response.filter : null;
        FilterRequest request = filter instanceof FilterRequest ? (FilterRequest)filter : null;
        return request != null ? request.filters : null;
    }

    @Nullable
    public final RealmList currentReports() {
        // Returns owners only while the last value is a FilterReportOwnerResponse, and null after
        // publishFilters.
        Object data = this.filterLiveData.getValue();
        FilterReportOwnerResponse response = data instanceof FilterReportOwnerResponse ? (FilterReportOwnerResponse)data : null;
        Object owners = response != null ? response.owners : null;
        ReportOwnersHolder holder = owners instanceof ReportOwnersHolder ? (ReportOwnersHolder)owners : null;
        return holder != null ? holder.owners : null;
    }

    public final void updateFilters(DailyReportsFilters filters) {
        Object data = this.filterLiveData.getValue();
        FilterResponse response = data instanceof FilterResponse ? (FilterResponse)data : null;
        Object filter = response != null ? response.filter : null;
        FilterRequest request = filter instanceof FilterRequest ? (FilterRequest)filter : null;
        // Changes the held request in place without posting, so observers are not notified. When
        // no filter response is held, the new filters are dropped.
        if (request != null) {
            request.filters = filters;
        }
    }
}
