/*
 * Maps toolbar tool names to the annotation type each stands for, with NONE for tools that have no
 * annotation type.
 */
package app.markup3;

import app.annotation.AnnotationType;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import java.util.Map;

public final class AnnotationToolMap {

    /**
     * PEN and HIGH_LIGHTER both give FREEHAND, so the type alone cannot tell them apart. ERASER,
     * SELECT, UNDO, REDO, NOTE, COLOUR and HIDE give NONE. A name not listed here gets null from
     * get, which differs from NONE.
     */
    public static final Map<String, AnnotationType> TOOL_BY_NAME = MapsKt.mapOf(new Pair[]{
            new Pair<>("PEN", AnnotationType.FREEHAND),
            new Pair<>("TEXT", AnnotationType.TEXT),
            new Pair<>("HIGH_LIGHTER", AnnotationType.FREEHAND),
            new Pair<>("RECTANGLE", AnnotationType.SQUARE),
            new Pair<>("OVAL", AnnotationType.CIRCLE),
            new Pair<>("CLOUD", AnnotationType.CLOUD),
            new Pair<>("LINE", AnnotationType.LINE),
            new Pair<>("ARROW", AnnotationType.ARROW),
            new Pair<>("IMAGE", AnnotationType.IMAGE),
            new Pair<>("ERASER", AnnotationType.NONE),
            new Pair<>("SELECT", AnnotationType.NONE),
            new Pair<>("UNDO", AnnotationType.NONE),
            new Pair<>("REDO", AnnotationType.NONE),
            new Pair<>("NOTE", AnnotationType.NONE),
            new Pair<>("COLOUR", AnnotationType.NONE),
            new Pair<>("HIDE", AnnotationType.NONE)
    });

    static {
        CollectionsKt.listOf(new String[]{
                "COLOUR", "FREE_HAND_SHAPE_GROUP", "TEXT", "SHAPE_GROUP",
                "LINE_SHAPE_GROUP", "UNDO", "REDO", "HIDE"
        });
    }
}
