/*
 * Builds a table once, at class load, from annotation type ordinal to case number for six shape
 * types, and leaves every other type at 0.
 */
package app.markup3;

import app.annotation.AnnotationType;

/**
 * Maps shape annotation types to switch case indices.
 */
public final class ShapeTypeSwitchMap {
    public static final int[] $SwitchMap$app$annotation$AnnotationType;

    static {
        // Sized by the enum's value count, so every ordinal is a valid index.
        int[] cases = new int[AnnotationType.values().length];
        // If a constant no longer exists at runtime, the NoSuchFieldError is swallowed and its
        // slot stays 0, so class loading still succeeds.
        try {
            cases[AnnotationType.SQUARE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[AnnotationType.CLOUD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[AnnotationType.CIRCLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[AnnotationType.LINE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[AnnotationType.ARROW.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            cases[AnnotationType.FREEHAND.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$app$annotation$AnnotationType = cases;
    }
}
