/*
 * A closed family of dialog states for the daily reports screens, where each subclass is one
 * dialog request or outcome. A consumer picks the dialog by checking which subclass it receives.
 * Most subclasses carry immutable data set in their constructors. The cancel and dismiss states
 * carry none, so any two instances of either mean the same thing.
 */
package dailyreports.viewmodel;

import android.os.Bundle;
import android.widget.TextView;

import com.oracle.aconex.domain.dailyReports.model.DRGroupDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRangeDto;

import java.util.HashMap;
import java.util.List;

import app.dailyreports.util.ReportCache;

public abstract class DailyReportsDialogState {

    /**
     * Carries the Bundle that came in with the dialog and the report group it concerns.
     */
    public static final class DialogBundleState extends DailyReportsDialogState {

        public final Bundle incomingBundle;

        public final DRGroupDto group;

        public DialogBundleState(Bundle incomingBundle, DRGroupDto group) {
            this.incomingBundle = incomingBundle;
            this.group = group;
        }
    }

    public static final class DialogCancelState extends DailyReportsDialogState {
    }

    /**
     * A confirmation request made of a message, a data string and a flag, all passed through
     * unchanged for the receiver to read.
     */
    public static final class DialogConfirmState extends DailyReportsDialogState {

        public final String message;

        public final String data;

        public final boolean isDialog;

        public DialogConfirmState(String message, String data, boolean isDialog) {
            this.message = message;
            this.data = data;
            this.isDialog = isDialog;
        }
    }

    /**
     * Holds the message and an extra data string for a copy dialog.
     */
    public static final class DialogCopyState extends DailyReportsDialogState {

        public final String message;

        public final String otherData;

        public DialogCopyState(String message, String otherData) {
            this.message = message;
            this.otherData = otherData;
        }
    }

    public static final class DialogDismissState extends DailyReportsDialogState {
    }

    /**
     * The filter map is stored by reference, so the receiver sees any later changes the sender
     * makes to it.
     */
    public static final class DialogFilterState extends DailyReportsDialogState {

        public final HashMap<String, ReportCache.CacheEntry> filters;

        public DialogFilterState(HashMap<String, ReportCache.CacheEntry> filters) {
            this.filters = filters;
        }
    }

    /**
     * Holds start and end date strings, stored as given with no parsing or ordering check.
     */
    public static final class DialogPairState extends DailyReportsDialogState {

        public final String startDate;

        public final String endDate;

        public DialogPairState(String startDate, String endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
        }
    }

    /**
     * Describes a range picker: a name, its option list, the TextView it fills, the range object
     * and the currently selected value.
     */
    public static final class DialogRangeState extends DailyReportsDialogState {

        public final String name;

        public final List<String> options;

        public final TextView container;

        public final DailyReportsRangeDto range;

        public final String selectedValue;

        /**
         * options arrives as a raw List, so its element type is not checked when it is stored in
         * the List<String> field.
         */
        public DialogRangeState(String name, List options, TextView container, DailyReportsRangeDto range, String selectedValue) {
            this.name = name;
            this.options = options;
            this.container = container;
            this.range = range;
            this.selectedValue = selectedValue;
        }
    }

    /**
     * Has the same fields as DialogPairState; the separate subclass lets a receiver handle the two
     * cases differently.
     */
    public static final class DialogRenameState extends DailyReportsDialogState {

        public final String startDate;

        public final String endDate;

        public DialogRenameState(String startDate, String endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
        }
    }

    /**
     * The section map is held by reference, like the map in DialogFilterState.
     */
    public static final class DialogSectionsState extends DailyReportsDialogState {

        public final HashMap<String, ReportCache.CacheEntry> sections;

        public DialogSectionsState(HashMap<String, ReportCache.CacheEntry> sections) {
            this.sections = sections;
        }
    }
}
