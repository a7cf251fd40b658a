/*
 * Wraps one int count in CountValue, the variant of CountState defined here.
 */
package app.mail.filter;

public abstract class CountState {
    public static final class CountValue extends CountState {
        public final int value;
        public CountValue(int value) { this.value = value; }
    }
}
