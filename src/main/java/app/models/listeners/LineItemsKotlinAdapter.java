package app.models.listeners;

/**
 * Built by the UI component's factories with no inputs; nothing in the tree reads more of it.
 */
public final class LineItemsKotlinAdapter {
}
