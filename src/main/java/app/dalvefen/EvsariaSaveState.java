/*
 * Save messages share one base type. EvsariaSaveList carries a criteria list, and
 * EvsariaSaveResult reports one criteria's save outcome.
 */
package app.dalvefen;

import java.util.ArrayList;

public abstract class EvsariaSaveState {

    public static final class EvsariaSaveList extends EvsariaSaveState {

        public final ArrayList<EvsariaView.Criteria> criteriaList;

        public EvsariaSaveList(ArrayList<EvsariaView.Criteria> criteriaList) {
            this.criteriaList = criteriaList;
        }
    }

    public static final class EvsariaSaveResult extends EvsariaSaveState {

        public final EvsariaView.Criteria criteria;

        public final boolean saved;

        /**
         * changed and valid are boxed Booleans that may be null, unlike the primitive saved, so
         * unbox them only after a null check.
         */
        public final Boolean changed;

        public final Boolean valid;

        public EvsariaSaveResult(EvsariaView.Criteria criteria, boolean saved, Boolean changed, Boolean valid) {
            this.criteria = criteria;
            this.saved = saved;
            this.changed = changed;
            this.valid = valid;
        }
    }
}
