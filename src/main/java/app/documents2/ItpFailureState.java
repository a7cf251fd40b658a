/*
 * Load state that reports a failed load by carrying the Throwable behind it.
 */
package app.documents2;

public final class ItpFailureState extends ItpState.ItpLoadState {
    public final Throwable cause;

    public ItpFailureState(final Throwable cause) {
        super(0);
        this.cause = cause;
    }
}
