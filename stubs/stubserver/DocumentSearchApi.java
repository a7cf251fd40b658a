// Stands in for the app's backend server (stubs/stubserver): the document register's saved searches. The answer is the
// app's DSSServerResponse, four groups ({id, label, type, searches}) of Search records (JSON named as the app's Search:
// searchId, searchName, search_query, sortBy, sortDirection, ...), built for the caller from the project's
// records.documentSearches, whose "group" is user, org, project or standard: the caller's own searches ("owner"), those
// of the caller's organization ("organizationId"), and every project-wide and standard search.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.State.str;

final class DocumentSearchApi {
    private final State state;

    DocumentSearchApi(State state) {
        this.state = state;
    }

    void register(Http.Router router) {
        router.add("GET", "/mobile/rest/projects/{projectId}/documents/savedSearch", this::savedSearches);
    }

    /** GET .../documents/savedSearch: DSSServerResponse, the project's saved document searches the caller may run. */
    private Http.Reply savedSearches(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        JsonObject user = state.users.get(session.userId);
        String organizationId = user == null ? null : str(user, "organizationId");
        JsonArray mine = new JsonArray();
        JsonArray organization = new JsonArray();
        JsonArray projectWide = new JsonArray();
        JsonArray standard = new JsonArray();
        for (JsonElement e : state.records(project, "documentSearches")) {
            JsonObject search = e.getAsJsonObject();
            String group = String.valueOf(str(search, "group"));
            if (group.equals("user") && session.userId.equals(str(search, "owner"))) {
                mine.add(search.deepCopy());
            } else if (group.equals("org") && organizationId != null && organizationId.equals(str(search, "organizationId"))) {
                organization.add(search.deepCopy());
            } else if (group.equals("project")) {
                projectWide.add(search.deepCopy());
            } else if (group.equals("standard")) {
                standard.add(search.deepCopy());
            }
        }
        JsonObject out = new JsonObject();
        out.add("userSearches", group("user", "My Searches", 1, mine));
        out.add("orgWideSearches", group("org", "My Organization’s Searches", 2, organization));
        out.add("projectWideSearches", group("project", "My Project's Searches", 3, projectWide));
        out.add("standardSearches", group("standard", "Standard Searches", 4, standard));
        return Http.ok(out);
    }

    /** A saved-search group as the app reads it (the document and mail saved searches answer the same shape). */
    static JsonObject group(String id, String label, int type, JsonArray searches) {
        JsonObject group = new JsonObject();
        group.addProperty("id", id);
        group.addProperty("label", label);
        group.addProperty("type", type);
        group.add("searches", searches);
        return group;
    }
}
