/*
 * Orders ItpAssignee objects by their name-with-organisation text, compared case-insensitively by
 * lower-casing both under the default locale before handing them, possibly null, to
 * ViewFinder.compareValues.
 */
package app.itp.ui;

import app.callbacks.ViewFinder;

import com.oracle.aconex.data.itp.itpModels.ItpAssignee;

import java.util.Comparator;
import java.util.Locale;

public final class AssigneeNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        String assignee1Name = ((ItpAssignee) obj).getAssigneenameWithOrg();
        String val1 = assignee1Name != null ? assignee1Name.toLowerCase(Locale.getDefault()) : null;
        String assignee2Name = ((ItpAssignee) obj2).getAssigneenameWithOrg();
        String val2 = assignee2Name != null ? assignee2Name.toLowerCase(Locale.getDefault()) : null;
        // Null names pass through unchanged, and their ordering is left to
        // ViewFinder.compareValues.
        return ViewFinder.compareValues(val1, val2);
    }
}
