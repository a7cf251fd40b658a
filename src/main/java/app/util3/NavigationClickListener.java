package app.util3;

/**
 * A navigation click, handed to its Listener.
 */
public final class NavigationClickListener {

    public interface Listener {
    }
}
