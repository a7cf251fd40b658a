/*
 * View events. The only variant, ViewEventRefresh, carries no state and is shared through
 * INSTANCE.
 */
package app.state;

public abstract class ViewEvent {

    public ViewEvent() {
    }

    public static final class ViewEventRefresh extends ViewEvent {
        public static final ViewEventRefresh INSTANCE = new ViewEventRefresh();

        public ViewEventRefresh() {
        }
    }
}
