// Stands in for the app's backend server (stubs/stubserver): the building models (BIM) of a project of the local
// replacement server, read from the project's records.models for a member of it whose project is enabled for BIM.
// The model service sits outside /mobile, so the app's AuthInterceptor sends the raw client token there. JSON names
// are those of the app's ModelResponse (data.models.model).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import static stubserver.State.bool;
import static stubserver.State.str;

final class ModelApi {
    private final State state;

    ModelApi(State state) {
        this.state = state;
    }

    void register(Http.Router router) {
        router.add("GET", "/bim/api/projects/{projectId}/combinedModels", this::combinedModels);
        router.add("GET", "/bim/api/projects/{projectId}/models/{modelId}/revisions/{revisionId}/geometryStream/v0", this::geometry);
        router.add("GET", "/bim/api/projects/{projectId}/models/{modelId}/revisions/{revisionId}/properties/v0", this::properties);
        router.add("GET", "/bim/api/projects/{projectId}/models/{modelId}/placement", this::placement);
        router.add("GET", "/bim/api/projects/{projectId}/linked/documents/search", this::linkedDocuments);
    }

    /**
     * GET /bim/api/projects/{projectId}/combinedModels: the project's models (a JSON array of ModelResponse); 404
     * without the project, 403 for a non-member or a project not enabled for BIM (as every model endpoint).
     */
    private Http.Reply combinedModels(Http.Call call) {
        JsonArray out = new JsonArray();
        for (JsonElement model : state.records(project(call), "models")) {
            out.add(model.deepCopy());
        }
        return Http.ok(out);
    }

    /**
     * GET .../models/{modelId}/revisions/{revisionId}/geometryStream/v0: the revision's geometry as the record keeps it;
     * 404 when the record has none.
     */
    private Http.Reply geometry(Http.Call call) {
        return new Http.Reply(200, "application/octet-stream", str(file(call, "geometry"), "geometry").getBytes(StandardCharsets.UTF_8));
    }

    /** GET .../models/{modelId}/revisions/{revisionId}/properties/v0: the revision's object properties (JSON); 404 without. */
    private Http.Reply properties(Http.Call call) {
        return Http.ok(file(call, "properties").get("properties"));
    }

    /** The model of the asked revision, when its record holds the file (geometry or properties); else 404. */
    private JsonObject file(Http.Call call, String kind) {
        JsonObject model = revision(call);
        if (!model.has(kind)) {
            throw Http.fail(404, "FILE_NOT_FOUND", "The revision has no " + kind + ".");
        }
        return model;
    }

    /** GET .../models/{modelId}/placement: the model's placement (ModelPlacementResponse). */
    private Http.Reply placement(Http.Call call) {
        return Http.ok(model(call).get("placement"));
    }

    /**
     * GET /bim/api/projects/{projectId}/linked/documents/search?objectIds=G1,S1: the project's documents linked to those
     * model objects (each model's {@code links}: objectId and documentId of a record of the project's documents), as
     * ModelLinkedDocumentsResponse ({@code documentProperties}); none without objectIds.
     */
    private Http.Reply linkedDocuments(Http.Call call) {
        JsonObject project = project(call);
        String ids = call.query("objectIds");
        java.util.List<String> objectIds = ids == null ? java.util.List.of() : java.util.Arrays.asList(ids.split(","));
        JsonArray out = new JsonArray();
        for (JsonElement model : state.records(project, "models")) {
            for (JsonElement link : State.array(model.getAsJsonObject(), "links")) {
                if (!objectIds.contains(str(link.getAsJsonObject(), "objectId"))) {
                    continue;
                }
                for (JsonElement document : state.records(project, "documents")) {
                    JsonObject d = document.getAsJsonObject();
                    if (java.util.Objects.equals(str(d, "documentId"), str(link.getAsJsonObject(), "documentId"))) {
                        JsonObject properties = new JsonObject();
                        properties.addProperty("id", str(d, "documentId"));
                        properties.addProperty("trackingid", str(d, "trackingId"));
                        properties.addProperty("documentNumber", str(d, "documentNumber"));
                        properties.addProperty("title", str(d, "title"));
                        properties.addProperty("revision", str(d, "revision"));
                        properties.addProperty("versionNumber", str(d, "versionNumber"));
                        properties.addProperty("filename", str(d, "fileName"));
                        properties.addProperty("documentStatus", str(d, "documentStatus"));
                        properties.addProperty("documentType", str(d, "documentType"));
                        properties.addProperty("dateModified", str(d, "dateModified"));
                        JsonObject linked = new JsonObject();
                        linked.add("documentProperties", properties);
                        out.add(linked);
                    }
                }
            }
        }
        return Http.ok(out);
    }

    /** The model's current revision; 404 for any other revision (the server keeps only the current one's files). */
    private JsonObject model(Http.Call call) {
        for (JsonElement model : state.records(project(call), "models")) {
            if (call.param("modelId").equals(str(model.getAsJsonObject(), "id"))) {
                return model.getAsJsonObject();
            }
        }
        throw Http.fail(404, "MODEL_NOT_FOUND", "No model " + call.param("modelId") + ".");
    }

    private JsonObject revision(Http.Call call) {
        JsonObject model = model(call);
        if (!call.param("revisionId").equals(str(model, "currentRevision"))) {
            throw Http.fail(404, "REVISION_NOT_FOUND", "No revision " + call.param("revisionId") + ".");
        }
        return model;
    }

    private JsonObject project(Http.Call call) {
        State.Session session = AuthApi.requireClientToken(state, call);
        JsonObject project = state.projects.get(call.param("projectId"));
        if (project == null) {
            throw Http.fail(404, "PROJECT_NOT_FOUND", "No project " + call.param("projectId") + ".");
        }
        if (state.membership(project, session.userId) == null) {
            throw Http.fail(403, "PROJECT_ACCESS_DENIED", "You are not a member of this project.");
        }
        if (!bool(state.permissions(project, session.userId), "enabledForBim", false)) {
            throw Http.fail(403, "BIM_NOT_ENABLED", "Models are not enabled for this project.");
        }
        return project;
    }
}
