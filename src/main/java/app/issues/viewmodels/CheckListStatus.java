/*
 * Models checklist status as a progress flag, a loaded marker or idle, each a final subclass of
 * one abstract base; the coroutines in this package fill attachmentId with an issue id.
 */
package app.issues.viewmodels;

public abstract class CheckListStatus {
    public static final class CheckListProgress extends CheckListStatus {
        public final String attachmentId;

        public final boolean inProgress;

        public CheckListProgress(String attachmentId, boolean inProgress) {
            this.inProgress = inProgress;
            this.attachmentId = attachmentId;
        }
    }

    public static final class CheckListLoaded extends CheckListStatus {
        public final String attachmentId;

        public CheckListLoaded(String attachmentId) {
            this.attachmentId = attachmentId;
        }
    }

    public static final class Idle extends CheckListStatus {
        /**
         * Idle alone offers a shared INSTANCE, yet its constructor is public, so other Idle
         * objects can exist and an identity check against INSTANCE can miss them.
         */
        public static final Idle INSTANCE = new Idle();

        public Idle() {
        }
    }
}
