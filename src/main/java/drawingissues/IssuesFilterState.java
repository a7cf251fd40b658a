package drawingissues;

/**
 * Built by SimpleProviders id 6 with no inputs; nothing in the tree reads more of it.
 */
public final class IssuesFilterState {
}
