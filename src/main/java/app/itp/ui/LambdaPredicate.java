/*
 * Adapts a Kotlin one-argument function that returns Boolean to a Java Predicate. Every action
 * code behaves the same way: test invokes the function and unboxes its result.
 */
package app.itp.ui;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class LambdaPredicate implements Predicate {
    public final int action;
    public final Function1 function;

    public LambdaPredicate(Function1 function, int action) {
        this.action = action;
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        switch (action) {
            case 0:
                // A null or non-Boolean return fails here with an exception.
                return ((Boolean) function.invoke(obj)).booleanValue();
            case 1:
                return ((Boolean) function.invoke(obj)).booleanValue();
            default:
                return ((Boolean) function.invoke(obj)).booleanValue();
        }
    }
}
