package app.obleria;

/**
 * Receives a project's evsaria counts by sync state: first those awaiting sync, then those in
 * error.
 */
public interface EvsariaSyncCountListener {
    void onAwaitingSyncCount(int count);

    void onErrorCount(int count);
}
