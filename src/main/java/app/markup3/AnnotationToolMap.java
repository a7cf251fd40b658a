package app.markup3;

import app.annotation.AnnotationType;
import app.callbacks.AppUtils;
import app.collections.MapUtils;
import app.mail.form.FormUiState.Pair2;

import java.util.Map;

public final class AnnotationToolMap {

    /**
     * Keys match exactly, including "COLOUR" and "HIGH_LIGHTER". PEN and HIGH_LIGHTER both give
     * FREEHAND, and several tools give NONE, so a type does not identify its tool.
     */
    public static final Map<String, AnnotationType> TOOL_BY_NAME = MapUtils.mapOf(new Pair2[]{
            new Pair2<>("PEN", AnnotationType.FREEHAND),
            new Pair2<>("TEXT", AnnotationType.TEXT),
            new Pair2<>("HIGH_LIGHTER", AnnotationType.FREEHAND),
            new Pair2<>("RECTANGLE", AnnotationType.SQUARE),
            new Pair2<>("OVAL", AnnotationType.CIRCLE),
            new Pair2<>("CLOUD", AnnotationType.CLOUD),
            new Pair2<>("LINE", AnnotationType.LINE),
            new Pair2<>("ARROW", AnnotationType.ARROW),
            new Pair2<>("IMAGE", AnnotationType.IMAGE),
            new Pair2<>("ERASER", AnnotationType.NONE),
            new Pair2<>("SELECT", AnnotationType.NONE),
            new Pair2<>("UNDO", AnnotationType.NONE),
            new Pair2<>("REDO", AnnotationType.NONE),
            new Pair2<>("NOTE", AnnotationType.NONE),
            new Pair2<>("COLOUR", AnnotationType.NONE),
            new Pair2<>("HIDE", AnnotationType.NONE)
    });

    static {
        AppUtils.listOf(new String[]{
                "COLOUR", "FREE_HAND_SHAPE_GROUP", "TEXT", "SHAPE_GROUP",
                "LINE_SHAPE_GROUP", "UNDO", "REDO", "HIDE"
        });
    }
}
