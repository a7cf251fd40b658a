/*
 * Defines value objects, each describing one change on a daily report edit screen: a new name,
 * description, title, group, range options, full column list, selected index or set of cached
 * sections. A caller builds one of these and hands it to DailyReportsCallbacks.setListener, which
 * takes this base type. Every field is final and assigned once in the constructor. Lists and maps
 * are stored by reference, so later changes to them show through in the action.
 */
package app.dailyreports3;

import app.dailyreports.util.ReportCache;

import com.oracle.aconex.domain.dailyReports.model.DRGroupDto;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class DailyReportsAction {

    /**
     * Carries a new name for the entry identified by key, together with the column list it applies
     * to.
     */
    public static final class NameUpdate extends DailyReportsAction {
        public final ArrayList<DailyReportsColumnDto> columns;
        public final String key;
        public final String name;

        public NameUpdate(String key,
                          String name,
                          String label,
                          ArrayList<DailyReportsColumnDto> columns) {
            this.key = key;
            this.name = name;
            this.columns = columns;
        }
    }

    /**
     * Carries new description text for key plus the columns it belongs to.
     */
    public static final class DescriptionUpdate extends DailyReportsAction {
        public final ArrayList<DailyReportsColumnDto> columns;
        public final String description;
        public final String key;

        public DescriptionUpdate(String key, String description, ArrayList<DailyReportsColumnDto> columns) {
            this.key = key;
            this.description = description;
            this.columns = columns;
        }
    }

    /**
     * Carries a new title for key along with the current columns.
     */
    public static final class TitleUpdate extends DailyReportsAction {
        public final ArrayList<DailyReportsColumnDto> columns;
        public final String key;
        public final String title;

        public TitleUpdate(String key, Integer position, String title, String label,
                           ArrayList<DailyReportsColumnDto> columns) {
            this.key = key;
            this.title = title;
            this.columns = columns;
        }
    }

    /**
     * Carries a group title for key along with the current columns.
     */
    public static final class GroupUpdate extends DailyReportsAction {
        public final ArrayList<DailyReportsColumnDto> columns;
        public final String key;
        public final String title;

        public GroupUpdate(String key, String title, ArrayList<DailyReportsColumnDto> columns) {
            this.key = key;
            this.title = title;
            this.columns = columns;
        }
    }

    /**
     * Carries the choosable options for a range field identified by key.
     */
    public static final class RangeUpdate extends DailyReportsAction {
        public final ArrayList<DailyReportsColumnDto> columns;
        public final String key;
        public final List<String> options;
        public final String title;

        /**
         * The argument order (title, key, columns, options) differs from the field order, so
         * swapping columns and options here compiles only if the types line up.
         */
        public RangeUpdate(String title, String key, ArrayList<DailyReportsColumnDto> columns, List<String> options) {
            this.title = title;
            this.key = key;
            this.options = options;
            this.columns = columns;
        }
    }

    /**
     * Replaces the whole column list at once.
     */
    public static final class ColumnsUpdate extends DailyReportsAction {
        public final ArrayList<DailyReportsColumnDto> columns;

        public ColumnsUpdate(ArrayList<DailyReportsColumnDto> columns) {
             this.columns = columns;
        }
    }

    /**
     * Carries a single int index and nothing else.
     */
    public static final class IndexUpdate extends DailyReportsAction {
        public final int index;

        public IndexUpdate(int index) {
            this.index = index;
        }
    }

    public static final class SectionsUpdate extends DailyReportsAction {
        public final DRGroupDto group;
        public final String key;
        public final HashMap<String, ReportCache.CacheEntry> sections;
        public final String title;

        /**
         * The arguments come in the order sections, key, title, group. The sections map is kept by
         * reference, not copied.
         */
        public SectionsUpdate(HashMap<String, ReportCache.CacheEntry> sections,
                              String key,
                              String title,
                              DRGroupDto group) {
            
            this.sections = sections;
            this.key = key;
            this.title = title;
            this.group = group;
        }
    }

}
