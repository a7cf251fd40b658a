package app.inspections;

/**
 * The view a CreateMailAttachmentViewModel holds as its value. Its callers use no members of it.
 */
public interface TaskListStore {
}
