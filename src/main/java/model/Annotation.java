package model;

import android.graphics.RectF;

import java.util.Date;

/**
 * One markup annotation as read from and written to XFDF: the attributes every annotation type
 * shares. The name is the annotation's unique id, so two annotations with the same name are equal;
 * merging replaces one by the other and a delete removes it by that name.
 */
public abstract class Annotation {

    public int page;
    public String name;
    public String title;
    public Date date;
    public Date creationDate;
    public String subject;
    public float width;
    public RectF rect;
    public int color;
    public float opacity = 1.0f;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Annotation) || name == null) {
            return false;
        }
        return name.equals(((Annotation) o).name);
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : System.identityHashCode(this);
    }
}
