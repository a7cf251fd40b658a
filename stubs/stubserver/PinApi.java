// Stands in for the app's backend server (stubs/stubserver): where an issue is pinned on a drawing. An issue's pin is
// a record of the project's records.pins ({pinId, issueId, documentId, x, y}); the answer is the app's
// BffIssuePinThumbnail: the pin and the drawing's register fields from records.drawings, with previewLink a signed link
// (the app fetches it without authorization) to a small PNG of the drawing: its number at the top and the pin drawn as
// a dot at the pin's x and y (fractions of the width and height).
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

import static stubserver.State.str;

final class PinApi {
    private final State state;
    private final StubServer server;
    /** The signed preview links handed out: key -> {pin, drawing}. */
    private final Map<String, JsonObject[]> previews = new ConcurrentHashMap<>();

    PinApi(State state, StubServer server) {
        this.state = state;
        this.server = server;
    }

    void register(Http.Router router) {
        router.add("GET", "/mobile/rest/pins/project/{projectId}/issue/{issueId}", this::pinOfIssue)
                .add("GET", "/previews/pins/{key}", this::preview);
    }

    /**
     * GET /mobile/rest/pins/project/{projectId}/issue/{issueId}: the issue's pin with its drawing's number, title,
     * revision and discipline; 404 for an issue with no pin or a pin on a drawing the project does not have.
     */
    private Http.Reply pinOfIssue(Http.Call call) {
        State.Session session = AuthApi.requireAccess(state, call);
        JsonObject project = ProjectApi.project(state, call, session);
        String projectId = str(project, "projectId");
        synchronized (state) {
            for (JsonElement e : state.records(project, "pins")) {
                JsonObject pin = e.getAsJsonObject();
                if (!call.param("issueId").equals(str(pin, "issueId"))) {
                    continue;
                }
                for (JsonElement d : state.records(project, "drawings")) {
                    JsonObject drawing = d.getAsJsonObject();
                    if (!str(pin, "documentId").equals(str(drawing, "documentId"))) {
                        continue;
                    }
                    JsonObject out = new JsonObject();
                    out.addProperty("id", str(pin, "pinId"));
                    out.addProperty("pinId", str(pin, "pinId"));
                    out.add("x", pin.get("x"));
                    out.add("y", pin.get("y"));
                    for (String field : new String[] {"documentId", "trackingId", "documentNumber", "title", "revision",
                            "discipline"}) {
                        out.addProperty(field, str(drawing, field));
                    }
                    String key = UUID.randomUUID().toString();
                    previews.put(key, new JsonObject[] {pin.deepCopy(), drawing.deepCopy()});
                    out.addProperty("documentLink", server.baseUrl() + "/mobile/rest/projects/" + projectId + "/drawings/"
                            + str(drawing, "documentId") + "/file");
                    out.addProperty("previewLink", server.baseUrl() + "/previews/pins/" + key);
                    return Http.ok(out);
                }
            }
        }
        throw Http.fail(404, "PIN_NOT_FOUND", "Issue " + call.param("issueId") + " is not pinned on a drawing.");
    }

    /** GET /previews/pins/{key} (signed link, no authorization): a 160x120 PNG of the drawing with its pin; 404 for an unknown key. */
    private Http.Reply preview(Http.Call call) throws IOException {
        JsonObject[] signed = previews.get(call.param("key"));
        if (signed == null) {
            throw Http.fail(404, "PREVIEW_NOT_FOUND", "No preview " + call.param("key") + ".");
        }
        BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 160, 120);
        g.setColor(Color.BLACK);
        g.drawString(str(signed[1], "documentNumber"), 4, 14);
        g.setColor(Color.RED);
        g.fillOval(Math.round(signed[0].get("x").getAsFloat() * 160) - 4, Math.round(signed[0].get("y").getAsFloat() * 120) - 4, 8, 8);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Http.Reply(200, "image/png", out.toByteArray());
    }
}
