package annot.parse;

/**
 * Marks the builder whose field takes the value texts (FieldBuilder).
 */
public interface FieldBuilderListener {
}
