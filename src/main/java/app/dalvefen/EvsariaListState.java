/*
 * States of the evsaria list. Empty and Loading are shared singletons, Loaded carries field
 * states, Refreshing carries a flag and Single carries one display item.
 */
package app.dalvefen;

import com.oracle.aconex.domain.dalveFen.model.EvsariaDisplayDto;

import java.util.ArrayList;

public abstract class EvsariaListState {

    public static final class Empty extends EvsariaListState {

        public static final Empty INSTANCE = new Empty();
    }

    public static final class Loaded extends EvsariaListState {

        public final ArrayList<EvsariaFormState.EvsariaFieldState> fields;

        /**
         * The list is stored as passed, so later changes by the caller show through.
         */
        public Loaded(ArrayList<EvsariaFormState.EvsariaFieldState> fields) {
            this.fields = fields;
        }
    }

    public static final class Loading extends EvsariaListState {

        public static final Loading INSTANCE = new Loading();
    }

    public static final class Refreshing extends EvsariaListState {

        /**
         * This is a boxed Boolean, so it may be null as well as true or false.
         */
        public final Boolean refreshing;

        public Refreshing(Boolean refreshing) {
            this.refreshing = refreshing;
        }
    }

    public static final class Single extends EvsariaListState {

        public final EvsariaDisplayDto evsaria;

        public Single(EvsariaDisplayDto evsaria) {
            this.evsaria = evsaria;
        }
    }
}
