/*
 * Serializes a list of annotations as XFDF child elements under a caller-chosen root tag such as
 * annots, add or modify. write() opens the root and maps each annotation by its runtime type to a
 * tag name. It builds the shared attributes with buildAnnotationElement, then adds type-specific
 * attributes or child elements. Each result is written through XfdfTagElement; annotations of any
 * other type are skipped. A null list yields an empty root element.
 */
package app.xfdf;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Base64;

import model.Annotation;
import model.CircleAnnotation;
import model.InkAnnotation;
import model.LineAnnotation;
import model.PolygonAnnotation;
import model.SquareAnnotation;
import model.StampAnnotation;

import annotations.xfdf.PointUtils;

import app.callbacks.KeyboardUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlSerializer;

public final class AnnotationListElement implements XfdfElement {
    /**
     * May be null; write() then emits only the opening and closing root tags.
     */
    public final List<Annotation> annots;
    public final String rootName;

    public AnnotationListElement(String rootName, List<Annotation> list) {
        this.rootName = rootName;
        this.annots = list;
    }

    /**
     * Collects the attributes common to every annotation type. rect, name, title, date,
     * creationdate and subject are added only when set, while page, flags, width, opacity and
     * color are always present. The returned element stays mutable so write() can add
     * type-specific attributes and children.
     */
    public static XfdfTagElement buildAnnotationElement(String tag, Annotation ann) {
        HashMap<String, String> atts = new HashMap();
        RectF rect = ann.rect;
        if (rect != null) {
            // Normalizes the rectangle to left, top, right, bottom, with top as the larger y. A
            // RectF with left 10, right 5, top 2, bottom 8 becomes "5.0,8.0,10.0,2.0".
            atts.put("rect", String.format("%s,%s,%s,%s",
                    Float.valueOf(Math.min(rect.left, rect.right)),
                    Float.valueOf(Math.max(rect.top, rect.bottom)),
                    Float.valueOf(Math.max(rect.left, rect.right)),
                    Float.valueOf(Math.min(rect.top, rect.bottom))));
        }
        if (!TextUtils.isEmpty(ann.name)) {
            atts.put("name", ann.name);
        }
        if (!TextUtils.isEmpty(ann.title)) {
            atts.put("title", ann.title);
        }
        atts.put("page", String.valueOf(ann.page));
        // Every annotation is written with the print flag, whatever flags it carries itself.
        atts.put("flags", "print");
        if (ann.date != null) {
            atts.put("date", KeyboardUtils.formatDate(ann.date));
        }
        if (ann.creationDate != null) {
            atts.put("creationdate", KeyboardUtils.formatDate(ann.creationDate));
        }
        if (!TextUtils.isEmpty(ann.subject)) {
            atts.put("subject", ann.subject);
        }
        // Boxing to Float makes the text look like "2.0" rather than "2".
        atts.put("width", String.valueOf(Float.valueOf(ann.width)));
        atts.put("opacity", String.valueOf(ann.opacity));
        // Masking keeps only the RGB bytes and prints six upper-case hex digits, so 0xFF00FF80
        // becomes "#00FF80" and the alpha byte is dropped.
        atts.put("color", String.format("#%06X", Integer.valueOf(ann.color & 16777215)));
        return new XfdfTagElement(tag, atts);
    }

    @Override
    public void write(XmlSerializer serializer) throws IOException {
        serializer.startTag(null, this.rootName);
        if (this.annots != null) {
            for (Annotation ann : this.annots) {
                XfdfTagElement el;

                // The first matching instanceof branch decides the tag, so a subclass of one of
                // these types is written with that type's tag.
                if (ann instanceof StampAnnotation) {
                    el = buildAnnotationElement("stamp", (StampAnnotation) ann);

                    if (!TextUtils.isEmpty(((StampAnnotation) ann).icon)) {
                        el.putAttribute("icon", ((StampAnnotation) ann).icon);
                    }

                    if (((StampAnnotation) ann).bitmap != null) {
                        // The bitmap is compressed to JPEG at quality 100 and embedded as a base64
                        // data URI in an imagedata child, not as an attribute.
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        ((StampAnnotation) ann).bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                        // Base64 NO_WRAP keeps the encoded data on a single line.
                        String dataUri = String.format("data:image/jpeg;base64,%s", Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP));
                        el.addChild(new XfdfTextElement("imagedata", dataUri));
                    }
                } else if (ann instanceof CircleAnnotation) {
                    el = buildAnnotationElement("circle", (CircleAnnotation) ann);
                } else if (ann instanceof InkAnnotation) {
                    // The ink list copies the gestures into its own list, so a null gestures list
                    // still writes an empty inklist.
                    InkOrFieldsElement inkList = new InkOrFieldsElement(((InkAnnotation) ann).gestures);
                    el = buildAnnotationElement("ink", (InkAnnotation) ann);
                    el.addChild(inkList);
                } else if (ann instanceof LineAnnotation) {
                    el = buildAnnotationElement("line", (LineAnnotation) ann);

                    if (((LineAnnotation) ann).start != null) {
                        // The start and end points are formatted by PointUtils, while head and
                        // tail use each value's own toXfdfString. Null parts are simply omitted.
                        el.putAttribute("start", PointUtils.pointToString(((LineAnnotation) ann).start));
                    }

                    if (((LineAnnotation) ann).end != null) {
                        el.putAttribute("end", PointUtils.pointToString(((LineAnnotation) ann).end));
                    }

                    if (((LineAnnotation) ann).head != null) {
                        el.putAttribute("head", ((LineAnnotation) ann).head.toXfdfString());
                    }

                    if (((LineAnnotation) ann).tail != null) {
                        el.putAttribute("tail", ((LineAnnotation) ann).tail.toXfdfString());
                    }
                } else if (ann instanceof PolygonAnnotation) {
                    el = buildAnnotationElement("polygon", (PolygonAnnotation) ann);

                    if (((PolygonAnnotation) ann).vertices != null) {
                        String verticesValue = PointUtils.pointsToString(((PolygonAnnotation) ann).vertices);
                        // The vertices go into a text child element rather than an attribute.
                        el.addChild(new XfdfTextElement("vertices", verticesValue));
                    }
                } else if (ann instanceof SquareAnnotation) {
                    el = buildAnnotationElement("square", (SquareAnnotation) ann);

                    if (((SquareAnnotation) ann).style != null) {
                        el.putAttribute("style", ((SquareAnnotation) ann).style.toXfdfString());
                    }

                    if (((SquareAnnotation) ann).intensity != null) {
                        // A null intensity leaves the attribute out; otherwise it is written as a
                        // float string such as "0.5".
                        el.putAttribute("intensity", Float.toString(((SquareAnnotation) ann).intensity.floatValue()));
                    }
                } else {
                    // Annotations of unrecognised types produce no output but do not stop the
                    // loop.
                    el = null;
                }

                if (el != null) {
                    el.write(serializer);
                }
            }
        }

        serializer.endTag(null, this.rootName);
    }
}
