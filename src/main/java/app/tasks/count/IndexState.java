/*
 * TaskCountRequest subtype holding one immutable level, set at construction.
 */
package app.tasks.count;

public final class IndexState extends android.support.v4.media.TaskCountRequest {

    public final int level;

    public IndexState(int level) {
        this.level = level;
    }
}
