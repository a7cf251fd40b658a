package viewer;

/**
 * Built by SimpleProviders id 3, which no binding in the tree asks for; it has no inputs and nothing reads it.
 */
public final class ViewerState {
}
