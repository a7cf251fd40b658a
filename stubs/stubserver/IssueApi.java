// Stands in for the app's backend server (stubs/stubserver): the issues of a project of the local replacement server,
// read from the project's records.issues for a member of the project. JSON names are those of the app's IssueList and
// Issue (data.issues.issuesmodel): an issue record is sent with its area's and type's names and its assignee filled in.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import static stubserver.State.array;
import static stubserver.State.str;

final class IssueApi {
    /** Issues on one page of the list (page_number counts from 1). */
    private static final int PAGE_SIZE = 25;

    private final State state;

    IssueApi(State state) {
        this.state = state;
    }

    void register(Http.Router router) {
        // the app sends an empty area segment while no location is selected: the whole project
        router.add("GET", "/mobile/rest/issues/{projectId}", this::list)
                .add("GET", "/mobile/rest/issues/{projectId}/{areaId}", this::list)
                .add("GET", "/mobile/rest/issues/{projectId}/{areaId}/{issueId}", this::one);
    }

    /** The project of the path, for a member of it: 404 when there is none, 403 when the caller is no member. */
    private JsonObject project(Http.Call call, State.Session session) {
        JsonObject project = state.projects.get(call.param("projectId"));
        if (project == null) {
            throw Http.fail(404, "PROJECT_NOT_FOUND", "No project " + call.param("projectId") + ".");
        }
        if (state.membership(project, session.userId) == null) {
            throw Http.fail(403, "PROJECT_ACCESS_DENIED", "You are not a member of this project.");
        }
        return project;
    }

    /**
     * GET /mobile/rest/issues/{projectId}[/{areaId}]: IssueList of the project's issues in the area and the areas under
     * it, filtered by status, assigned_to_user, assigned_to (organization), created_by and search_query / keyword (in
     * the number or description), sorted by issue number, a page at a time (page_number from 1).
     */
    private Http.Reply list(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = project(call, session);
        String areaId = call.param("areaId");
        Set<String> areas = areaId == null || areaId.isEmpty() ? null : areaSubtree(array(project, "areas"), areaId);
        Set<String> statuses = listParam(call.query("status"));
        String text = call.query("search_query") != null ? call.query("search_query") : call.query("keyword");

        JsonArray matching = new JsonArray();
        for (JsonElement e : state.records(project, "issues")) {
            JsonObject issue = e.getAsJsonObject();
            if ((areas != null && !areas.contains(str(issue, "areaId")))
                    || (statuses != null && !statuses.contains(norm(str(issue, "status"))))
                    || !equalsIfGiven(str(issue, "assignedToUserId"), call.query("assigned_to_user"))
                    || !equalsIfGiven(str(issue, "assignedToOrganizationId"), call.query("assigned_to"))
                    || !equalsIfGiven(createdBy(issue), call.query("created_by"))
                    || !(contains(str(issue, "issueNumber"), text) || contains(str(issue, "description"), text))) {
                continue;
            }
            matching.add(issueFor(project, issue));
        }
        int page = Math.max(1, parseInt(call.query("page_number"), 1));
        JsonArray onPage = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matching.size(), page * PAGE_SIZE); i++) {
            onPage.add(matching.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("issues", onPage);
        out.addProperty("totalResults", matching.size());
        return Http.ok(out);
    }

    /** GET /mobile/rest/issues/{projectId}/{areaId}/{issueId}: the Issue; 404 when the project has no such issue. */
    private Http.Reply one(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = project(call, session);
        for (JsonElement e : state.records(project, "issues")) {
            if (call.param("issueId").equals(str(e.getAsJsonObject(), "id"))) {
                return Http.ok(issueFor(project, e.getAsJsonObject()));
            }
        }
        throw Http.fail(404, "ISSUE_NOT_FOUND", "No issue " + call.param("issueId") + " in this project.");
    }

    /** The record as the app's Issue: with its area's and type's names, its assignee and its organization. */
    private JsonObject issueFor(JsonObject project, JsonObject record) {
        JsonObject issue = record.deepCopy();
        JsonObject area = findArea(array(project, "areas"), str(record, "areaId"));
        if (area != null) {
            issue.addProperty("areaName", str(area, "name"));
        }
        for (JsonElement type : array(project, "issueTypes")) {
            if (str(type.getAsJsonObject(), "id") != null && str(type.getAsJsonObject(), "id").equals(str(record, "issueTypeId"))) {
                issue.addProperty("issueTypeName", str(type.getAsJsonObject(), "name"));
            }
        }
        JsonObject user = state.users.get(str(record, "assignedToUserId"));
        if (user != null) {
            JsonObject publicUser = state.publicUser(user);
            JsonObject assignee = new JsonObject();
            assignee.addProperty("id", str(user, "userId"));
            assignee.addProperty("name", str(publicUser, "name"));
            assignee.addProperty("firstName", str(user, "firstName"));
            assignee.addProperty("lastName", str(user, "lastName"));
            if (publicUser.has("organization")) {
                assignee.add("organization", publicUser.get("organization"));
            }
            issue.add("assignedToUser", assignee);
        }
        JsonObject organization = state.organizations.get(str(record, "assignedToOrganizationId"));
        if (organization != null) {
            issue.add("assignedToOrg", organization.deepCopy());
        }
        return issue;
    }

    private static String createdBy(JsonObject issue) {
        JsonObject metaData = issue.has("metaData") && issue.get("metaData").isJsonObject() ? issue.getAsJsonObject("metaData") : null;
        JsonObject user = metaData != null && metaData.has("createdBy") && metaData.get("createdBy").isJsonObject()
                ? metaData.getAsJsonObject("createdBy") : null;
        return str(user, "id");
    }

    private static JsonObject findArea(JsonArray tree, String areaId) {
        for (JsonElement e : tree) {
            JsonObject area = e.getAsJsonObject();
            if (areaId != null && areaId.equals(str(area, "id"))) {
                return area;
            }
            JsonObject below = findArea(array(area, "children"), areaId);
            if (below != null) {
                return below;
            }
        }
        return null;
    }

    /** The area and the ids of all areas under it; an id that names no area of the project matches nothing. */
    private static Set<String> areaSubtree(JsonArray tree, String areaId) {
        Set<String> ids = new HashSet<>();
        JsonObject area = findArea(tree, areaId);
        if (area != null) {
            collect(area, ids);
        }
        return ids;
    }

    private static void collect(JsonObject area, Set<String> ids) {
        ids.add(str(area, "id"));
        for (JsonElement child : array(area, "children")) {
            collect(child.getAsJsonObject(), ids);
        }
    }

    /** "Open,WorkDone" -> {open, workdone}; null when absent or blank. */
    private static Set<String> listParam(String value) {
        if (value == null || value.isBlank()) {
            return null;
        }
        Set<String> out = new HashSet<>();
        Arrays.stream(value.split(",")).map(IssueApi::norm).filter(s -> !s.isEmpty()).forEach(out::add);
        return out.isEmpty() ? null : out;
    }

    private static String norm(String status) {
        return status == null ? "" : status.replaceAll("[^A-Za-z]", "").toLowerCase(Locale.ROOT);
    }

    private static boolean equalsIfGiven(String value, String filter) {
        return filter == null || filter.isBlank() || filter.equals(value);
    }

    private static boolean contains(String value, String text) {
        return text == null || text.isBlank()
                || (value != null && value.toLowerCase(Locale.ROOT).contains(text.trim().toLowerCase(Locale.ROOT)));
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
