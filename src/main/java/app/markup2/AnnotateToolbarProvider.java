/*
 * Builds three toolbar presets for the markup viewer (annotate, draw and insert), each a fresh
 * ToolbarPresetState filled by addButton calls that pair a ToolbarButtonType with the id of the
 * ToolbarActionId of the same name. The annotate preset gets ten buttons, draw eleven and insert
 * five, and the last two in each are undo and redo. Nothing is cached, so every create call
 * returns a new preset. The context passed in goes both to the MarkupViewer constructor and to a
 * field that getContext returns.
 */
package app.markup2;

import app.toolbar.builder.ToolbarPresetState;
import app.toolbar.ToolbarButtons.ToolbarActionId;
import android.content.Context;

import com.soldebex.pdf.widget.toolbar.builder.ToolbarButtonType;

public class AnnotateToolbarProvider extends MarkupViewer {

    /**
     * Stored here as well as passed to super, so getContext answers from this field rather than
     * from anything the superclass holds.
     */
    public final Context context;

    public AnnotateToolbarProvider(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public ToolbarPresetState createAnnotateToolbar() {
        // The string given to create is the preset's name, and each of the three builders uses a
        // different one.
        ToolbarPresetState toolbarState = ToolbarPresetState.create("Default Annotate Toolbar");

        // Type and action id are passed as a pair, and every call here keeps them matched by name,
        // e.g. FREE_TEXT with ToolbarActionId.FREE_TEXT.id().
        toolbarState.addButton(ToolbarButtonType.FREE_TEXT, ToolbarActionId.FREE_TEXT.id());
        toolbarState.addButton(ToolbarButtonType.TEXT_HIGHLIGHT, ToolbarActionId.TEXT_HIGHLIGHT.id());
        toolbarState.addButton(ToolbarButtonType.FREE_HIGHLIGHT, ToolbarActionId.FREE_HIGHLIGHT.id());
        toolbarState.addButton(ToolbarButtonType.STICKY_NOTE, ToolbarActionId.STICKY_NOTE.id());
        toolbarState.addButton(ToolbarButtonType.CALLOUT, ToolbarActionId.CALLOUT.id());
        toolbarState.addButton(ToolbarButtonType.TEXT_UNDERLINE, ToolbarActionId.TEXT_UNDERLINE.id());
        toolbarState.addButton(ToolbarButtonType.TEXT_STRIKEOUT, ToolbarActionId.TEXT_STRIKEOUT.id());
        toolbarState.addButton(ToolbarButtonType.TEXT_SQUIGGLY, ToolbarActionId.TEXT_SQUIGGLY.id());

        // Undo and redo come after the tools, the same way in all three toolbars.
        toolbarState.addButton(ToolbarButtonType.UNDO, ToolbarActionId.UNDO.id());
        toolbarState.addButton(ToolbarButtonType.REDO, ToolbarActionId.REDO.id());

        return toolbarState;
    }

    /**
     * Unlike the other two builders this one is final, so a subclass can replace the annotate and
     * insert presets but not the draw preset.
     */
    @Override
    public final ToolbarPresetState createDrawToolbar() {
        ToolbarPresetState draw_annotation_toolbar = ToolbarPresetState.create("Draw Annotate Toolbar");
        draw_annotation_toolbar.addButton(ToolbarButtonType.ERASER, ToolbarActionId.ERASER.id());
        draw_annotation_toolbar.addButton(ToolbarButtonType.ARROW, ToolbarActionId.ARROW.id());
        draw_annotation_toolbar.addButton(ToolbarButtonType.LINE, ToolbarActionId.LINE.id());
        draw_annotation_toolbar.addButton(ToolbarButtonType.INK, ToolbarActionId.INK.id());
        draw_annotation_toolbar.addButton(ToolbarButtonType.POLY_CLOUD, ToolbarActionId.POLY_CLOUD.id());
        draw_annotation_toolbar.addButton(ToolbarButtonType.RECT_AREA, ToolbarActionId.RECT_AREA.id());
        draw_annotation_toolbar.addButton(ToolbarButtonType.CIRCLE, ToolbarActionId.CIRCLE.id());
        draw_annotation_toolbar.addButton(ToolbarButtonType.POLYGON, ToolbarActionId.POLYGON.id());
        draw_annotation_toolbar.addButton(ToolbarButtonType.POLYLINE, ToolbarActionId.POLYLINE.id());

        draw_annotation_toolbar.addButton(ToolbarButtonType.UNDO, ToolbarActionId.UNDO.id());
        draw_annotation_toolbar.addButton(ToolbarButtonType.REDO, ToolbarActionId.REDO.id());

        return draw_annotation_toolbar;
    }
    @Override
    public ToolbarPresetState createInsertToolbar() {
        ToolbarPresetState toolbarState = ToolbarPresetState.create("Insert Toolbar");

        toolbarState.addButton(ToolbarButtonType.IMAGE, ToolbarActionId.IMAGE.id());
        toolbarState.addButton(ToolbarButtonType.ATTACHMENT, ToolbarActionId.ATTACHMENT.id());
        toolbarState.addButton(ToolbarButtonType.SIGNATURE, ToolbarActionId.SIGNATURE.id());

        toolbarState.addButton(ToolbarButtonType.UNDO, ToolbarActionId.UNDO.id());
        toolbarState.addButton(ToolbarButtonType.REDO, ToolbarActionId.REDO.id());

        return toolbarState;
    }

    /**
     * Final, so every subclass reports the context that was given to the constructor.
     */
    @Override
    public final Context getContext() {
        return context;
    }
}
