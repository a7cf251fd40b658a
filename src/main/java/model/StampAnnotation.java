package model;

import android.graphics.Bitmap;

/**
 * A rubber stamp: a named icon or an image.
 */
public class StampAnnotation extends Annotation {

    public String icon;
    public Bitmap bitmap;
}
