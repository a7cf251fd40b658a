/*
 * Holds a Kotlin Triple of three Strings in the single Loaded case, stored unchanged.
 */
package mail.ui.state;

import kotlin.Triple;

public abstract class TripleResult {

    public static final class Loaded extends TripleResult {
        public final Triple<String, String, String> value;

        public Loaded(Triple<String, String, String> value) {
            this.value = value;
        }
    }
}
