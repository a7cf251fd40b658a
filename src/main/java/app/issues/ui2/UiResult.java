/*
 * Result values the fragment renders: ItemsResult carries a list of column entries and FlagResult
 * a single boolean, which IssueSaveClickListener sends as true.
 */
package app.issues.ui2;

import dailyreports.viewmodel.DailyReportsColumnEntry;

import java.util.List;

public abstract class UiResult {

    public static final class ItemsResult extends UiResult {
        public final List<DailyReportsColumnEntry> items;

        public ItemsResult(List<DailyReportsColumnEntry> items) {
            this.items = items;
        }
    }

    public static final class FlagResult extends UiResult {
        public final boolean flag;

        public FlagResult(boolean flag) {
            this.flag = flag;
        }
    }
}
