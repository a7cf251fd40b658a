/*
 * Selection state. None is a shared singleton, while Selected holds the chosen field states as the
 * caller's own list.
 */
package app.dalvefen;

import java.util.ArrayList;

public abstract class EvsariaSelectState {

    public static final class None extends EvsariaSelectState {

        public static final None INSTANCE = new None();
    }

    public static final class Selected extends EvsariaSelectState {

        public final ArrayList<EvsariaFormState.EvsariaFieldState> fields;

        public Selected(ArrayList<EvsariaFormState.EvsariaFieldState> fields) {
            this.fields = fields;
        }
    }
}
