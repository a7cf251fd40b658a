/*
 * Holds the data for a template list: heading texts, the current filter text, template rows
 * grouped by key, and a list of recent rows. createItem wraps an inspection summary in a
 * FilterState whose row type marks it as a plain or recent template, and addTemplate files plain
 * rows under their key.
 */
package app.inspections;

import app.dto.InspectionSummary;

import java.util.ArrayList;
import java.util.HashMap;

public final class TemplateStore {
    public String textLastUsedTemplate;
    public String textRecent;
    public String textAll;
    public String filterText = "";
    public final HashMap<String, ArrayList<FilterState>> templatesByKey = new HashMap<>();
    public final ArrayList<FilterState> recentTemplates = new ArrayList<>();

    public static final class Position {
        /**
         * Starts at -1, which is before any valid list index.
         */
        public int index = -1;
    }

    public static FilterState createItem(InspectionSummary summary, boolean recent) {
        FilterState runningGroup = new FilterState();
        runningGroup.owner = summary;
        // The recent flag alone decides the row type.
        runningGroup.filterType = recent ? RowType.RecentTemplate : RowType.Template;
        return runningGroup;
    }

    /**
     * Groups summaries under templateKey in templatesByKey. A missing or empty list is replaced by a new
     * one. Items added here are always Template rows, never RecentTemplate.
     */
    public final void addTemplate(InspectionSummary inspection, String templateKey) {
        // If key "k" already holds two rows, a third call with "k" appends a third; the first call
        // with "k" stores a new one-row list.
        if (this.templatesByKey.get(templateKey) != null && !this.templatesByKey.get(templateKey).isEmpty()) {
            this.templatesByKey.get(templateKey).add(createItem(inspection, false));
        } else {
            ArrayList<FilterState> arrayList = new ArrayList<>();
            arrayList.add(createItem(inspection, false));
            this.templatesByKey.put(templateKey, arrayList);
        }
    }
}
