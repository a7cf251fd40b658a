// Stands in for the app's backend server (stubs/stubserver): projects, project permissions, field metadata (areas,
// issue types, assignees), project users and task counts of the local replacement server, read from its in-memory
// state for the signed-in user. JSON names are those of the app's Projects, ProjectPermissionsResponse, IssueConfig,
// ProjectDirectory and TaskCountApiResponse.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static stubserver.State.array;
import static stubserver.State.str;

final class ProjectApi {
    private static final List<String> PERMISSION_KEYS = List.of("grantedViewChecklist", "grantedEditChecklists",
            "grantedCreateIssue", "viewDrawing", "viewIssues", "viewDailyReports", "enabledForBim", "viewDalvefen",
            "createDalvefen", "viewInspectionTestPlan");

    private final State state;

    ProjectApi(State state) {
        this.state = state;
    }

    void register(Http.Router router) {
        // the literal /projects/users comes before /projects/{projectId}
        router.add("GET", "/mobile/rest/projects", this::projects)
                .add("GET", "/mobile/rest/projects/users", this::globalDirectory)
                .add("GET", "/mobile/rest/projects/{projectId}", this::permissions)
                .add("GET", "/mobile/rest/projects/{projectId}/field_metadata", this::fieldMetadata)
                .add("GET", "/mobile/rest/projects/{projectId}/users", this::projectDirectory)
                .add("GET", "/mobile/rest/projects/{projectId}/tasks", this::taskList)
                .add("GET", "/mobile/rest/projects/{projectId}/tasks/count", this::taskCount)
                .add("GET", "/mobile/rest/projects/{projectId}/areas/{areaId}/users/tasks", this::taskCount);
    }

    /** The project of the path, for a member of it: 404 when there is none, 403 when the caller is no member. */
    static JsonObject project(State state, Http.Call call, State.Session session) {
        JsonObject project = state.projects.get(call.param("projectId"));
        if (project == null) {
            throw Http.fail(404, "PROJECT_NOT_FOUND", "No project " + call.param("projectId") + ".");
        }
        if (state.membership(project, session.userId) == null) {
            throw Http.fail(403, "PROJECT_ACCESS_DENIED", "You are not a member of this project.");
        }
        return project;
    }

    /** GET /mobile/rest/projects: {projects: [...]} of the caller. */
    private Http.Reply projects(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonArray list = new JsonArray();
        for (JsonObject project : state.projectsOf(session.userId)) {
            list.add(state.projectFor(project, session.userId));
        }
        JsonObject out = new JsonObject();
        out.add("projects", list);
        return Http.ok(out);
    }

    /** GET /mobile/rest/projects/{projectId}: the caller's permissions in the project. */
    private Http.Reply permissions(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = project(state, call, session);
        JsonObject granted = state.permissions(project, session.userId);
        JsonObject out = new JsonObject();
        out.addProperty("projectId", str(project, "projectId"));
        for (String key : PERMISSION_KEYS) {
            if (granted.has(key)) {
                out.add(key, granted.get(key));
            }
        }
        return Http.ok(out);
    }

    /** GET /mobile/rest/projects/{projectId}/field_metadata: IssueConfig (assignees, areas, issue types, suggestions). */
    private Http.Reply fieldMetadata(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = project(state, call, session);
        JsonArray users = new JsonArray();
        JsonArray organizations = new JsonArray();
        Set<String> orgIds = new HashSet<>();
        for (JsonElement member : array(project, "members")) {
            JsonObject user = state.users.get(str(member.getAsJsonObject(), "userId"));
            if (user == null) {
                continue;
            }
            JsonObject publicUser = state.publicUser(user);
            JsonObject assignee = new JsonObject();
            assignee.addProperty("id", str(user, "userId"));
            assignee.addProperty("name", str(publicUser, "name"));
            assignee.addProperty("firstName", str(user, "firstName"));
            assignee.addProperty("lastName", str(user, "lastName"));
            if (publicUser.has("organization")) {
                assignee.add("organization", publicUser.get("organization"));
                if (orgIds.add(str(user, "organizationId"))) {
                    organizations.add(publicUser.get("organization"));
                }
            }
            users.add(assignee);
        }
        JsonObject assignees = new JsonObject();
        assignees.add("users", users);
        assignees.add("organizations", organizations);
        JsonObject out = new JsonObject();
        out.add("potentialAssignees", assignees);
        for (String key : List.of("areas", "issueTypes", "issueDescSuggestions", "issueLocationDescSuggestions", "customFields")) {
            out.add(key, array(project, key).deepCopy());
        }
        return Http.ok(out);
    }

    /** GET /mobile/rest/projects/{projectId}/users: ProjectDirectory of the project's members, filtered by the query. */
    private Http.Reply projectDirectory(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = project(state, call, session);
        JsonArray directories = new JsonArray();
        addDirectoryEntries(project, call, directories, new HashSet<>());
        return directory(directories);
    }

    /** GET /mobile/rest/projects/users: the users of all the caller's projects (or of ?projectId=), filtered. */
    private Http.Reply globalDirectory(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonArray directories = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonObject project : state.projectsOf(session.userId)) {
            String only = call.query("projectId");
            if (only == null || only.equals(str(project, "projectId"))) {
                addDirectoryEntries(project, call, directories, seen);
            }
        }
        return directory(directories);
    }

    private Http.Reply directory(JsonArray directories) {
        JsonObject out = new JsonObject();
        out.add("directories", directories);
        return Http.ok(out);
    }

    /** Adds the project's members as Directory entries; given_name, family_name, org_name and search filter them. */
    private void addDirectoryEntries(JsonObject project, Http.Call call, JsonArray into, Set<String> seen) {
        for (JsonElement member : array(project, "members")) {
            JsonObject user = state.users.get(str(member.getAsJsonObject(), "userId"));
            if (user == null || !seen.add(str(user, "userId"))) {
                continue;
            }
            JsonObject publicUser = state.publicUser(user);
            String orgName = str(publicUser, "organizationName");
            if (!matches(str(user, "firstName"), call.query("given_name"))
                    || !matches(str(user, "lastName"), call.query("family_name"))
                    || !matches(orgName, call.query("org_name"))
                    || !matches(str(publicUser, "name") + " " + orgName, call.query("search"))) {
                continue;
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("userId", str(user, "userId"));
            entry.addProperty("userName", str(publicUser, "name"));
            entry.addProperty("organizationId", str(user, "organizationId"));
            entry.addProperty("organizationName", orgName);
            entry.addProperty("tradingName", str(publicUser.getAsJsonObject("organization"), "tradingName"));
            entry.addProperty("jobTitle", str(user, "position"));
            entry.addProperty("mobile", str(user, "mobile"));
            entry.addProperty("projectPhone", str(user, "phone"));
            entry.addProperty("searchResultType", "USER");
            into.add(entry);
        }
    }

    private static boolean matches(String value, String filter) {
        return filter == null || filter.isBlank()
                || (value != null && value.toLowerCase(Locale.ROOT).contains(filter.trim().toLowerCase(Locale.ROOT)));
    }

    // ---- task counts ----

    /**
     * GET .../tasks/count and .../areas/{areaId}/users/tasks?overdue_by=: TaskCountApiResponse counted from the
     * project's records for the caller: issues assigned to them (by status; total: those not closed), checklists assigned to them (open or
     * closed), unread mail addressed to them; overdue ones are those not closed whose due date is on or before overdue_by
     * (yyyyMMdd; before today when absent). An area limits the counts to records in that area and the areas under it.
     */
    private Http.Reply taskCount(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = project(state, call, session);
        String userId = session.userId;
        String cutoff = call.query("overdue_by");
        // the app sends the last day that counts as overdue (yyyyMMdd, its yesterday); overdue is due before the day after
        cutoff = cutoff != null && cutoff.matches("\\d{8}")
                ? LocalDate.parse(cutoff, java.time.format.DateTimeFormatter.BASIC_ISO_DATE).plusDays(1).toString()
                : cutoff == null || cutoff.length() < 10 ? LocalDate.now().toString() : cutoff.substring(0, 10);
        Set<String> areas = call.param("areaId") == null ? null : areaSubtree(array(project, "areas"), call.param("areaId"));

        JsonObject issues = counter("open", "workDone", "readyToInspect", "inDispute", "closed", "total");
        JsonObject overdueIssues = counter("open", "workDone", "readyToInspect", "inDispute", "closed", "total");
        for (JsonElement e : state.records(project, "issues")) {
            JsonObject issue = e.getAsJsonObject();
            if (!userId.equals(str(issue, "assignedToUserId")) || !inArea(areas, str(issue, "areaId"))) {
                continue;
            }
            String status = issueStatus(str(issue, "status"));
            // the app shows the total as the open issues counter: a closed issue counts only as closed
            if ("closed".equals(status)) {
                issues.addProperty("closed", issues.get("closed").getAsInt() + 1);
            } else {
                bump(issues, status);
            }
            if (!"closed".equals(status) && isBefore(str(issue, "dueDate"), cutoff)) {
                bump(overdueIssues, status);
            }
        }

        JsonObject checklists = counter("open", "closed", "total");
        JsonObject overdueChecklists = counter("open", "closed", "total");
        for (JsonElement e : state.records(project, "checklists")) {
            JsonObject checklist = e.getAsJsonObject();
            JsonObject area = checklist.has("area") && checklist.get("area").isJsonObject() ? checklist.getAsJsonObject("area") : null;
            if (!assignedTo(checklist, userId) || !inArea(areas, str(area, "id"))) {
                continue;
            }
            String status = "closed".equalsIgnoreCase(str(checklist, "status")) ? "closed" : "open";
            bump(checklists, status);
            if ("open".equals(status) && isBefore(str(checklist, "dueDate"), cutoff)) {
                bump(overdueChecklists, status);
            }
        }

        JsonObject mail = counter("unreadTo", "unreadCc", "approvalWaiting", "responseOutstanding", "responseOverdue");
        for (JsonElement e : state.records(project, "mails")) {
            JsonObject m = e.getAsJsonObject();
            if (State.bool(m, "isReadByMe", false)) {
                continue;
            }
            JsonObject recipients = m.has("recipients") ? m.getAsJsonObject("recipients") : null;
            if (listsUser(array(recipients, "to"), userId)) {
                bump(mail, "unreadTo");
            } else if (listsUser(array(recipients, "cc"), userId)) {
                bump(mail, "unreadCc");
            }
        }

        JsonObject out = new JsonObject();
        out.add("issuesAssignedToSelf", issues);
        out.add("overdueIssuesAssignedToSelf", overdueIssues);
        out.add("checklistAssignedToSelf", checklists);
        out.add("overdueChecklistAssignedToSelf", overdueChecklists);
        out.add("mail", mail);
        out.add("transmittal", counter("unreadTo", "unreadCc", "unreadShare", "responseOutstanding", "responseOverdue", "waitingReview"));
        out.add("supplierDocuments", counter("submissionRequired", "submitted"));
        return Http.ok(out);
    }

    /**
     * GET /mobile/rest/projects/{projectId}/tasks: TaskListApiResponse, the unread mail addressed to the caller, a page
     * at a time (page_number from 1, page_size, default 25).
     */
    private Http.Reply taskList(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = project(state, call, session);
        JsonArray tasks = new JsonArray();
        for (JsonElement e : state.records(project, "mails")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject recipients = m.has("recipients") ? m.getAsJsonObject("recipients") : null;
            if (State.bool(m, "isReadByMe", false) || !listsUser(array(recipients, "to"), session.userId)) {
                continue;
            }
            JsonObject sender = m.has("senderDetails") ? m.getAsJsonObject("senderDetails") : null;
            JsonObject item = new JsonObject();
            item.addProperty("mailId", str(m, "mailId"));
            item.addProperty("projectId", str(project, "projectId"));
            item.addProperty("projectName", str(project, "projectName"));
            item.addProperty("referenceLabel", str(m, "mailNo"));
            item.addProperty("creationDate", str(m, "sentDate"));
            item.addProperty("description", str(m, "subject"));
            item.addProperty("assignedByOrg", str(sender, "organizationName"));
            item.add("mail", m.deepCopy());
            tasks.add(item);
        }
        int pageSize = Math.max(1, parseInt(call.query("page_size"), 25));
        int page = Math.max(1, parseInt(call.query("page_number"), 1));
        JsonArray onPage = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(tasks.size(), page * pageSize); i++) {
            onPage.add(tasks.get(i));
        }
        JsonObject out = new JsonObject();
        out.addProperty("currentPage", page);
        out.addProperty("pageSize", pageSize);
        out.addProperty("resultsOnPage", onPage.size());
        out.addProperty("totalPages", (tasks.size() + pageSize - 1) / pageSize);
        out.addProperty("totalResults", tasks.size());
        out.add("taskList", onPage);
        return Http.ok(out);
    }

    private static int parseInt(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonObject counter(String... keys) {
        JsonObject counts = new JsonObject();
        for (String key : keys) {
            counts.addProperty(key, 0);
        }
        return counts;
    }

    /** Adds one to the status's count and, where the counter has one, to its total. */
    private static void bump(JsonObject counts, String key) {
        if (counts.has(key)) {
            counts.addProperty(key, counts.get(key).getAsInt() + 1);
        }
        if (counts.has("total")) {
            counts.addProperty("total", counts.get("total").getAsInt() + 1);
        }
    }

    /** "Work done", "WORK_DONE", "workDone" -> workDone; an unknown status counts as open. */
    private static String issueStatus(String status) {
        String s = status == null ? "" : status.replaceAll("[^A-Za-z]", "").toLowerCase(Locale.ROOT);
        switch (s) {
            case "workdone":
                return "workDone";
            case "readytoinspect":
                return "readyToInspect";
            case "indispute":
                return "inDispute";
            case "closed":
                return "closed";
            default:
                return "open";
        }
    }

    private static boolean isBefore(String dueDate, String cutoff) {
        return dueDate != null && dueDate.length() >= 10 && dueDate.substring(0, 10).compareTo(cutoff) < 0;
    }

    static boolean assignedTo(JsonObject checklist, String userId) {
        JsonArray all = array(checklist, "assignments").deepCopy();
        if (checklist.has("assignment") && checklist.get("assignment").isJsonObject()) {
            all.add(checklist.get("assignment"));
        }
        for (JsonElement e : all) {
            JsonObject user = e.getAsJsonObject().has("user") ? e.getAsJsonObject().getAsJsonObject("user") : null;
            if (userId.equals(str(user, "id"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean listsUser(JsonArray recipients, String userId) {
        for (JsonElement e : recipients) {
            if (userId.equals(str(e.getAsJsonObject(), "userId"))) {
                return true;
            }
        }
        return false;
    }

    private static boolean inArea(Set<String> areas, String areaId) {
        return areas == null || areas.contains(areaId);
    }

    /** The area and the ids of all areas under it; an id that names no area of the project leaves all areas in. */
    private static Set<String> areaSubtree(JsonArray tree, String areaId) {
        for (JsonElement e : tree) {
            JsonObject area = e.getAsJsonObject();
            if (areaId.equals(str(area, "id"))) {
                Set<String> ids = new HashSet<>();
                collect(area, ids);
                return ids;
            }
            Set<String> below = areaSubtree(array(area, "children"), areaId);
            if (below != null) {
                return below;
            }
        }
        return null;
    }

    private static void collect(JsonObject area, Set<String> ids) {
        ids.add(str(area, "id"));
        for (JsonElement child : array(area, "children")) {
            collect(child.getAsJsonObject(), ids);
        }
    }
}
