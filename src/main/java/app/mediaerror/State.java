/*
 * Base state with three slots, null until set, which every subclass also inherits.
 */
package app.mediaerror;

public class State {
    public MediaState media;
    public MediaErrorLayoutState pending;
    public ToggleState selection;
}
