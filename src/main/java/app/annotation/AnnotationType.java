/*
 * Enumerates annotation kinds, with NONE alongside the nine drawable kinds.
 */
package app.annotation;

public enum AnnotationType {
    NONE,
    CLOUD,
    ARROW,
    LINE,
    CIRCLE,
    SQUARE,
    FREEHAND,
    IMAGE,
    TEXT,
    NOTE
}
