// Stands in for the app's backend server (stubs/stubserver): the building models (BIM) of a project of the local
// replacement server, read from the project's records.models for a member of it whose project is enabled for BIM.
// The model service sits outside /mobile, so the app's AuthInterceptor sends the raw client token there. JSON names
// are those of the app's ModelResponse (data.models.model).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.State.bool;

final class ModelApi {
    private final State state;

    ModelApi(State state) {
        this.state = state;
    }

    void register(Http.Router router) {
        router.add("GET", "/bim/api/projects/{projectId}/combinedModels", this::combinedModels);
    }

    /**
     * GET /bim/api/projects/{projectId}/combinedModels: the project's models (a JSON array of ModelResponse); 404
     * without the project, 403 for a non-member or a project not enabled for BIM.
     */
    private Http.Reply combinedModels(Http.Call call) {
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
        JsonArray out = new JsonArray();
        for (JsonElement model : state.records(project, "models")) {
            out.add(model.deepCopy());
        }
        return Http.ok(out);
    }
}
