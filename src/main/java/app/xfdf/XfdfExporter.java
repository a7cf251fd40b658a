/*
 * The caller sets the public fields, then toXml() assembles an element tree rooted at xfdf and
 * serializes it to a string with the platform XmlSerializer. The children always appear in this
 * order: fields, the optional annots list, add, modify, delete.
 */
package app.xfdf;

import android.util.Xml;

import model.Annotation;

import java.io.IOException;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * Builds an XFDF document from form fields and annotation changes.
 */
public final class XfdfExporter {

    public List<Annotation> addAnnotations;
    public Map<String, String> formFields;
    public List<Annotation> modifyAnnotations;
    public Map<String, Integer> deleteIds;
    public List<Annotation> annotations;

    public final String toXml() throws IOException {
        XmlSerializer serializer = Xml.newSerializer();
        StringWriter stringWriter = new StringWriter();
        serializer.setOutput(stringWriter);
        // Boolean.FALSE writes standalone="no" into the XML declaration.
        serializer.startDocument("UTF-8", Boolean.FALSE);
        HashMap<String, String> atts = new HashMap(2);
        atts.put("xmlns", "http://ns.adobe.com/xfdf/");
        atts.put("xml:space", "preserve");
        XfdfTagElement el = new XfdfTagElement("xfdf", atts);
        // The fields element is always written, and is empty when formFields is null.
        el.addChild(new InkOrFieldsElement(formFields));
        // The annots list appears only when set. add, modify and delete are always written, empty
        // when their sources are null.
        if (annotations != null) {
            el.addChild(new AnnotationListElement("annots", annotations));
        }
        el.addChild(new AnnotationListElement("add", addAnnotations));
        el.addChild(new AnnotationListElement("modify", modifyAnnotations));
        el.addChild(new DeleteElement(deleteIds));
        // The whole tree is written in one pass. endDocument and flush must run before the
        // writer's contents are read, or the output may be incomplete.
        el.write(serializer);
        serializer.endDocument();
        serializer.flush();
        return stringWriter.toString();
    }
}
