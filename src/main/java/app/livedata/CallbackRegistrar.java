/*
 * Registers a callback that receives single-user events carrying a user.
 */
package app.livedata;

import app.scp.selection.SingleUserEvent;

public interface CallbackRegistrar {
    void addListener(SingleUserEvent.SingleUserEventWithUser callback);
}
