/*
 * Compares two ITP managers by their name-with-organisation text, lower-cased in the default
 * locale so that letter case does not change the order. Both arguments are cast to ItpManager, so
 * any other element type fails with ClassCastException.
 */
package app.itp.ui;

import com.oracle.aconex.data.itp.itpModels.ItpManager;

import java.util.Comparator;
import java.util.Locale;

/** Orders ITP managers by their name with organisation, ignoring case. */
public final class ItpManagerNameComparator<T> implements Comparator {
    @Override
    public int compare(Object itpManager, Object other) {
        String managerName = ((ItpManager) itpManager).getManagernameWithOrg();
        String it = managerName != null ?
                managerName.toLowerCase(Locale.getDefault()) : null;
        String otherManagerName = ((ItpManager) other).getManagernameWithOrg();
        String anotherString = otherManagerName != null ?
                otherManagerName.toLowerCase(Locale.getDefault()) : null;
        // A null name is passed on as null, and ViewFinder.compareValues decides where it sorts.
        return app.callbacks.ViewFinder.compareValues(it,
                anotherString);
    }
}
