/*
 * Actions for the migration banner and screen. Most variants carry no data and expose an INSTANCE
 * singleton. Apply, Edit and Delete carry an item id and a HomeScreenViewModel.LoadState, and
 * Apply also carries a flag. SetVisible, Show, Enable and Toggle carry one boolean. Only
 * CheckLobbyMigrationBannerStatus overrides equals, hashCode and toString, so for every other
 * variant a freshly constructed object is not equal to its INSTANCE.
 */
package app.state;

import homescreen2.HomeScreenViewModel;

public abstract class MigrationAction {

    /**
     * Value-style singleton whose every instance is equal to every other.
     */
    public static final class CheckLobbyMigrationBannerStatus extends MigrationAction {
        public static final CheckLobbyMigrationBannerStatus INSTANCE = new CheckLobbyMigrationBannerStatus();

        public String toString() {
            // Returns a fixed label rather than a generated one, so logs show exactly this string.
            return "CheckLobbyMigrationNBannerStatus";
        }

        public int hashCode() {
            // A constant hash is consistent with equals, because all instances compare equal.
            return -1000790681;
        }

        /**
         * Any other CheckLobbyMigrationBannerStatus object is equal, not just INSTANCE.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CheckLobbyMigrationBannerStatus)) {
                return false;
            }
            CheckLobbyMigrationBannerStatus that = (CheckLobbyMigrationBannerStatus) other;
            return true;
        }

        public CheckLobbyMigrationBannerStatus() {
        }
    }

    public static final class Refresh extends MigrationAction {
        public static final Refresh INSTANCE = new Refresh();

        public Refresh() {
        }
    }

    public static final class Cancel extends MigrationAction {
        public static final Cancel INSTANCE = new Cancel();

        public Cancel() {
        }
    }

    public static final class Reset extends MigrationAction {
        public static final Reset INSTANCE = new Reset();

        public Reset() {
        }
    }

    public static final class Retry extends MigrationAction {
        public static final Retry INSTANCE = new Retry();

        public Retry() {
        }
    }

    public static final class Submit extends MigrationAction {
        public static final Submit INSTANCE = new Submit();

        public Submit() {
        }
    }

    public static final class Close extends MigrationAction {
        public static final Close INSTANCE = new Close();

        public Close() {
        }
    }

    public static final class Open extends MigrationAction {
        public static final Open INSTANCE = new Open();

        public Open() {
        }
    }

    /**
     * Noop has no INSTANCE or equals override, so two Noop objects are never equal.
     */
    public static final class Noop extends MigrationAction {
    }

    public static final class Clear extends MigrationAction {
        public static final Clear INSTANCE = new Clear();

        public Clear() {
        }
    }

    public static final class SetVisible extends MigrationAction {
        public final boolean visible;

        /**
         * Defaults to not visible.
         */
        public SetVisible() {
            this(false);
        }

        public SetVisible(final boolean visible) {
            super();
            this.visible = visible;
        }
    }

    public static final class Select extends MigrationAction {
        public static final Select INSTANCE = new Select();

        public Select() {
        }
    }

    /**
     * Load, Ignore, Done, Start and Stop likewise have no shared instance, so each construction
     * yields a distinct action.
     */
    public static final class Load extends MigrationAction {
        public Load() {
        }
    }

    public static final class Save extends MigrationAction {
        public static final Save INSTANCE = new Save();

        public Save() {
        }
    }

    public static final class Ignore extends MigrationAction {
        public Ignore() {
        }
    }

    public static final class Expand extends MigrationAction {
        public static final Expand INSTANCE = new Expand();

        public Expand() {
        }
    }

    public static final class Collapse extends MigrationAction {
        public static final Collapse INSTANCE = new Collapse();

        public Collapse() {
        }
    }

    /**
     * Carries the target item id, its load-state kind and a boolean flag. The fields are stored as
     * given, with no null check.
     */
    public static final class Apply extends MigrationAction {
        public final String itemId;
        public final HomeScreenViewModel.LoadState kind;
        public final boolean flag;

        public Apply(final String itemId, final HomeScreenViewModel.LoadState kind, final boolean flag) {
            super();
            this.itemId = itemId;
            this.kind = kind;
            this.flag = flag;
        }
    }

    public static final class Back extends MigrationAction {
        public static final Back INSTANCE = new Back();

        public Back() {
        }
    }

    public static final class Done extends MigrationAction {
        public Done() {
        }
    }

    /**
     * Same item id and kind payload as Apply, but without the flag.
     */
    public static final class Edit extends MigrationAction {
        public final String itemId;
        public final HomeScreenViewModel.LoadState kind;

        public Edit(final String itemId, final HomeScreenViewModel.LoadState kind) {
            super();
            this.itemId = itemId;
            this.kind = kind;
        }
    }

    public static final class Enable extends MigrationAction {
        public final boolean enabled;

        /**
         * Enable has no argument, so enabled is always true.
         */
        public Enable() {
            this.enabled = true;
        }
    }

    public static final class Toggle extends MigrationAction {
        public final boolean enabled;

        /**
         * Carries the requested state explicitly, unlike Enable.
         */
        public Toggle(final boolean enabled) {
            super();
            this.enabled = enabled;
        }
    }

    public static final class Confirm extends MigrationAction {
        public static final Confirm INSTANCE = new Confirm();

        public Confirm() {
        }
    }

    public static final class Show extends MigrationAction {
        public final boolean visible;

        /**
         * Defaults to not visible, matching SetVisible.
         */
        public Show() {
            this(false);
        }

        public Show(final boolean visible) {
            super();
            this.visible = visible;
        }
    }

    public static final class Hide extends MigrationAction {
        public static final Hide INSTANCE = new Hide();

        public Hide() {
        }
    }

    public static final class Start extends MigrationAction {
        public Start() {
        }
    }

    public static final class Stop extends MigrationAction {
        public Stop() {
        }
    }

    public static final class Dismissed extends MigrationAction {
        public static final Dismissed INSTANCE = new Dismissed();

        public Dismissed() {
        }
    }

    /**
     * Identifies the item to delete by id and load-state kind.
     */
    public static final class Delete extends MigrationAction {
        public final String itemId;
        public final HomeScreenViewModel.LoadState kind;

        public Delete(final String itemId, final HomeScreenViewModel.LoadState kind) {
            super();
            this.itemId = itemId;
            this.kind = kind;
        }
    }
}
