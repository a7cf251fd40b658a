/*
 * Field-less TaskCountRequest subtype, shared through its INSTANCE singleton.
 */
package app.tasks.count;

public final class EmptyState extends android.support.v4.media.TaskCountRequest {

    public static final EmptyState INSTANCE = new EmptyState();
}
