/*
 * Carries one picked default function, stored as given with no null check.
 */
package app.mail.filter;

import com.oracle.aconex.data.projects.model.DefaultFunction;

public abstract class FunctionSelection {
    public static final class FunctionPicked extends FunctionSelection {
        public final DefaultFunction function;
        public FunctionPicked(DefaultFunction function) { this.function = function; }
    }
}
