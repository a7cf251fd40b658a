/*
 * Base for builders that turn one annotation element into a model object. onStart creates a fresh
 * annotation and fills the attributes every kind shares. Nested text handlers may then add to
 * `annotation` while the element is open, and onElementEnd passes it to `listener`. The
 * `annotation` field is overwritten on each start, so a builder works on one element at a time.
 */
package annot.parse;

import android.graphics.Color;
import android.graphics.RectF;
import android.text.TextUtils;

import app.callbacks.ActivityNavigator;

import model.Annotation;

import java.util.HashMap;
import java.util.Map;

public abstract class AnnotationBuilder<T extends Annotation> implements BuilderListener {

    public T annotation;
    public Callback<Annotation> listener;

    public abstract T create();

    public void fill(T annotation, Map<String, String> att) {
        // page is required: a missing or non-integer value makes Integer.valueOf throw
        // NumberFormatException, which ends the parse.
        annotation.page = Integer.valueOf(att.get("page"));
        final String name = att.get("name");
        if (!TextUtils.isEmpty(name)) {
            annotation.name = name;
        }
        final String title = att.get("title");
        if (!TextUtils.isEmpty(title)) {
            annotation.title = title;
        }
        final String date = att.get("date");
        if (!TextUtils.isEmpty(date)) {
            annotation.date = ActivityNavigator.parseDate(date);
        }
        final String creationDate = att.get("creationdate");
        if (!TextUtils.isEmpty(creationDate)) {
            annotation.creationDate = ActivityNavigator.parseDate(creationDate);
        }
        final String subject = att.get("subject");
        if (!TextUtils.isEmpty(subject)) {
            annotation.subject = subject;
        }
        final String width = att.get("width");
        if (!TextUtils.isEmpty(width)) {
            annotation.width = Float.valueOf(width);
        }
        // rect is four comma-separated numbers with the corners in either order, normalised so
        // that top holds the larger y; for example "30,5,10,20" gives left 10, top 20, right 30,
        // bottom 5.
        final String rect = att.get("rect");
        if (rect != null) {
            String[] bound = rect.split(",");
            float x1 = Float.valueOf(bound[0]);
            float y1 = Float.valueOf(bound[1]);
            float x2 = Float.valueOf(bound[2]);
            float y2 = Float.valueOf(bound[3]);
            annotation.rect = new RectF(
                Math.min(x1, x2),
                Math.max(y1, y2),
                Math.max(x1, x2),
                Math.min(y1, y2)
            );
        }
        final String opacity = att.get("opacity");
        float currentOpacity = TextUtils.isEmpty(opacity)
            ? 1.0f
            : Float.valueOf(opacity);
        // Only the last six characters of color are read as RGB, so a leading # or an alpha byte
        // is ignored. Alpha comes from opacity: 0.5 gives (int)(127.5 + 0.5) = 128, and a missing
        // opacity gives 255.
        final String color = att.get("color");
        if (color != null) {
            // Opacity is the alpha value encoded in the interval [0,255].
            annotation.color = androidx.core.graphics.ColorUtils.setAlphaComponent(
                Color.parseColor(
                    String.format("#%s", color.substring(color.length() - 6))), (int) ((currentOpacity * 255.0f) + 0.5f));
        }
        annotation.opacity = currentOpacity;
    }

    @Override
    public final void onStart(HashMap<String, String> att) {
        annotation = create();
        if (att != null) {
            fill(annotation, att);
        }
    }

    @Override
    public final void onElementEnd() {
        if (listener != null) {
            listener.accept(annotation);
        }
    }
}
