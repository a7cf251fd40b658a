/*
 * Turns an XML annotation payload into model objects by building a tree of ElementHandlers and
 * running it over a pull parser. Below the document element sit sections such as fields, annots,
 * add, delete and modify, each registered only when its callback field is set. Under a section,
 * one builder per annotation kind fills a model object from attributes and child text, then hands
 * it to the section's callback when its element ends. Unregistered elements go to an
 * UnknownElementHandler.
 */
package annot.parse;

import android.util.Xml;

import app.tasks.FieldValueHandler;

import model.Annotation;
import model.FieldData;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import shared.AttributeState;

public final class AnnotationXmlParser {

    /**
     * Returns a handler for six kinds: stamp, line, circle, ink, square and polygon. Each kind
     * gets its own builder, which is both that element's listener and the target of its text
     * handlers, so child text lands on the annotation created at that element's start.
     */
    public static ElementHandler createAnnotationRoot(Callback callback) {
        ElementHandler root;
        root = new ElementHandler();

        // Stamp
        {
            // A Base64 imagedata child is decoded onto the stamp being built; the listener is set
            // after the child is registered, and nothing runs until parse.
            StampBuilder builder = new StampBuilder();
            builder.listener = callback;
            ElementHandler stamp = createPopupRoot(builder);
            // Imagedata handler.
            {
                ImageDataHandler container = new ImageDataHandler();
                container.holder = builder;
                TextElementHandler imagedata = new TextElementHandler();
                imagedata.consumer = container;
                stamp.register("imagedata", imagedata);
            }
            // Stamp
            stamp.listener = builder;
            root.register("stamp", stamp);
        }

        // Line
        {
            // The int selects the model class: 1 yields a LineAnnotation with endpoints, 0 a
            // CircleAnnotation.
            AnnotationBuilder builder = new LineCircleBuilder(1);
            builder.listener = callback;
            ElementHandler line = createPopupRoot(builder);
            line.listener = builder;
            root.register("line", line);
        }

        // Circle
        {
            AnnotationBuilder builder = new LineCircleBuilder(0);
            builder.listener = callback;
            ElementHandler circle = createPopupRoot(builder);
            circle.listener = builder;
            root.register("circle", circle);
        }

        // Ink
        {
            AnnotationBuilder builder = new InkBuilder();
            builder.listener = callback;
            ElementHandler ink = createPopupRoot(builder);
            // Inklist
            {
                // Points come from gesture elements nested in inklist; each gesture becomes one
                // stroke on the ink annotation.
                ElementHandler inkList = new ElementHandler();
                // Gesture
                {
                    ValueHandler value = new ValueHandler(2);
                    value.target = builder;
                    TextElementHandler text = new TextElementHandler();
                    text.consumer = value;
                    inkList.register("gesture", text);
                }
                ink.register("inklist", inkList);
            }
            ink.listener = builder;
            root.register("ink", ink);
        }

        // Square
        {
            // 1 selects SquareAnnotation, which also reads intensity and style; the 0 below
            // selects PolygonAnnotation, whose vertices child replaces its vertex array.
            AnnotationBuilder builder = new SquareOrPolygonBuilder(1);
            builder.listener = callback;
            ElementHandler square = createPopupRoot(builder);
            square.listener = builder;
            root.register("square", square);
        }

        // Polygon
        {
            AnnotationBuilder builder = new SquareOrPolygonBuilder(0);
            builder.listener = callback;
            ElementHandler polygon = createPopupRoot(builder);
            // Handle vertices.
            {
                ValueHandler v = new ValueHandler(1);
                v.target = builder;
                TextElementHandler text = new TextElementHandler();
                text.consumer = v;
                polygon.register("vertices", text);
            }
            polygon.listener = builder;
            root.register("polygon", polygon);
        }

        return root;
    }

    /**
     * Gives each annotation kind a popup child whose PopupHandler keeps nothing, so popup elements
     * are consumed without data reaching the annotation. Callers add the remaining children and
     * set the listener.
     */
    public static ElementHandler createPopupRoot(AnnotationBuilder builder) {
        ElementHandler root = new ElementHandler();
        PopupHandler popup = new PopupHandler();
        popup.builder = builder;
        ElementHandler p = new ElementHandler();
        p.listener = popup;
        root.register("popup", p);
        return root;
    }

    public static ElementHandler createFieldRoot(Callback callback) {
        ElementHandler root;
        root = new ElementHandler();

        // Field
        {
            // One FieldBuilder serves every field element, and each value child's text goes to a
            // FieldValueHandler that holds this builder.
            FieldBuilder builder = new FieldBuilder();
            builder.listener = callback;
            ElementHandler field = new ElementHandler();
            field.listener = builder;
            // Value
            {
                FieldValueHandler value = new FieldValueHandler();
                value.builder = builder;
                TextElementHandler text = new TextElementHandler();
                text.consumer = value;
                field.register("value", text);
            }
            root.register("field", field);
        }
        return root;
    }

    /**
     * Each non-null callback enables its section in parseStream; a section whose callback is unset
     * falls to UnknownElementHandler.
     */
    public Callback<Annotation> annotationCallback;
    public Callback<Annotation> addCallback;
    public Callback<Annotation> modifyCallback;
    public Callback<List<String>> deleteCallback;
    public Callback<FieldData> fieldCallback;

    public final void parseStream(ByteArrayInputStream stream) throws IOException, XmlPullParserException {
        try {
            final XmlPullParser pp = Xml.newPullParser();
            // With namespace processing off, element names are matched including any prefix. The
            // null encoding lets the parser work it out from the stream.
            pp.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            pp.setInput(stream, null);
            while (pp.getEventType() != XmlPullParser.END_DOCUMENT) {
                // At each start tag a fresh handler tree is built, and root.parse consumes that
                // element through its end tag, so builders carry no state between top-level
                // elements. The root has no listener; only its children are dispatched.
                if (pp.getEventType() == XmlPullParser.START_TAG) {
                    final ElementHandler root = new ElementHandler();
                    if (fieldCallback != null) {
                        root.register("fields", createFieldRoot(fieldCallback));
                    }
                    if (annotationCallback != null) {
                        root.register("annots", createAnnotationRoot(annotationCallback));
                    }
                    if (annotationCallback != null) {
                        root.register("annots", createAnnotationRoot(annotationCallback));
                    }
                    if (addCallback != null) {
                        root.register("add", createAnnotationRoot(addCallback));
                    }
                    if (deleteCallback != null) {
                        // Each id child's text is appended to the state's values, and the state is
                        // also the delete element's listener, so its start and end bracket those
                        // ids.
                        AttributeState state = new AttributeState(6);
                        state.callback = deleteCallback;
                        // Delete
                        {
                            ElementHandler delete = new ElementHandler();
                            delete.listener = state;
                            ValueHandler value = new ValueHandler(0);
                            value.target = state;
                            TextElementHandler text = new TextElementHandler();
                            text.consumer = value;
                            delete.register("id", text);
                            root.register("delete", delete);
                        }
                    }
                    if (modifyCallback != null) {
                        root.register("modify", createAnnotationRoot(modifyCallback));
                    }
                    root.parse(pp);
                }
                pp.next();
            }
        } finally {
            // The stream is closed even after a parse error, and a failure to close is swallowed.
            try {
                stream.close();
            } catch (IOException e) {
                e.getLocalizedMessage();
            }
        }
    }
}
