// Stands in for the app's backend server (stubs/stubserver): the drawing and document register of the local
// replacement server. The search/filter list answers the app's DocumentsListResponse ({documents, totalResults}) from
// the project's records.drawings (is_drawing=true) or records.documents (no is_drawing, or false), each record named
// as the app's DocumentResponse; a record's "drawing" (its download URL) points at this server's file endpoint, which
// sends a PDF made from the record; the preview endpoint renders that PDF's first page as PNG, and the properties
// endpoint lists the record's register fields; the project's register schema (metadata/documents, searchSchema) comes
// from its documentFields and projectFields.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import javax.imageio.ImageIO;

import static stubserver.State.str;

final class DrawingApi {
    /** Records per page when the request names no page_size (the app's drawings list sends none and expects 25). */
    private static final int DEFAULT_PAGE_SIZE = 25;

    private final State state;
    private final StubServer server;

    DrawingApi(State state, StubServer server) {
        this.state = state;
        this.server = server;
    }

    void register(Http.Router router) {
        router.add("POST", "/mobile/rest/projects/{projectId}/documents/search/filter", this::search)
                .add("GET", "/mobile/rest/projects/{projectId}/drawings/{documentId}/file", this::file)
                .add("GET", "/mobile/rest/documents/project/{projectId}/document/{documentId}/preview/{size}", this::preview)
                .add("GET", "/mobile/rest/documents/project/{projectId}/document/{documentId}/properties", this::properties)
                .add("GET", "/mobile/rest/projects/{projectId}/metadata/documents", this::metadata)
                .add("GET", "/mobile/rest/projects/{projectId}/documents/searchSchema", this::projectFieldSchema)
                .add("POST", "/mobile/rest/projects/{projectId}/documents/register/integrity", this::updated);
    }


    /**
     * POST .../documents/search/filter?is_drawing=&search_query=&page_number=&page_size=&sort=&sort_direction=: the
     * records whose number, title or document id holds the search text and that pass the body's filters (passes), sorted by the named field (DESC unless ASC), a page at a
     * time (page_number from 1); totalResults counts all matches. Each record's download URL is this server's, and its
     * properties are its register fields as the properties endpoint lists them (the app asks for its fields in the
     * body's returnFields and stores them with the record).
     */
    private Http.Reply search(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        boolean drawings = "true".equalsIgnoreCase(call.query("is_drawing"));
        String query = call.query("search_query");
        List<JsonObject> matches = new ArrayList<>();
        JsonObject filters = call.text().isBlank() ? new JsonObject() : call.json();
        for (JsonElement e : state.records(project, drawings ? "drawings" : "documents")) {
            JsonObject record = e.getAsJsonObject();
            if (matches(record, query) && passes(project, record, filters)) {
                matches.add(record);
            }
        }
        String sort = call.query("sort");
        if (sort != null && !sort.isBlank()) {
            String key = recordKey(project, sort);
            Comparator<JsonObject> order = Comparator.comparing(r -> String.valueOf(str(r, key)));
            matches.sort("ASC".equalsIgnoreCase(call.query("sort_direction")) ? order : order.reversed());
        }
        int pageSize = Math.max(1, parseInt(call.query("page_size"), DEFAULT_PAGE_SIZE));
        int page = Math.max(1, parseInt(call.query("page_number"), 1));
        JsonArray documents = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(matches.size(), page * pageSize); i++) {
            JsonObject document = matches.get(i).deepCopy();
            document.addProperty("projectId", str(project, "projectId"));
            document.addProperty("drawing", server.baseUrl() + "/mobile/rest/projects/" + str(project, "projectId")
                    + "/drawings/" + str(document, "documentId") + "/file");
            document.add("properties", properties(project, document));
            documents.add(document);
        }
        JsonObject out = new JsonObject();
        out.add("documents", documents);
        out.addProperty("totalResults", matches.size());
        return Http.ok(out);
    }

    /**
     * POST .../documents/register/integrity (DrawingUpdateRequestBody {documents: [{trackingId, documentId}]}): the
     * DocumentsListResponse of the project's current drawing and document records whose tracking id the body names
     * with another document id, i.e. the asked documents that have a newer revision on the server.
     */
    private Http.Reply updated(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        JsonArray documents = new JsonArray();
        for (JsonElement asked : State.array(call.json(), "documents")) {
            String trackingId = str(asked.getAsJsonObject(), "trackingId");
            for (String kind : List.of("drawings", "documents")) {
                for (JsonElement e : state.records(project, kind)) {
                    JsonObject record = e.getAsJsonObject();
                    if (trackingId != null && trackingId.equals(str(record, "trackingId"))
                            && !String.valueOf(str(record, "documentId")).equals(str(asked.getAsJsonObject(), "documentId"))) {
                        JsonObject document = record.deepCopy();
                        document.addProperty("projectId", str(project, "projectId"));
                        documents.add(document);
                    }
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("documents", documents);
        out.addProperty("totalResults", documents.size());
        return Http.ok(out);
    }

    /**
     * Whether the record passes the body's filters: each body entry named as one of the project's select fields
     * (documentFields, *SELECT) holds the chosen options comma-joined, each an option id of that field's select
     * values (as the metadata lists them) or the value itself; the record's field must hold one of them.
     */
    private boolean passes(JsonObject project, JsonObject record, JsonObject filters) {
        for (JsonElement e : State.array(project, "documentFields")) {
            String identifier = str(e.getAsJsonObject(), "identifier");
            if (!String.valueOf(str(e.getAsJsonObject(), "dataType")).endsWith("SELECT") || !filters.has(identifier)
                    || !filters.get(identifier).isJsonPrimitive() || filters.get(identifier).getAsString().isBlank()) {
                continue;
            }
            Set<String> chosen = new LinkedHashSet<>();
            JsonArray options = selectValues(project, identifier);
            for (String token : filters.get(identifier).getAsString().split(",")) {
                chosen.add(token.trim());
                for (JsonElement option : options) {
                    if (token.trim().equals(str(option.getAsJsonObject(), "id"))) {
                        chosen.add(str(option.getAsJsonObject(), "value"));
                    }
                }
            }
            if (!chosen.contains(str(record, recordKey(project, identifier)))) {
                return false;
            }
        }
        return true;
    }

    /**
     * The record key that holds a register field: the field's "field" in documentFields where the records name it
     * otherwise than the register's identifier (docno: documentNumber), else the identifier itself.
     */
    static String recordKey(JsonObject project, String identifier) {
        for (JsonElement e : State.array(project, "documentFields")) {
            if (identifier.equals(str(e.getAsJsonObject(), "identifier"))) {
                String field = str(e.getAsJsonObject(), "field");
                return field != null ? field : identifier;
            }
        }
        return identifier;
    }

    /** GET .../drawings/{documentId}/file: the record's file, a one-page PDF with its number, revision and title. */
    private Http.Reply file(Http.Call call) throws IOException {
        JsonObject record = record(call);
        return new Http.Reply(200, "application/pdf", pdf(record))
                .header("Content-Disposition", "attachment; filename=\"" + str(record, "fileName") + "\"");
    }

    /** GET /mobile/rest/documents/project/{projectId}/document/{documentId}/preview/{small|medium|large}: the file's first page as PNG. */
    private Http.Reply preview(Http.Call call) throws IOException {
        JsonObject record = record(call);
        float scale = "small".equals(call.param("size")) ? 0.25f : "medium".equals(call.param("size")) ? 0.5f : 1f;
        try (PDDocument pdf = PDDocument.load(pdf(record)); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            BufferedImage image = new PDFRenderer(pdf).renderImage(0, scale);
            ImageIO.write(image, "png", out);
            return new Http.Reply(200, "image/png", out.toByteArray());
        }
    }

    /**
     * GET /mobile/rest/documents/project/{projectId}/document/{documentId}/properties: DocumentPropertiesForAttachment,
     * the record's register fields as {identifier, label, title, value, dataType, order} in a fixed order.
     */
    private Http.Reply properties(Http.Call call) {
        JsonObject record = record(call);
        JsonObject out = new JsonObject();
        out.addProperty("documentId", str(record, "documentId"));
        out.add("drawingProperties", properties(ProjectApi.project(state, call, AuthApi.requireAccess(state, call)), record));
        return Http.ok(out);
    }

    /**
     * The record's register fields; a field of the project's documentFields also carries its createIdentifier (the
     * name the upload and supersede requests send it under) and, for a select field, the id of its value's option.
     */
    JsonArray properties(JsonObject project, JsonObject record) {
        JsonArray properties = new JsonArray();
        String[][] fields = {{"documentNumber", "Document No"}, {"revision", "Revision"}, {"title", "Title"},
                {"discipline", "Discipline"}, {"documentStatus", "Status"}, {"documentType", "Type"},
                {"fileName", "File name"}, {"fileSize", "File size"}};
        for (String[] field : fields) {
            if (str(record, field[0]) == null) {
                continue;
            }
            JsonObject property = new JsonObject();
            property.addProperty("identifier", field[0]);
            property.addProperty("label", field[1]);
            property.addProperty("title", field[1]);
            property.addProperty("value", str(record, field[0]));
            property.addProperty("dataType", "STRING");
            property.addProperty("order", properties.size() + 1);
            for (JsonElement e : State.array(project, "documentFields")) {
                JsonObject f = e.getAsJsonObject();
                if (field[0].equals(recordKey(project, str(f, "identifier"))) && str(f, "createIdentifier") != null) {
                    property.addProperty("createIdentifier", str(f, "createIdentifier"));
                    for (JsonElement o : String.valueOf(str(f, "dataType")).endsWith("SELECT") ? selectValues(project, str(f, "identifier")) : new JsonArray()) {
                        if (str(record, field[0]).equals(str(o.getAsJsonObject(), "value"))) {
                            property.addProperty("id", str(o.getAsJsonObject(), "id"));
                        }
                    }
                }
            }
            properties.add(property);
        }
        return properties;
    }

    /**
     * GET /mobile/rest/projects/{projectId}/metadata/documents: DocumentMetaDataResponse, the project's register fields
     * (its documentFields) as the search and create schemas (a create field under its createIdentifier, the name the
     * upload request sends it under); a select field's values are the distinct values its
     * records hold.
     */
    private Http.Reply metadata(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        JsonObject search = new JsonObject();
        JsonObject create = new JsonObject();
        for (String key : List.of("singleValueFields", "multiValueFields")) {
            search.add(key, new JsonArray());
            create.add(key, new JsonArray());
        }
        for (JsonElement e : State.array(project, "documentFields")) {
            JsonObject field = e.getAsJsonObject();
            boolean select = String.valueOf(str(field, "dataType")).endsWith("SELECT");
            JsonObject searchField = new JsonObject();
            JsonObject createField = new JsonObject();
            for (String key : List.of("fieldName", "identifier", "dataType")) {
                searchField.addProperty(key, str(field, key));
                createField.addProperty(key, str(field, key));
            }
            if (str(field, "createIdentifier") != null) {
                createField.addProperty("identifier", str(field, "createIdentifier"));
            }
            searchField.addProperty("searchable", State.bool(field, "searchable", true));
            searchField.addProperty("sortable", State.bool(field, "sortable", false));
            createField.addProperty("mandatory", State.bool(field, "mandatory", false));
            if (select) {
                JsonArray values = selectValues(project, str(field, "identifier"));
                searchField.add("selectValues", values);
                createField.add("selectValues", values.deepCopy());
            }
            search.getAsJsonArray(select ? "multiValueFields" : "singleValueFields").add(searchField);
            create.getAsJsonArray(select ? "multiValueFields" : "singleValueFields").add(createField);
        }
        JsonObject out = new JsonObject();
        out.addProperty("projectId", str(project, "projectId"));
        out.addProperty("projectName", str(project, "projectName"));
        out.addProperty("autoNumberingEnabled", false);
        out.add("searchSchema", search);
        out.add("createSchema", create);
        return Http.ok(out);
    }

    /** The distinct values of a field over the project's drawing and document records, as {id, value} (id: the value's number in that order, from 1; the app reads it as a number). */
    JsonArray selectValues(JsonObject project, String identifier) {
        Set<String> seen = new LinkedHashSet<>();
        for (String kind : List.of("drawings", "documents")) {
            for (JsonElement e : state.records(project, kind)) {
                String value = str(e.getAsJsonObject(), recordKey(project, identifier));
                if (value != null) {
                    seen.add(value);
                }
            }
        }
        JsonArray values = new JsonArray();
        for (String value : seen) {
            JsonObject option = new JsonObject();
            option.addProperty("id", values.size() + 1);
            option.addProperty("value", value);
            values.add(option);
        }
        return values;
    }

    /**
     * GET /mobile/rest/projects/{projectId}/documents/searchSchema: DocumentProjectFieldSearchSchema, the project's
     * custom project fields (projectFields of the data file; none in the seed data).
     */
    private Http.Reply projectFieldSchema(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        JsonArray fields = new JsonArray();
        for (JsonElement e : State.array(project, "projectFields")) {
            JsonObject field = e.getAsJsonObject().deepCopy();
            field.addProperty("projectId", str(project, "projectId"));
            fields.add(field);
        }
        JsonObject out = new JsonObject();
        out.addProperty("projectId", str(project, "projectId"));
        out.add("projectFieldSearchSchema", fields);
        return Http.ok(out);
    }

    /** The drawing or document record of the path's documentId in the caller's project; 404 when there is none. */
    private JsonObject record(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        for (String kind : List.of("drawings", "documents")) {
            for (JsonElement e : state.records(project, kind)) {
                if (call.param("documentId").equals(str(e.getAsJsonObject(), "documentId"))) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw Http.fail(404, "DOCUMENT_NOT_FOUND", "No document " + call.param("documentId") + ".");
    }

    /** A one-page PDF that reads the record's number, revision and title. */
    static byte[] pdf(JsonObject record) throws IOException {
        try (PDDocument pdf = new PDDocument(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            PDPage page = new PDPage();
            pdf.addPage(page);
            try (PDPageContentStream text = new PDPageContentStream(pdf, page)) {
                text.beginText();
                text.setFont(PDType1Font.HELVETICA, 14);
                text.newLineAtOffset(72, 720);
                text.showText(str(record, "documentNumber") + " rev " + str(record, "revision") + ": " + str(record, "title"));
                text.endText();
            }
            pdf.save(out);
            return out.toByteArray();
        }
    }

    private static boolean matches(JsonObject record, String query) {
        if (query == null || query.isBlank()) {
            return true;
        }
        String q = query.trim().toLowerCase(Locale.ROOT);
        for (String key : List.of("documentNumber", "title", "documentId")) {
            String value = str(record, key);
            if (value != null && value.toLowerCase(Locale.ROOT).contains(q)) {
                return true;
            }
        }
        return false;
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
