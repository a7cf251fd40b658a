/*
 * Publishes Layout2 state wrapped in OneShot through LiveData and takes Command objects dispatched
 * to it.
 */
package app.mail.source;

import androidx.lifecycle.LiveData;

import app.base.OneShot;
import app.state.Command;
import app.state.Layout2;

public interface FilterStateSource {

    LiveData<OneShot<Layout2>> getState();
    void dispatchAction(Command command);
}
