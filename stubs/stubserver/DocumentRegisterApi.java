// Stands in for the app's backend server (stubs/stubserver): a new document registered from the device. The body is
// the app's upload request (the register fields under their create names, as the project's documentFields name them
// in "createIdentifier": DocumentNumber, Title, Revision, DocumentTypeId, DocumentStatusId, Discipline; the select
// fields as the id or the value of an option of the metadata answer; FileName and the file as base64 in fileString). The new record
// joins the project's records.documents, so the register's search lists it; the answer is the app's
// DocumentRegisterResponse ({documentId}). A supersede puts a new revision of a document (or a drawing)
// in its place.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

import static stubserver.State.str;

final class DocumentRegisterApi {
    private final State state;
    private final DrawingApi register;

    DocumentRegisterApi(State state, DrawingApi register) {
        this.state = state;
        this.register = register;
    }

    void register(Http.Router router) {
        router.add("POST", "/mobile/rest/projects/{projectId}/documents", this::create)
                .add("POST", "/mobile/rest/projects/{projectId}/documents/{documentId}/supersede", this::supersede);
    }

    /** POST .../projects/{projectId}/documents: a new document in the register from the body's fields and file. */
    private Http.Reply create(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        JsonObject body = call.json();
        JsonObject record = new JsonObject();
        Http.Reply refused = fields(project, body, record);
        if (refused != null) {
            return refused;
        }
        String documentId;
        synchronized (state) {
            documentId = String.valueOf(nextId(project));
            record.addProperty("documentId", documentId);
            record.addProperty("trackingId", documentId);
            file(body, record);
            record.addProperty("versionNumber", 1);
            record.addProperty("confidential", false);
            record.addProperty("dateModified", java.time.Instant.now().toString());
            JsonObject records = project.getAsJsonObject("records");
            if (!records.has("documents")) {
                records.add("documents", new JsonArray());
            }
            records.getAsJsonArray("documents").add(record);
        }
        JsonObject out = new JsonObject();
        out.addProperty("documentId", documentId);
        return Http.ok(out);
    }

    /**
     * POST .../projects/{projectId}/documents/{documentId}/supersede: a new revision of the document in its place (the
     * same trackingId, a new documentId, the next versionNumber) with the body's fields over the old ones and the
     * body's file (the old file when FileUnchanged is "true"); the answer is SupersedeADocumentResponse
     * ({documentId, properties}).
     */
    private Http.Reply supersede(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        JsonObject body = call.json();
        synchronized (state) {
            // a drawing is a document of the register too: its new revision takes its place among the drawings
            for (String kind : java.util.List.of("documents", "drawings")) {
                JsonArray documents = state.records(project, kind);
                for (int i = 0; i < documents.size(); i++) {
                    JsonObject old = documents.get(i).getAsJsonObject();
                    if (!call.param("documentId").equals(str(old, "documentId"))) {
                        continue;
                    }
                    JsonObject revision = old.deepCopy();
                    Http.Reply refused = fields(project, body, revision);
                    if (refused != null) {
                        return refused;
                    }
                    if (!"true".equals(str(body, "FileUnchanged"))) {
                        file(body, revision);
                    }
                    revision.addProperty("documentId", String.valueOf(nextId(project)));
                    revision.addProperty("versionNumber", (old.has("versionNumber") ? old.get("versionNumber").getAsInt() : 1) + 1);
                    revision.addProperty("dateModified", java.time.Instant.now().toString());
                    documents.set(i, revision);
                    JsonObject out = new JsonObject();
                    out.addProperty("documentId", str(revision, "documentId"));
                    out.add("properties", register.properties(project, revision));
                    return Http.ok(out);
                }
            }
        }
        return Http.error(404, "DOCUMENT_NOT_FOUND", "No document " + call.param("documentId") + ".");
    }

    /**
     * Puts the body's register fields (under their create names; a select field as the id of one of its options) on
     * the record; the reply refusing the request when a select id names no option, else null.
     */
    private Http.Reply fields(JsonObject project, JsonObject body, JsonObject record) {
        for (JsonElement e : State.array(project, "documentFields")) {
            JsonObject field = e.getAsJsonObject();
            String name = str(field, "createIdentifier");
            String value = name == null ? null : str(body, name);
            if (value == null || value.isEmpty()) {
                continue;
            }
            String identifier = str(field, "identifier");
            if (String.valueOf(str(field, "dataType")).endsWith("SELECT")) {
                value = optionValue(register.selectValues(project, identifier), value);
                if (value == null) {
                    return Http.error(400, "INVALID_FIELD_VALUE", "No such " + str(field, "fieldName") + ".");
                }
            }
            record.addProperty(DrawingApi.recordKey(project, identifier), value);
        }
        return null;
    }

    /** Puts the body's file (FileName, and its bytes as base64 in fileString) on the record. */
    private static void file(JsonObject body, JsonObject record) {
        String fileName = str(body, "FileName");
        String file = str(body, "fileString");
        byte[] bytes = file == null ? new byte[0] : Base64.getMimeDecoder().decode(file);
        record.addProperty("fileName", fileName);
        record.addProperty("fileSize", String.valueOf(bytes.length));
        record.addProperty("fileType", fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1) : "");
        record.addProperty("fileContent", Base64.getEncoder().encodeToString(bytes));
    }

    /**
     * The value of the select option whose id the app sent, or the option's value itself (the app sends the type and
     * status by id, other select fields such as Discipline by their value); null when the field has no such option.
     */
    private static String optionValue(JsonArray options, String id) {
        for (JsonElement e : options) {
            if (id.equals(str(e.getAsJsonObject(), "id")) || id.equals(str(e.getAsJsonObject(), "value"))) {
                return str(e.getAsJsonObject(), "value");
            }
        }
        return null;
    }

    /** One above the highest document id of the project's drawing and document records. */
    private long nextId(JsonObject project) {
        long max = 0;
        for (String kind : new String[] {"drawings", "documents"}) {
            for (JsonElement e : state.records(project, kind)) {
                try {
                    max = Math.max(max, Long.parseLong(String.valueOf(str(e.getAsJsonObject(), "documentId"))));
                } catch (NumberFormatException ignored) {
                    // ids that are not numbers take no part
                }
            }
        }
        return max + 1;
    }
}
