/*
 * Filter states share one base type. Cleared and Loaded are shared singletons that can be matched
 * by identity, while SelectedIssuesState carries a list of ids.
 */
package app.dalvefen;

import java.util.ArrayList;
import java.util.List;

public abstract class EvsariaFilterState {

    public static final class Cleared extends EvsariaFilterState {

        public static final Cleared INSTANCE = new Cleared();
    }

    /**
     * The edit screen's view state once its evsaria is loaded.
     */
    public static final class Loaded extends EvsariaFilterState {

        public static final Loaded INSTANCE = new Loaded();
    }

    public static final class SelectedIssuesState extends EvsariaFilterState {

        public final List<String> selectedIds;

        /**
         * The parameter is a raw ArrayList, so nothing checks that its elements are Strings before
         * the list is stored as given.
         */
        public SelectedIssuesState(ArrayList selectedIds) {
            this.selectedIds = selectedIds;
        }
    }
}
