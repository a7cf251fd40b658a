package app.markup2;

/**
 * attachViewer sets the viewer configuration's embedded flags differently for this type.
 */
public final class EmbeddedMarkupViewer extends MarkupViewer {
    public EmbeddedMarkupViewer(android.content.Context context) {
        super(context);
    }
}
