package columns;

/**
 * Column actions; Listener receives the object an action was taken on.
 */
public interface ColumnActions {

    interface Listener {
        void invoke(Object obj);
    }
}
