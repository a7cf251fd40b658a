/*
 * Defines the states a daily report screen can be in, each as a final subclass of one abstract
 * base, so a consumer tells them apart with instanceof and reads their public fields. ResultState
 * is the only one with assignable fields, holding the report attributes, the filter flag and the
 * table state. The others hold references fixed at construction.
 */
package app.dailyreports.state2;

import com.oracle.aconex.domain.dailyReports.model.DRGroupDto;

import java.util.ArrayList;

import app.dailyreports.AttributeState;
import app.dailyreports.OptionItem;

public abstract class DailyReportState {
    /**
     * Its fields start null and are filled in by whoever builds it. Nothing here checks that they
     * have been set.
     */
    public static final class ResultState extends DailyReportState {
        public AttributeState report;
        public ToggleFlag filter;
        public ReportTableState table;
    }

    public static final class ItemsLoaded extends DailyReportState {
        public final ArrayList<OptionItem> items;

        public ItemsLoaded(ArrayList<OptionItem> items) {
            this.items = items;
        }
    }

    public static final class GroupLoaded extends DailyReportState {
        public final DRGroupDto group;

        public GroupLoaded(DRGroupDto group) {
            this.group = group;
        }
    }

    public static final class GroupEdit extends DailyReportState {
        public final String groupId;
        public final String groupName;
        public final String groupCode;
        public final Boolean enabled;
        public final DRGroupDto group;

        public GroupEdit(String str, String str2, String str3, Boolean bool, DRGroupDto dRGroupDto) {
            this.groupId = str;
            this.groupName = str2;
            this.groupCode = str3;
            this.enabled = bool;
            this.group = dRGroupDto;
        }
    }

    public static final class Cleared extends DailyReportState {
    }

    public static final class ReportParams extends DailyReportState {
        public final boolean selected;
        public final String name;
        public final String description;
        public final String label;
        public final String identifier;

        /**
         * The argument order differs from the field order: name, description and label come first,
         * then the selected flag, then the identifier.
         */
        public ReportParams(String str, String str2, String str3, boolean z, String str4) {
            this.selected = z;
            this.name = str;
            this.description = str2;
            this.label = str3;
            this.identifier = str4;
        }
    }
}
