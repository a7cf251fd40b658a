/*
 * Context key tied to a base key, holding a cast function that narrows a general element to this
 * key's element type. Keys built on other such keys all share one topmost key, which is the first
 * base in the chain that is not an AbstractKey.
 */
package coroutines.context;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function1;

public abstract class AbstractKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final CoroutineContext.Key<?> topmostKey;
    public final Function1<CoroutineContext.Element, E> safeCast;

    public AbstractKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        this.safeCast = (Function1<CoroutineContext.Element, E>) safeCast;

        // Nested keys share the topmost key of their base
        if (baseKey instanceof AbstractKey) {
            this.topmostKey = ((AbstractKey)baseKey).topmostKey;
        } else {
            this.topmostKey = baseKey;
        }
    }
}
