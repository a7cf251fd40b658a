/*
 * Defines value objects for events sent to the report screen: column definitions with their
 * current values, visibility and editability flags, a group with its name, and a selected index
 * within a list of items. Each subclass only stores its constructor arguments in final fields,
 * keeping lists and maps by reference.
 */
package app.dailyreports3;

import com.oracle.aconex.domain.dailyReports.model.DRGroupDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class DailyReportsEvent{

    public static final class ColumnsEvent extends DailyReportsEvent {
        public final List<DailyReportsColumnDto> columns;
        public final HashMap<String, String> values;

        /**
         * Values maps keys to text and columns are the definitions those values fill. Values comes
         * first in the argument list.
         */
        public ColumnsEvent(final HashMap<String, String> values,
                            final List<DailyReportsColumnDto> columns) {
            super();
            this.columns = columns;
            this.values = values;
        }
    }
    
    public static final class FlagsEvent extends DailyReportsEvent {
        public final boolean visible;
        public final boolean editable;

        public FlagsEvent(final boolean visible,
                          final boolean editable) {
            super();
            this.visible = visible;
            this.editable = editable;
        }
    }
    
    public static final class GroupEvent extends DailyReportsEvent {
        public final String name;
        public final DRGroupDto group;

        public GroupEvent(final DRGroupDto group, 
                          final String name) {
            super();
            this.name = name;
            this.group = group;
        }
    }
    
    public static final class SelectionEvent extends DailyReportsEvent {
        public final ArrayList<String> items;
        public final int index;

        /**
         * The index is stored as given, with no bounds check against items, so -1 or an
         * out-of-range number passes through unchanged.
         */
        public SelectionEvent(final int index, 
                              final ArrayList<String> items) {
            super();
            this.items = items;
            this.index = index;
        }
    }
}
