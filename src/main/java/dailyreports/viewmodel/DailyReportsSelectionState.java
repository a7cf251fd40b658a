/*
 * A closed family of selection states for the daily report pickers. Each subclass carries what one
 * selection needs, such as options, current choices, a target TextView or a group. A receiver
 * tells them apart by subclass.
 */
package dailyreports.viewmodel;

import android.widget.TextView;

import com.oracle.aconex.R;
import com.oracle.aconex.domain.dailyReports.model.DRGroupDto;

import java.util.ArrayList;
import java.util.List;

import app.assignee.AssigneeSelectionCallback;

public abstract class DailyReportsSelectionState {

    public static final class SelectionColumnsState extends DailyReportsSelectionState {

        public final ArrayList<String> columns;

        public final String title;

        public final ArrayList<String> selected;

        public final TextView maxLengthLabel;

        public final int maxLength;

        /**
         * These resource ids are the same for every instance and are not taken from the
         * constructor.
         */
        public final int titleRes = R.string.organizations;

        public final int actionRes = R.string.select;

        /**
         * columns and selected are stored by reference, so changes the caller makes after
         * construction show through.
         */
        public SelectionColumnsState(ArrayList<String> columns, String title, ArrayList<String> selected, TextView maxLengthLabel, int maxLength) {
            this.columns = columns;
            this.title = title;
            this.selected = selected;
            this.maxLengthLabel = maxLengthLabel;
            this.maxLength = maxLength;
        }
    }

    /**
     * Unlike the other states, these fields are mutable and start null, so a consumer must handle
     * an unset handler, callback or isSelected.
     */
    public static final class SelectionDraftState extends DailyReportsSelectionState {

        public FieldValueHandler fieldValueHandler;

        public AssigneeSelectionCallback assigneeCallback;

        public Boolean isSelected;
    }

    public static final class SelectionGroupState extends DailyReportsSelectionState {

        public final DRGroupDto group;

        public SelectionGroupState(DRGroupDto group) {
            this.group = group;
        }
    }

    public static final class SelectionListState extends DailyReportsSelectionState {

        public final String name;

        public final List<String> options;

        public final TextView maxLengthLabel;

        public final String layoutIdx;

        public SelectionListState(String name, List<String> options, TextView maxLengthLabel, String layoutIdx) {
            this.name = name;
            this.options = options;
            this.maxLengthLabel = maxLengthLabel;
            this.layoutIdx = layoutIdx;
        }
    }

    public static final class SelectionPairState extends DailyReportsSelectionState {

        public final String name;

        public final List<String> options;

        public final String value;

        /**
         * The arguments come in the order name, value, options, while the fields list options
         * before value; options arrives as a raw ArrayList.
         */
        public SelectionPairState(String name, String value, ArrayList options) {
            this.name = name;
            this.options = options;
            this.value = value;
        }
    }
}
