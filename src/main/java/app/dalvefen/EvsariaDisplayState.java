package app.dalvefen;

import com.oracle.aconex.domain.dalveFen.model.EvsariaDisplayDto;

public abstract class EvsariaDisplayState {

    /**
     * EvsaRiaUiState is nested here but does not extend EvsariaDisplayState, so Display is not
     * one of its states.
     */
    public abstract static class EvsaRiaUiState {

        public static final class Display extends EvsaRiaUiState {

            public final EvsariaDisplayDto evsaria;

            public Display(EvsariaDisplayDto evsaria) {
                this.evsaria = evsaria;
            }
        }
    }

    public static final class DisplayChanged extends EvsariaDisplayState {

        public final EvsariaDisplayDto evsaria;

        public DisplayChanged(EvsariaDisplayDto evsaria) {
            this.evsaria = evsaria;
        }
    }
}
