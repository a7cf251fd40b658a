package model;

/**
 * A rectangle filling the annotation's rect; a cloudy border has an intensity.
 */
public class SquareAnnotation extends Annotation {

    public Float intensity;
    public StampStyle style;
}
