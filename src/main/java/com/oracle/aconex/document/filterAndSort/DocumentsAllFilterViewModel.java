/*
 * Holds the state of a documents filter screen and supplies static helpers that turn filter
 * choices into request data. Screen state goes out on one LiveData. Its values are FilterState
 * subclasses (Idle, Loaded) or FilterEvent subclasses, which also extend FilterState.
 * applyDateOption writes a date choice into a filter item's selection list, and getDateLabel turns
 * relative period keys into display text. toQualifierName and toFilterParamName map filter field
 * keys to qualifier and parameter names. None of the static helpers reads or writes the view
 * model's fields.
 */
package com.oracle.aconex.document.filterAndSort;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.documents.filter.DocumentFilterValuesSource;

import app.text.StringUtils2;

import com.oracle.aconex.domain.documentsMetaData.model.DocumentsFilterAdapterListItem;
import com.oracle.aconex.domain.documentsMetaData.model.SearchSelectValue;

import java.util.List;
import java.util.Map;

public final class DocumentsAllFilterViewModel extends AndroidViewModel {

    public abstract static class FilterState {
        public static final class Idle extends FilterState {
            /**
             * Shared singleton, so Idle carries no data and observers can compare against
             * instance.
             */
            public static final Idle instance = new Idle();
        }

        public static final class Loaded extends FilterState {
            /**
             * Loaded carries the list items to show and whether any filter is set; hasFilters is a
             * boxed Boolean, so it may be null.
             */
            public final List<DocumentsFilterAdapterListItem> items;
            public final Boolean hasFilters;
            public Loaded(List<DocumentsFilterAdapterListItem> items, Boolean hasFilters) {
                this.items = items;
                this.hasFilters = hasFilters;
            }
        }
    }

    /** One-off events carried on the same state stream as {@link FilterState}. */
    public abstract static class FilterEvent extends FilterState {
        public static final class FilterClosed extends FilterEvent {
            /**
             * Singleton event; because it is a FilterState it can be posted to state, and
             * observers tell it apart from Idle and Loaded by type.
             */
            public static final FilterClosed instance = new FilterClosed();
        }
    }

    public final DocumentFilterValuesSource valuesSource;
    /**
     * Holds no value until a FilterState or FilterEvent is posted.
     */
    public final MutableLiveData<FilterState> state;
    public List<DocumentsFilterAdapterListItem> filterItems;
    public DocumentsFilterAdapterListItem selectedItem;

    public DocumentsAllFilterViewModel(Application app, DocumentFilterValuesSource valuesSource) {
        super(app);
        this.valuesSource = valuesSource;
        this.state = new MutableLiveData<>();
    }
    /**
     * Writes a date filter choice into item by setting its select type and inserting the chosen
     * values at the front of its selected options, which pushes earlier entries back. optionStr
     * must be non-null, because a Java string switch throws on null. An unrecognised option leaves
     * item unchanged. For relative periods the option key itself is the value, BEFORE, ON and
     * AFTER use startDate, and BETWEEN uses both dates.
     */
    public static void applyDateOption(String optionStr, DocumentsFilterAdapterListItem item,String startDate,String endDate) {
        switch (optionStr) {
            case "YESTERDAY":
            case "NEXT7DAYS":
            case "LAST7DAYS":
            case "NEXT30DAYS":
            case "LAST30DAYS":
            case "NEXT90DAYS":
            case "LAST90DAYS":
            case "TODAY":
            case "TOMORROW":
                item.setDataSelectType("specificperiod");
                // Uses id -1L and the key as both value and option, e.g. LAST7DAYS inserts (-1,
                // LAST7DAYS, null, LAST7DAYS) at index 0.
                item.getSelectedFilterOptions().add(0, new SearchSelectValue(-1L, optionStr, null, optionStr));
                break;
            case "BEFORE":
            case "ON":
            case "AFTER":
                item.setDataSelectType("specificdate");
                try {
                    // startDate is stored as given, without trimming; endDate plays no part here.
                    item.getSelectedFilterOptions().add(0, new SearchSelectValue(-1L, startDate, null, optionStr));
                } catch (Exception e) {
                    e.printStackTrace();
                    kotlin.Unit ignored = kotlin.Unit.INSTANCE;
                }
                break;
            case "BETWEEN":
                item.setDataSelectType("specificdate");
                try {
                    // Both dates are trimmed first: a start of " A " and an end of "B" give the
                    // combined value "A TO B".
                    String selectedValue = StringUtils2.trim(startDate).toString()+" TO "+StringUtils2.trim(endDate).toString();
                    // Three entries land at indices 0, 1 and 2 in that order (start, end, then the
                    // combined range), all ahead of any earlier selections.
                    item.getSelectedFilterOptions().add(0, new SearchSelectValue(-1L, StringUtils2.trim(startDate).toString(), null, optionStr));
                    item.getSelectedFilterOptions().add(1, new SearchSelectValue(-1L, StringUtils2.trim(endDate).toString(), null, optionStr));
                    item.getSelectedFilterOptions().add(2, new SearchSelectValue(-1L, selectedValue, null,optionStr));
                } catch (Exception e) {
                }
                break;
        }
    }
    /**
     * Maps the nine relative period keys to English labels. Null, the specific-date options
     * BEFORE, ON, AFTER and BETWEEN, and any other key all give an empty string.
     */
    public static String getDateLabel(String key) {
        if (key == null) return "";
        switch (key) {
            case "TODAY":
                return "Today";

            case "YESTERDAY":
                return "Yesterday";

            case "TOMORROW":
                return "Tomorrow";

            case "NEXT7DAYS":
                return "Next 7 days";

            case "LAST7DAYS":
                return "Last 7 days";

            case "NEXT30DAYS":
                return "Next 30 days";

            case "LAST30DAYS":
                return "Last 30 days";

            case "NEXT90DAYS":
                return "Next 90 days";

            case "LAST90DAYS":
                return "Last 90 days";

            default:
                return "";
        }
    }
    /**
     * Maps a filter field key to its qualifier name. List and attribute keys drop their Values
     * suffix, and a few keys are renamed (categoryValues to category, statusid to docstatus,
     * vdrCodeValues to vdrcode). The date fields and toclient gain a Qualifier suffix. Unknown
     * keys come back unchanged, and field must be non-null.
     */
    public static String toQualifierName(String field) {
        switch (field) {
            case "selectList1Values":
                return "selectList1";

            case "selectList2Values":
                return "selectList2";

            case "selectList3Values":
                return "selectList3";

            case "selectList4Values":
                return "selectList4";

            case "selectList5Values":
                return "selectList5";

            case "selectList6Values":
                return "selectList6";

            case "selectList7Values":
                return "selectList7";

            case "selectList8Values":
                return "selectList8";

            case "selectList9Values":
                return "selectList9";

            case "selectList10Values":
                return "selectList10";

            case "attribute1Values":
                return "attribute1";

            case "attribute2Values":
                return "attribute2";

            case "attribute3Values":
                return "attribute3";

            case "attribute4Values":
                return "attribute4";

            case "toclient":
                return "toclientQualifier";

            case "categoryValues":
                return "category";

            case "approved":
                return "approvedQualifier";

            case "registered":
                return "registeredQualifier";

            case "reviewed":
                return "reviewedQualifier";

            case "received":
                return "receivedQualifier";

            case "date1":
                return "date1Qualifier";

            case "date2":
                return "date2Qualifier";

            case "statusid":
                return "docstatus";

            case "forreview":
                return "forreviewQualifier";

            case "uploaddate":
                return "uploaddateQualifier";

            case "contractNumberValues":
                return "contractnumber";

            case "packageNumberValues":
                return "packagenumber";

            case "vdrCodeValues":
                return "vdrcode";

            case "revisiondate":
                return "revisiondateQualifier";

            case "milestonedate":
                return "milestonedateQualifier";

            case "plannedsubmissiondate":
                return "plannedsubmissiondateQualifier";

            case "markupdate":
                return "markupdateQualifier";

            case "markupLastModifiedDate":
                return "markupLastModifiedDateQualifier";

            default:
                return field;
        }
    }
    /**
     * Like toQualifierName, but only the Values-suffixed keys are mapped, so other fields keep
     * their plain name. For example, uploaddate stays uploaddate here but becomes
     * uploaddateQualifier there, and statusid is not turned into docstatus. Only the entry's key
     * is read; its value is ignored.
     */
    public static String toFilterParamName(Map.Entry<String, ?> entry) {
        switch (entry.getKey()) {
            case "contractNumberValues": return "contractnumber";
            case "selectList1Values": return "selectList1";
            case "selectList2Values": return "selectList2";
            case "selectList3Values": return "selectList3";
            case "selectList4Values": return "selectList4";
            case "selectList5Values": return "selectList5";
            case "selectList6Values": return "selectList6";
            case "selectList7Values": return "selectList7";
            case "selectList8Values": return "selectList8";
            case "selectList9Values": return "selectList9";
            case "selectList10Values": return "selectList10";
            case "attribute1Values": return "attribute1";
            case "attribute2Values": return "attribute2";
            case "attribute3Values": return "attribute3";
            case "attribute4Values": return "attribute4";
            case "vdrCodeValues": return "vdrcode";
            case "packageNumberValues": return "packagenumber";
            case "categoryValues": return "category";
            default: return entry.getKey();
        }
    }
}
