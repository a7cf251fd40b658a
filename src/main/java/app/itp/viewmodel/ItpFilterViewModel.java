/*
 * Holds ITP filter state. Status keys picked by check boxes collect in statusFilters, beside other
 * filter lists and two selection flags that start true. Two static helpers turn an ItpAssignee or
 * ItpReviewer Realm object into an id string or a (name, organization) pair: USER entries are
 * keyed by person, other types by organization. Each load method wraps a coroutine object around
 * its callback and launches it in viewModelScope on the IO dispatcher, so clearing the view model
 * cancels work still running.
 */
package app.itp.viewmodel;

import android.app.Application;

import app.base.AconexCoroutineScopes;
import app.base.BaseAndroidViewModel;
import app.core.SessionRepository;
import app.itp2.ItpService;

import account.model.Organization;

import com.oracle.aconex.R;
import com.oracle.aconex.data.itp.itpModels.ItpActivityDetails;
import com.oracle.aconex.data.itp.itpModels.ItpAssignee;
import com.oracle.aconex.data.itp.itpModels.ItpDetails;
import com.oracle.aconex.data.itp.itpModels.ItpOrganization;
import com.oracle.aconex.data.itp.itpModels.ItpReviewer;
import com.oracle.aconex.data.itp.itpModels.ItpTaskFilter;
import com.oracle.aconex.data.itp.itpModels.ItpTaskFilter.Companion.Source;

import io.realm.RealmObject;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.Pair;
import kotlin.text.StringsKt;

public final class ItpFilterViewModel extends BaseAndroidViewModel {
    public final Application application;
    public final AconexCoroutineScopes savedState;
    public final ItpService documentFactory;
    public final SessionRepository repository;
    public final ArrayList<String> complete;
    /**
     * Filled and emptied by setStatusFilter with the keys "complete", "in_progress", "review" and
     * "not_started"; a key can appear more than once.
     */
    public final ArrayList<String> statusFilters;
    public final ArrayList<String> typeFilters;
    public final ArrayList<String> assigneeFilters;
    public boolean allSelected;
    public boolean defaultSelected;

    public ItpFilterViewModel(Application application, AconexCoroutineScopes savedState, ItpService documentFactory, SessionRepository repository) {
        super(application);
        this.application = application;
        this.savedState = savedState;
        this.documentFactory = documentFactory;
        this.repository = repository;
        this.complete = new ArrayList<>();
        this.statusFilters = new ArrayList<>();
        this.typeFilters = new ArrayList<>();
        this.assigneeFilters = new ArrayList<>();
        this.allSelected = true;
        this.defaultSelected = true;
        Source source = Source.ITP;
    }

    /**
     * Derives the id to filter by. For type USER it is the details id; otherwise it is the
     * organization's id when details has an organization, and the details id when it does not.
     * Items that are neither ItpAssignee nor ItpReviewer give "". String.valueOf renders a missing
     * id as the text "null", so a USER with no details yields "null", not null.
     */
    public static String getAssigneeId(RealmObject item) {
        String strValueOf;
        if (item instanceof ItpAssignee) {
            ItpAssignee itpAssignee = (ItpAssignee) item;
            String type = itpAssignee.getType();
            String str = null;
            // The match is case-sensitive because ignoreCase is false, so "user" falls to the
            // organization branch.
            if (StringsKt.equals(type, "USER", false)) {
                ItpActivityDetails details = itpAssignee.getDetails();
                strValueOf = String.valueOf(details != null ? details.getId() : null);
            } else {
                ItpActivityDetails details2 = itpAssignee.getDetails();
                ItpOrganization organization = details2 != null ? details2.getOrganization() : null;
                ItpActivityDetails details3 = itpAssignee.getDetails();
                // When an organization exists it is fetched again through details3, and that
                // object's id becomes the result.
                if (organization != null) {
                    if (details3 != null && (organization = details3.getOrganization()) != null) {
                        str = organization.getId();
                    }
                } else if (details3 != null) {
                    str = details3.getId();
                }
                strValueOf = String.valueOf(str);
            }
        } else {
            // Reviewers follow the same rules through the ItpDetails and Organization types.
            if (!(item instanceof ItpReviewer)) {
                return "";
            }
            ItpReviewer itpReviewer = (ItpReviewer) item;
            String str2 = null;
            String type2 = itpReviewer.getType();
            if (StringsKt.equals(type2, "USER", false)) {
                ItpDetails details4 = itpReviewer.getDetails();
                strValueOf = String.valueOf(details4 != null ? details4.getId() : null);
            } else {
                ItpDetails details5 = itpReviewer.getDetails();
                Organization org2 = details5 != null ? details5.getOrganization() : null;
                ItpDetails details6 = itpReviewer.getDetails();
                if (org2 != null) {
                    if (details6 != null && (org2 = details6.getOrganization()) != null) {
                        str2 = org2.getId();
                    }
                } else if (details6 != null) {
                    str2 = details6.getId();
                }
                strValueOf = String.valueOf(str2);
            }
        }
        return strValueOf;
    }

    /**
     * Builds a (primary, secondary) label pair. USER entries give ("first last", organization
     * trading name); other types give a trading name with an empty second part. Objects of any
     * other class give ("", "").
     */
    public static Pair<String, String> getAssigneeDisplayInfo(RealmObject item) {
        String strValueOf;
        String str = "";
        if (item instanceof ItpAssignee) {
            ItpAssignee itpAssignee = (ItpAssignee) item;
            String type = itpAssignee.getType();
            if (!StringsKt.equals(type, "USER", false)) {
                ItpActivityDetails orgDetails = itpAssignee.getDetails();
                ItpOrganization assigneeOrg = orgDetails != null ? orgDetails.getOrganization() : null;
                // A non-USER assignee with no organization yields ("null", ""), because
                // String.valueOf renders the missing name as text.
                return new Pair<String, String>(String.valueOf(assigneeOrg != null ? assigneeOrg.getTradingName() : null), "");
            }
            ItpActivityDetails details = itpAssignee.getDetails();
            String firstName = details != null ? details.getFirstName() : null;
            ItpActivityDetails details2 = itpAssignee.getDetails();
            String string = androidx.emoji2.text.TextAndSchemaHelper.concat(firstName, " ", details2 != null ? details2.getLastName() : null);
            ItpActivityDetails details3 = itpAssignee.getDetails();
            ItpOrganization organization = details3 != null ? details3.getOrganization() : null;
            strValueOf = String.valueOf(organization != null ? organization.getTradingName() : null);
            str = string;
        } else {
            if (!(item instanceof ItpReviewer)) {
                return new Pair<String, String>("", "");
            }
            ItpReviewer itpReviewer = (ItpReviewer) item;
            String type2 = itpReviewer.getType();
            if (!StringsKt.equals(type2, "USER", false)) {
                ItpDetails details4 = itpReviewer.getDetails();
                Organization org2 = details4 != null ? details4.getOrganization() : null;
                ItpDetails details5 = itpReviewer.getDetails();

                // Unlike assignees, a reviewer without an organization falls back to the details'
                // own trading name. The label becomes "null" only when details is missing too.
                return new Pair<String, String>(String.valueOf(org2 != null ? (details5 == null || (org2 = details5.getOrganization()) == null) ? null : org2.getTradingName() : details5 != null ? details5.getTradingName() : null), "");
            }
            ItpDetails details6 = itpReviewer.getDetails();
            String reviewerFirstName = details6 != null ? details6.getFirstName() : null;
            ItpDetails details7 = itpReviewer.getDetails();
            String string2 = androidx.emoji2.text.TextAndSchemaHelper.concat(reviewerFirstName, " ", details7 != null ? details7.getLastName() : null);
            ItpDetails details8 = itpReviewer.getDetails();
            Organization reviewerOrg = details8 != null ? details8.getOrganization() : null;
            strValueOf = String.valueOf(reviewerOrg != null ? reviewerOrg.getTradingName() : null);
            str = string2;
        }
        return new Pair<String, String>(str, strValueOf);
    }

    /**
     * Reads the assignees, reviewers and review actions for the id in the background; the callback
     * runs on the main thread.
     */
    public final void loadActivityData(String activityId, Function1 callback) {
        ActivityDataLoader loader = new ActivityDataLoader(this, activityId, callback);
        // Launched in viewModelScope, so the callback may never fire if the view model is cleared
        // before the load ends.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> loader.load(continuation));
    }

    /**
     * Reads the current user in the background and hands it to the callback on the main thread.
     */
    public final void setCurrentUser(Function1 callback) {
        SetCurrentUserCoroutine job = new SetCurrentUserCoroutine(this, callback);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> job.execute(continuation));
    }

    /**
     * Reads the activity counts per status for the ITP in the background; the callback runs on the
     * main thread.
     */
    public final void loadActivityStatusCount(String itpId, Function1 callback) {
        ActivityStatusCountCoroutine job = new ActivityStatusCountCoroutine(this, itpId, callback);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> job.execute(continuation));
    }

    /**
     * Maps each status check box to its key, adding the key on check and removing it on uncheck;
     * any other id changes nothing. ArrayList.add does not look for an existing key, and remove
     * drops only the first match. Checking twice and then unchecking once therefore leaves one
     * copy.
     */
    public final void setStatusFilter(int id, boolean isChecked) {
        ArrayList<String> arrayList = this.statusFilters;
        if (isChecked) {
            if (id == R.id.complete_status_check_box) {
                arrayList.add("complete");
                return;
            } else if (id == R.id.in_progress_status_check_box) {
                arrayList.add("in_progress");
                return;
            } else {
                if (id == R.id.in_review_status_check_box) {
                    // The in-review box stores "review", not "in_review", so readers of
                    // statusFilters must expect that key.
                    arrayList.add("review");
                    return;
                } else {
                    if (id == R.id.not_started_status_check_box) {
                        arrayList.add("not_started");
                        return;
                    }
                    return;
                }
            }
        }
        if (id == R.id.complete_status_check_box) {
            arrayList.remove("complete");
            return;
        } else if (id == R.id.in_progress_status_check_box) {
            arrayList.remove("in_progress");
            return;
        } else {
            if (id == R.id.in_review_status_check_box) {
                arrayList.remove("review");
                return;
            } else {
                if (id == R.id.not_started_status_check_box) {
                    arrayList.remove("not_started");
                    return;
                }
                return;
            }
        }
    }
}
