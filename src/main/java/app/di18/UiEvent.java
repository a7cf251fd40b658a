/*
 * Closed set of UI outcomes, Success and Failure, each carrying one message string; the abstract
 * base has no state.
 */
package app.di18;

public abstract class UiEvent {

    public static final class Success extends UiEvent {
        public final String message;

        public Success(String str) {
            super();
            this.message = str;
        }
    }

    public static final class Failure extends UiEvent {
        public final String message;

        public Failure(String str) {
            super();
            this.message = str;
        }
    }
}
