package app.factory4;

/**
 * The object ProviderFactory hands out, a new one on each call. Written from its one caller,
 * which builds it with no arguments and reads nothing of it.
 */
public final class Factory4Service {
}
