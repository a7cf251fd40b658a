// Stands in for the app's backend server (stubs/stubserver): the project metadata that the app loads when a project is
// selected, read from the project's entry in the data file for a member of it. JSON names are those of the app's
// MailMetaData (searchSchema, creationSchema) and DailyReportsTemplateResponse (templates, permissions, reportOwners,
// dailyReportType, projectStartDate).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stubserver.State.bool;
import static stubserver.State.str;

final class MetadataApi {
    private final State state;

    MetadataApi(State state) {
        this.state = state;
    }

    void register(Http.Router router) {
        router.add("GET", "/mobile/rest/projects/{projectId}/metadata/mails", this::mailMetadata)
                .add("GET", "/mobile/rest/projects/{projectId}/metadata/dailyReports", this::dailyReportTemplates);
    }


    /** GET .../metadata/mails: MailMetaData, the project's mail search and creation schemas. */
    private Http.Reply mailMetadata(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        JsonObject metadata = project.has("mailMetadata") ? project.getAsJsonObject("mailMetadata") : new JsonObject();
        JsonObject out = new JsonObject();
        for (String key : new String[]{"searchSchema", "creationSchema"}) {
            JsonObject schema = metadata.has(key) ? metadata.getAsJsonObject(key).deepCopy() : new JsonObject();
            out.add(key, schema);
        }
        return Http.ok(out);
    }

    /**
     * GET .../metadata/dailyReports: DailyReportsTemplateResponse, every version of the project's daily report
     * template and the report settings; only for a member who may view daily reports.
     */
    private Http.Reply dailyReportTemplates(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        if (!bool(state.permissions(project, session.userId), "viewDailyReports", false)) {
            throw Http.fail(403, "PERMISSION_DENIED", "You may not view daily reports in this project.");
        }
        JsonObject templates = project.has("dailyReportTemplates") ? project.getAsJsonObject("dailyReportTemplates") : new JsonObject();
        JsonObject out = templates.deepCopy();
        out.addProperty("projectStartDate", str(project, "startDate"));
        // each template names its project (DailyReportsTemplate.project), as the reports do
        if (out.has("templates") && out.get("templates").isJsonArray()) {
            for (JsonElement template : out.getAsJsonArray("templates")) {
                JsonObject ofProject = new JsonObject();
                ofProject.addProperty("projectId", str(project, "projectId"));
                ofProject.addProperty("projectName", str(project, "projectName"));
                ofProject.addProperty("projectShortName", str(project, "projectShortName"));
                template.getAsJsonObject().add("project", ofProject);
            }
        }
        return Http.ok(out);
    }
}
