// Stands in for the app's backend server (stubs/stubserver): a new document registered from the device. The body is
// the app's upload request (the register fields under their create names, as the project's documentFields name them
// in "createIdentifier": DocumentNumber, Title, Revision, DocumentTypeId, DocumentStatusId, Discipline; the select
// fields as the id of a value of the metadata answer; FileName and the file as base64 in fileString). The new record
// joins the project's records.documents, so the register's search lists it; the answer is the app's
// DocumentRegisterResponse ({documentId}).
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
        router.add("POST", "/mobile/rest/projects/{projectId}/documents", this::create);
    }

    /** POST .../projects/{projectId}/documents: a new document in the register from the body's fields and file. */
    private Http.Reply create(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        JsonObject body = call.json();
        JsonObject record = new JsonObject();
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
        String fileName = str(body, "FileName");
        String file = str(body, "fileString");
        byte[] bytes = file == null ? new byte[0] : Base64.getMimeDecoder().decode(file);
        String documentId;
        synchronized (state) {
            documentId = String.valueOf(nextId(project));
            record.addProperty("documentId", documentId);
            record.addProperty("trackingId", documentId);
            record.addProperty("fileName", fileName);
            record.addProperty("fileSize", String.valueOf(bytes.length));
            record.addProperty("fileType", fileName != null && fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1) : "");
            record.addProperty("fileContent", Base64.getEncoder().encodeToString(bytes));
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

    /** The value of the select option whose id the app sent; null when the field has no such option. */
    private static String optionValue(JsonArray options, String id) {
        for (JsonElement e : options) {
            if (id.equals(str(e.getAsJsonObject(), "id"))) {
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
