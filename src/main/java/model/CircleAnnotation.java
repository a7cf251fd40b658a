package model;

/**
 * An oval inscribed in the annotation's rect.
 */
public class CircleAnnotation extends Annotation {
}
