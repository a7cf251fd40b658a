package app.markup2;

import android.content.Context;

import com.soldebex.pdf.widget.toolbar.builder.ToolbarButtonType;

/**
 * Supplies the annotate, draw and insert toolbars for the markup viewer, each built from a toolbar
 * state with its own name.
 */
public class AnnotateToolbarProvider extends MarkupViewer {

    public final Context context;

    public AnnotateToolbarProvider(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Text markup tools only; shapes and freehand drawing are in the draw toolbar.
     */
    @Override
    public fn.a_2 createAnnotateToolbar() {
        fn.a_2 toolbarState = fn.a_2.E("Default Annotate Toolbar");

        toolbarState.u(ToolbarButtonType.FREE_TEXT, gn.i_2.a_2.FREE_TEXT.a());
        toolbarState.u(ToolbarButtonType.TEXT_HIGHLIGHT, gn.i_2.a_2.TEXT_HIGHLIGHT.a());
        toolbarState.u(ToolbarButtonType.FREE_HIGHLIGHT, gn.i_2.a_2.FREE_HIGHLIGHT.a());
        toolbarState.u(ToolbarButtonType.STICKY_NOTE, gn.i_2.a_2.STICKY_NOTE.a());
        toolbarState.u(ToolbarButtonType.CALLOUT, gn.i_2.a_2.CALLOUT.a());
        toolbarState.u(ToolbarButtonType.TEXT_UNDERLINE, gn.i_2.a_2.TEXT_UNDERLINE.a());
        toolbarState.u(ToolbarButtonType.TEXT_STRIKEOUT, gn.i_2.a_2.TEXT_STRIKEOUT.a());
        toolbarState.u(ToolbarButtonType.TEXT_SQUIGGLY, gn.i_2.a_2.TEXT_SQUIGGLY.a());

        // Undo and redo are added with a different call than the tools, the same way in all three
        // toolbars. Keep it that way when adding a toolbar.
        toolbarState.w(ToolbarButtonType.UNDO, gn.i_2.a_2.UNDO.a());
        toolbarState.w(ToolbarButtonType.REDO, gn.i_2.a_2.REDO.a());

        return toolbarState;
    }

    @Override
    public final fn.a_2 createDrawToolbar() {
        fn.a_2 draw_annotation_toolbar = fn.a_2.E("Draw Annotate Toolbar");
        draw_annotation_toolbar.u(ToolbarButtonType.ERASER, gn.i_2.a_2.ERASER.a());
        draw_annotation_toolbar.u(ToolbarButtonType.ARROW, gn.i_2.a_2.ARROW.a());
        draw_annotation_toolbar.u(ToolbarButtonType.LINE, gn.i_2.a_2.LINE.a());
        draw_annotation_toolbar.u(ToolbarButtonType.INK, gn.i_2.a_2.INK.a());
        draw_annotation_toolbar.u(ToolbarButtonType.POLY_CLOUD, gn.i_2.a_2.POLY_CLOUD.a());
        draw_annotation_toolbar.u(ToolbarButtonType.RECT_AREA, gn.i_2.a_2.RECT_AREA.a());
        draw_annotation_toolbar.u(ToolbarButtonType.CIRCLE, gn.i_2.a_2.CIRCLE.a());
        draw_annotation_toolbar.u(ToolbarButtonType.POLYGON, gn.i_2.a_2.POLYGON.a());
        draw_annotation_toolbar.u(ToolbarButtonType.POLYLINE, gn.i_2.a_2.POLYLINE.a());

        draw_annotation_toolbar.w(ToolbarButtonType.UNDO, gn.i_2.a_2.UNDO.a());
        draw_annotation_toolbar.w(ToolbarButtonType.REDO, gn.i_2.a_2.REDO.a());

        return draw_annotation_toolbar;
    }
    @Override
    public fn.a_2 createInsertToolbar() {
        fn.a_2 toolbarState = fn.a_2.E("Insert Toolbar");

        toolbarState.u(ToolbarButtonType.IMAGE, gn.i_2.a_2.IMAGE.a());
        toolbarState.u(ToolbarButtonType.ATTACHMENT, gn.i_2.a_2.ATTACHMENT.a());
        toolbarState.u(ToolbarButtonType.SIGNATURE, gn.i_2.a_2.SIGNATURE.a());

        toolbarState.w(ToolbarButtonType.UNDO, gn.i_2.a_2.UNDO.a());
        toolbarState.w(ToolbarButtonType.REDO, gn.i_2.a_2.REDO.a());

        return toolbarState;
    }

    @Override
    public final Context getContext() {
        return context;
    }
}
