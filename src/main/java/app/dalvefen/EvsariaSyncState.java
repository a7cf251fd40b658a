/*
 * Sync messages share one base type. Name changes and entered names carry a value, while Syncing
 * and SyncFailed are shared singletons that can be matched by identity.
 */
package app.dalvefen;

public abstract class EvsariaSyncState {

    public static final class EvsariaNameChanged extends EvsariaSyncState {

        public final boolean changed;

        public EvsariaNameChanged(boolean changed) {
            this.changed = changed;
        }
    }

    public static final class EvsariaNameEntered extends EvsariaSyncState {

        /**
         * The name is stored as given and may be null or empty.
         */
        public final String name;

        public EvsariaNameEntered(String name) {
            this.name = name;
        }
    }

    public static final class Syncing extends EvsariaSyncState {

        public static final Syncing INSTANCE = new Syncing();
    }

    public static final class SyncFailed extends EvsariaSyncState {

        public static final SyncFailed INSTANCE = new SyncFailed();
    }
}
