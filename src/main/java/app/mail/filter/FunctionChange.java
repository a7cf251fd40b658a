/*
 * Either clears the default function or selects one together with an enabled flag; FunctionCleared
 * carries no data.
 */
package app.mail.filter;

import com.oracle.aconex.data.projects.model.DefaultFunction;

public abstract class FunctionChange {
    public static final class FunctionCleared extends FunctionChange {}
    public static final class FunctionSelected extends FunctionChange {
        public final boolean enabled;
        public final DefaultFunction function;
        public FunctionSelected(boolean enabled, DefaultFunction function) { this.enabled = enabled; this.function = function; }
    }
}
