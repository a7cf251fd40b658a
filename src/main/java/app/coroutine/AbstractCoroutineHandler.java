/*
 * Abstract base joining MainCoroutineDispatcher with Delay; subclasses supply dispatching and
 * delay behaviour.
 */
package app.coroutine;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class AbstractCoroutineHandler extends MainCoroutineDispatcher implements Delay {
}
