/*
 * Merges two XML inputs into one exported result: the first string gives the base annotations and
 * form fields, and the second gives changes to them. Added and modified annotations replace or
 * join the base list, then deleted names are removed, and field values merge the same way.
 * buildMergedJson runs both merges, turns the fields into a name-to-value map and passes both to
 * XfdfExporter, so each input string is parsed twice.
 */
package annotations.xfdf;

import annot.parse.AnnotationXmlParser;
import app.xfdf.XfdfExporter;
import model.Annotation;
import model.FieldData;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class AnnotationMerger {
    /**
     * Any exception, including one from a null input string, makes this return null; a null field
     * list from parseFields also ends here, because toMap then throws on it.
     */
    public static String buildMergedJson(String xmlFdf, String xml) {
        try {
            ArrayList<FieldData> fieldData = parseFields(xmlFdf, xml);
            ArrayList<Annotation> annotations = parseAnnotations(xmlFdf, xml);

            XfdfExporter exporter = new XfdfExporter();
            exporter.annotations = annotations;
            exporter.formFields = toMap(fieldData);
            return exporter.toXml();
        } catch (Exception ex) {
            ex.getMessage();
        }
        return null;
    }

    /**
     * Adds are applied first, then modifications, then deletes, so a name listed for deletion is
     * removed even if the same input also adds or modifies it.
     */
    public static ArrayList parseAnnotations(String xmlFdf, String xml) {
        try {
            ByteArrayInputStream input = new ByteArrayInputStream(xmlFdf.getBytes(Charset.forName("UTF-8")));
            ByteArrayInputStream inputSecond = new ByteArrayInputStream(xml.getBytes(Charset.forName("UTF-8")));

            ArrayList<Annotation> annotations = new ArrayList<>();
            AnnotationXmlParser parser = new AnnotationXmlParser();
            parser.annotationCallback = new ListCollector(0, annotations);
            parser.parseStream(input);

            ArrayList<Annotation> add = new ArrayList<>();
            ArrayList<Annotation> modify = new ArrayList<>();
            ArrayList<String> deleteIds = new ArrayList<>();

            AnnotationXmlParser parserSecond = new AnnotationXmlParser();
            parserSecond.addCallback = new ItemCollector(0, add);
            parserSecond.modifyCallback = new app.dispatch.ListCollector(1, modify);
            // Kind 1 makes ListCollector call addAll, so each delete callback delivers a whole
            // list of ids.
            parserSecond.deleteCallback = new ListCollector(1, deleteIds);
            parserSecond.parseStream(inputSecond);

            if (add.size() > 0) {
                mergeAnnotations(annotations, add);
            }

            if (modify.size() > 0) {
                mergeAnnotations(annotations, modify);
            }

            removeMatching(annotations, deleteIds);

            return annotations;
        } catch (Exception ex) {
            ex.getMessage();
        }
        return null;
    }

    /**
     * Names are compared with equals, and the iterator's remove keeps the loop valid while the
     * list shrinks.
     */
    public static void removeMatching(ArrayList<Annotation> annotations, ArrayList<String> deleteIds) {
        for (Iterator<Annotation> i = annotations.iterator(); i.hasNext();) {
            if (deleteIds.contains(i.next().name)) {
                i.remove();
            }
        }
    }

    /**
     * The last value put for a given name wins.
     */
    public static HashMap toMap(ArrayList<FieldData> fieldData) {
        HashMap formFields = new HashMap();
        for (FieldData pair : fieldData) {
            formFields.put(pair.name, pair.value);
        }
        return formFields;
    }

    public static ArrayList parseFields(String xmlFdf, String xml) {
        try {
            ByteArrayInputStream input = new ByteArrayInputStream(xmlFdf.getBytes(Charset.forName("UTF-8")));
            ByteArrayInputStream inputSecond = new ByteArrayInputStream(xml.getBytes(Charset.forName("UTF-8")));

            ArrayList<FieldData> fieldData = new ArrayList<>();
            AnnotationXmlParser parser = new AnnotationXmlParser();
            parser.fieldCallback = new ItemCollector(1, fieldData);
            parser.parseStream(input);

            ArrayList<FieldData> mergeData = new ArrayList<>();
            AnnotationXmlParser parserSecond = new AnnotationXmlParser();
            parserSecond.fieldCallback = new app.dispatch.ListCollector(2, mergeData);
            parserSecond.parseStream(inputSecond);

            if (mergeData.size() > 0) {
                mergeFields(fieldData, mergeData);
            }

            return fieldData;
        } catch (Exception ex) {
            ex.getMessage();
        }

        return null;
    }

    /**
     * Matching uses Annotation.equals. A match is replaced in place, then the first equal entry is
     * removed and the item appended, so it moves to the end: base [A, B] with change A' equal to A
     * becomes [B, A']. Unmatched items are appended.
     */
    public static void mergeAnnotations(ArrayList<Annotation> annotations, ArrayList<Annotation> mergeAnnotations) {
        for (Annotation item : mergeAnnotations) {
            int index = annotations.indexOf(item);
            if (index != -1) {
                annotations.remove(index);
                annotations.add(index, item);
            }

            if (annotations.contains(item)) {
                annotations.remove(item);
            }

            annotations.add(item);
        }
    }

    /**
     * A field equal to an existing one is replaced at its index and also appended, so it then
     * appears twice until toMap collapses it by name; unmatched fields are appended.
     */
    public static void mergeFields(ArrayList<FieldData> fieldData, ArrayList<FieldData> fieldDataMerge) {
        for (FieldData field : fieldDataMerge) {
            int index = fieldData.indexOf(field);
            if (index != -1) {
                fieldData.remove(index);
                fieldData.add(index, field);
            }

            fieldData.add(field);
        }
    }
}
