/*
 * Navigation requests: open by bundle, name or index, go back, or go home; Home offers a shared
 * INSTANCE.
 */
package app.mail.filter;

import android.os.Bundle;

public abstract class NavigationAction {
    public static final class OpenBundle extends NavigationAction {
        public final Bundle bundle;
        public OpenBundle(Bundle b) { bundle = b; }
    }
    public static final class OpenName extends NavigationAction {
        public final String name;
        public OpenName(String n) { name = n; }
    }
    public static final class OpenIndex extends NavigationAction {
        public final int index;
        public OpenIndex(int i) { index = i; }
    }
    /**
     * Back has no shared instance, so each use allocates a new object; compare it by type.
     */
    public static final class Back extends NavigationAction {}
    public static final class Home extends NavigationAction {
        public static final Home INSTANCE = new Home();
    }
}
