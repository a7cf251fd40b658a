package q1;

/**
 * Thrown when an annotation is added under a tag that is already stored.
 */
public final class DuplicateAnnotationException extends Exception {
}
