// Stands in for the commercial PDF SDK (not served): the XFDF text of an FDFDoc, written and read with the
// platform's XML parser. Annotations carry their page, rectangle, name, colours, border width, opacity, flags,
// author, subject, dates, contents, and their ink strokes, line ends or vertices.
package com.soldebex.fdf;

import com.soldebex.pdf.Annot;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSFloat;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSNumber;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

final class Xfdf {
    static final String NS = "http://ns.adobe.com/xfdf/";
    private static final String[] TEXT_KEYS = {"title", "T", "subject", "Subj", "date", "M", "creationdate",
            "CreationDate"};

    private Xfdf() {
    }

    static String write(FDFDoc fdf) {
        try {
            Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = xml.createElementNS(NS, "xfdf");
            root.setAttribute("xml:space", "preserve");
            xml.appendChild(root);
            if (!fdf.fields.isEmpty()) {
                Element fields = child(root, "fields");
                fdf.fields.forEach((name, value) -> {
                    Element field = child(fields, "field");
                    field.setAttribute("name", name);
                    child(field, "value").setTextContent(value);
                });
            }
            if (fdf.command) {
                annots(child(root, "add"), fdf.added);
                annots(child(root, "modify"), fdf.modified);
                Element delete = child(root, "delete");
                for (FDFDoc.Entry entry : fdf.deleted) {
                    Element id = child(delete, "id");
                    id.setAttribute("page", String.valueOf(entry.page));
                    id.setTextContent(entry.name);
                }
            } else if (!fdf.added.isEmpty()) {
                annots(child(root, "annots"), fdf.added);
            }
            StringWriter out = new StringWriter();
            javax.xml.transform.Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.transform(new DOMSource(xml), new StreamResult(out));
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException("XFDF could not be written", e);
        }
    }

    private static Element child(Element parent, String name) {
        Element element = parent.getOwnerDocument().createElementNS(NS, name);
        parent.appendChild(element);
        return element;
    }

    private static void annots(Element parent, List<FDFDoc.Entry> entries) {
        for (FDFDoc.Entry entry : entries) {
            COSDictionary d = entry.annot;
            Element e = child(parent, d.getNameAsString(COSName.SUBTYPE).toLowerCase(Locale.ROOT));
            e.setAttribute("page", String.valueOf(entry.page));
            if (entry.name != null) {
                e.setAttribute("name", entry.name);
            }
            putNumbers(e, "rect", d.getDictionaryObject(COSName.RECT), ",");
            putColor(e, "color", d.getDictionaryObject(COSName.C));
            putColor(e, "interior-color", d.getDictionaryObject(COSName.IC));
            COSBase bs = d.getDictionaryObject(COSName.BS);
            if (bs instanceof COSDictionary && ((COSDictionary) bs).containsKey(COSName.W)) {
                e.setAttribute("width", num(((COSDictionary) bs).getFloat(COSName.W)));
            }
            if (d.containsKey(COSName.CA)) {
                e.setAttribute("opacity", num(d.getFloat(COSName.CA)));
            }
            if (d.containsKey(COSName.F)) {
                e.setAttribute("flags", flagNames(d.getInt(COSName.F)));
            }
            for (int i = 0; i < TEXT_KEYS.length; i += 2) {
                String value = d.getString(TEXT_KEYS[i + 1]);
                if (value != null) {
                    e.setAttribute(TEXT_KEYS[i], value);
                }
            }
            COSBase line = d.getDictionaryObject(COSName.L);
            if (line instanceof COSArray && ((COSArray) line).size() == 4) {
                float[] l = ((COSArray) line).toFloatArray();
                e.setAttribute("start", num(l[0]) + "," + num(l[1]));
                e.setAttribute("end", num(l[2]) + "," + num(l[3]));
            }
            putNumbers(e, "coords", d.getDictionaryObject(COSName.QUADPOINTS), ",");
            if (d.getString(COSName.CONTENTS) != null) {
                child(e, "contents").setTextContent(d.getString(COSName.CONTENTS));
            }
            COSBase vertices = d.getDictionaryObject(COSName.VERTICES);
            if (vertices instanceof COSArray) {
                child(e, "vertices").setTextContent(points((COSArray) vertices));
            }
            COSBase ink = d.getDictionaryObject(COSName.INKLIST);
            if (ink instanceof COSArray) {
                Element list = child(e, "inklist");
                for (COSBase stroke : (COSArray) ink) {
                    child(list, "gesture").setTextContent(points((COSArray) stroke));
                }
            }
        }
    }

    /** Annotation flags by bit, as XFDF names them. */
    private static final String[] FLAGS = {"invisible", "hidden", "print", "nozoom", "norotate", "noview", "readonly",
            "locked", "togglenoview", "lockedcontents"};

    private static String flagNames(int bits) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < FLAGS.length; i++) {
            if ((bits & (1 << i)) != 0) {
                names.append(names.length() == 0 ? "" : ",").append(FLAGS[i]);
            }
        }
        return names.toString();
    }

    /** The bits of flag names (or of a number). */
    private static int flagBits(String text) {
        int bits = 0;
        for (String name : text.split(",")) {
            String flag = name.trim().toLowerCase(Locale.ROOT);
            if (flag.matches("\\d+")) {
                bits |= Integer.parseInt(flag);
            }
            for (int i = 0; i < FLAGS.length; i++) {
                if (FLAGS[i].equals(flag)) {
                    bits |= 1 << i;
                }
            }
        }
        return bits;
    }

    private static String num(float value) {
        return value == (long) value ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static void putNumbers(Element e, String attribute, COSBase array, String separator) {
        if (array instanceof COSArray) {
            StringBuilder text = new StringBuilder();
            for (float value : ((COSArray) array).toFloatArray()) {
                text.append(text.length() == 0 ? "" : separator).append(num(value));
            }
            e.setAttribute(attribute, text.toString());
        }
    }

    private static void putColor(Element e, String attribute, COSBase array) {
        if (array instanceof COSArray && ((COSArray) array).size() == 3) {
            float[] rgb = ((COSArray) array).toFloatArray();
            e.setAttribute(attribute, String.format(Locale.ROOT, "#%02X%02X%02X", Math.round(rgb[0] * 255),
                    Math.round(rgb[1] * 255), Math.round(rgb[2] * 255)));
        }
    }

    private static String points(COSArray array) {
        StringBuilder text = new StringBuilder();
        float[] values = array.toFloatArray();
        for (int i = 0; i + 1 < values.length; i += 2) {
            text.append(i == 0 ? "" : ";").append(num(values[i])).append(',').append(num(values[i + 1]));
        }
        return text.toString();
    }

    static FDFDoc read(String text) {
        FDFDoc fdf = new FDFDoc();
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(text)))
                    .getDocumentElement();
            // XFDF nests field elements and builds each full field name by joining the partial
            // names with dots. Here, getElementsByTagNameNS finds fields at any depth, so each
            // nested field is stored under its own partial name instead. A parent field with no
            // value of its own takes the first value found among its descendants. Where a field
            // has several value elements, which XFDF allows, only the first is kept.
            for (Element field : elements(root, "field")) {
                List<Element> values = elements(field, "value");
                fdf.fields.put(field.getAttribute("name"), values.isEmpty() ? "" : values.get(0).getTextContent());
            }
            for (Element list : elements(root, "annots")) {
                fdf.added.addAll(annots(list));
            }
            for (Element list : elements(root, "add")) {
                fdf.added.addAll(annots(list));
            }
            for (Element list : elements(root, "modify")) {
                fdf.modified.addAll(annots(list));
            }
            for (Element list : elements(root, "delete")) {
                for (Element id : elements(list, "id")) {
                    fdf.deleted.add(new FDFDoc.Entry(page(id), null,
                            id.getTextContent()));
                }
            }
            return fdf;
        } catch (Exception e) {
            throw new IllegalArgumentException("Not XFDF", e);
        }
    }

    private static List<Element> elements(Element parent, String name) {
        List<Element> list = new ArrayList<>();
        NodeList nodes = parent.getElementsByTagNameNS("*", name);
        for (int i = 0; i < nodes.getLength(); i++) {
            list.add((Element) nodes.item(i));
        }
        return list;
    }

    private static List<FDFDoc.Entry> annots(Element list) {
        List<FDFDoc.Entry> entries = new ArrayList<>();
        for (Node node = list.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (!(node instanceof Element)) {
                continue;
            }
            Element e = (Element) node;
            String subtype = null;
            for (String type : Annot.TYPES) {
                if (type.equalsIgnoreCase(e.getLocalName())) {
                    subtype = type;
                }
            }
            if (subtype == null) {
                continue;
            }
            COSDictionary d = new COSDictionary();
            d.setItem(COSName.TYPE, COSName.ANNOT);
            d.setName(COSName.SUBTYPE, subtype);
            String name = e.hasAttribute("name") ? e.getAttribute("name") : null;
            if (name != null) {
                d.setString(COSName.NM, name);
            }
            putArray(d, COSName.RECT, e.getAttribute("rect"));
            putArray(d, COSName.QUADPOINTS, e.getAttribute("coords"));
            getColor(d, COSName.C, e.getAttribute("color"));
            getColor(d, COSName.IC, e.getAttribute("interior-color"));
            if (e.hasAttribute("width")) {
                COSDictionary bs = new COSDictionary();
                bs.setFloat(COSName.W, Float.parseFloat(e.getAttribute("width")));
                d.setItem(COSName.BS, bs);
            }
            if (e.hasAttribute("opacity")) {
                d.setFloat(COSName.CA, Float.parseFloat(e.getAttribute("opacity")));
            }
            if (e.hasAttribute("flags")) {
                d.setInt(COSName.F, flagBits(e.getAttribute("flags")));
            }
            for (int i = 0; i < TEXT_KEYS.length; i += 2) {
                if (e.hasAttribute(TEXT_KEYS[i])) {
                    d.setString(TEXT_KEYS[i + 1], e.getAttribute(TEXT_KEYS[i]));
                }
            }
            if (e.hasAttribute("start") && e.hasAttribute("end")) {
                putArray(d, COSName.L, e.getAttribute("start") + "," + e.getAttribute("end"));
            }
            for (Element contents : elements(e, "contents")) {
                d.setString(COSName.CONTENTS, contents.getTextContent());
            }
            for (Element vertices : elements(e, "vertices")) {
                putArray(d, COSName.VERTICES, vertices.getTextContent().replace(';', ','));
            }
            List<Element> gestures = elements(e, "gesture");
            if (!gestures.isEmpty()) {
                COSArray ink = new COSArray();
                for (Element gesture : gestures) {
                    ink.add(numbers(gesture.getTextContent().replace(';', ',')));
                }
                d.setItem(COSName.INKLIST, ink);
            }
            entries.add(new FDFDoc.Entry(page(e), d, name));
        }
        return entries;
    }

    /** The page (from 0) an element names; 0 when it names none. */
    private static int page(Element e) {
        String page = e.getAttribute("page").trim();
        return page.isEmpty() ? 0 : Integer.parseInt(page);
    }

    private static COSArray numbers(String text) {
        COSArray array = new COSArray();
        for (String part : text.split(",")) {
            if (!part.trim().isEmpty()) {
                array.add(new COSFloat(Float.parseFloat(part.trim())));
            }
        }
        return array;
    }

    private static void putArray(COSDictionary d, COSName key, String text) {
        if (text != null && !text.isEmpty()) {
            d.setItem(key, numbers(text));
        }
    }

    private static void getColor(COSDictionary d, COSName key, String text) {
        if (text != null && text.length() == 7 && text.charAt(0) == '#') {
            COSArray rgb = new COSArray();
            for (int i = 1; i < 7; i += 2) {
                rgb.add(new COSFloat(Integer.parseInt(text.substring(i, i + 2), 16) / 255f));
            }
            d.setItem(key, rgb);
        }
    }
}
