/*
 * TaskCountRequest subtype holding one immutable count, set at construction.
 */
package app.tasks.count;

public final class CountState extends android.support.v4.media.TaskCountRequest {

    public final int count;

    public CountState(int count) {
        this.count = count;
    }
}
