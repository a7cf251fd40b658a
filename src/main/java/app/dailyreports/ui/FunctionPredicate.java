/*
 * Adapts a Kotlin one-argument function to a java.util.function.Predicate by calling it and
 * unboxing its result.
 */
package app.dailyreports.ui;

import com.oracle.aconex.dailyReports.ui.DailyReportDetailFragment;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
    public final int variant;
    public final Function1 function;

    public FunctionPredicate(Function1 function1, int variant) {
        this.variant = variant;
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        int variant = this.variant;
        Function1 function = this.function;
        // All four branches do the same thing, so the variant has no effect on the outcome.
        switch (variant) {
            case 0: {
                DailyReportDetailFragment.Companion companion = DailyReportDetailFragment.Companion;
                // A null result throws NullPointerException on unboxing, and a non-Boolean result
                // throws ClassCastException.
                return (Boolean) function.invoke(obj);
            }
            case 1:
                return (Boolean) function.invoke(obj);
            case 2:
                return (Boolean) function.invoke(obj);
            default:
                return (Boolean) function.invoke(obj);
        }
    }
}
