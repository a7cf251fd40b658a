/*
 * Contract for a view model exposing observable State and accepting Event2 inputs.
 */
package app.viewmodel3;

import androidx.lifecycle.LiveData;
import app.mediaerror.Event2;
import app.mediaerror.State;

public interface StateSource {
    public LiveData<State> getState();

    void dispatch(Event2 event);
}
