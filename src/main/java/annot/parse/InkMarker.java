package annot.parse;

/**
 * Marks the builder whose annotation takes inklist gestures (InkBuilder).
 */
public interface InkMarker {
}
