package app.binding;

import q.j_2;

/**
 * ServiceBinder implements this; WeakConnection reaches it through a weak reference.
 */
public interface ConnectionListener {

    void onDisconnected();

    void onConnected(j_2.a serviceManager);

}
