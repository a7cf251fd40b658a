/*
 * Unwraps each emitted value as a OneShot and runs the wrapped action with the result of take(),
 * skipping the action when take() returns null; a value that is not a OneShot fails the cast.
 */
package app.observer;

import androidx.lifecycle.Observer;

import app.base.OneShot;

import app.savedsearch.SavedSearchStateObserver;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class NonNullObserver<T> implements Observer {
    public final Function1<T, Unit> action;

    public NonNullObserver(SavedSearchStateObserver block) {
        this.action = (Function1<T, Unit>) block;
    }

    @Override
    public final void onChanged(Object value) {
        Object item = ((OneShot) value).take();
        if (item != null) {
            action.invoke((T) item);
        }
    }
}
