package mail.ui.state;

import ao.i_2;

/**
 * This hierarchy currently has one subtype, which holds the loaded value.
 */
public abstract class TripleResult {

    public static final class Loaded extends TripleResult {
        public final i_2<String, String, String> value;

        /**
         * The value is stored as given, with no checks.
         */
        public Loaded(i_2<String, String, String> value) {
            this.value = value;
        }
    }
}
