/*
 * Base type for five navigation targets, each an empty nested subclass told apart only by its
 * class.
 */
package app.mediaerror;

public class Destination {
    public static final class HomeDestination extends Destination {
    }

    public static final class ProfileDestination extends Destination {
    }

    public static final class SearchDestination extends Destination {
    }

    public static final class SettingsDestination extends Destination {
    }

    public static final class DetailDestination extends Destination {
    }
}
