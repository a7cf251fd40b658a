/*
 * Editor commands. Undo and Redo carry no state and are shared through INSTANCE, while Dismiss
 * carries an enabled flag.
 */
package app.state;

public abstract class Command {

    public Command() {
    }

    public static final class Undo extends Command {
        public static final Undo INSTANCE = new Undo();

        public Undo() {
        }
    }

    public static final class Dismiss extends Command {
        public final boolean enabled;

        /**
         * The no-argument form gives enabled false.
         */
        public Dismiss() {
            this(false);
        }

        public Dismiss(final boolean enabled) {
            super();
            this.enabled = enabled;
        }
    }

    public static final class Redo extends Command {
        public static final Redo INSTANCE = new Redo();

        public Redo() {
        }
    }
}
