package app.markup3;

import java.io.Serializable;

/**
 * Base class for annotation tool states.
 */
public abstract class AnnotationToolBase implements Serializable { }
