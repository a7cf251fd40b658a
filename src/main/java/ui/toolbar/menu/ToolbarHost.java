package ui.toolbar.menu;

/** The toolbar's host: the annotation toolbar its undo and redo buttons act on, once one is set. */
public class ToolbarHost {
    public Object undoRedoTarget;
}
