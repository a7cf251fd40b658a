package host;

import android.content.res.Resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oracle.aconex.models.properties.ModelProperties;
import com.oracle.aconex.models.util.ModelObject;
import com.oracle.aconex.models.util.NormalizedPoint;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the model viewer's native renderer library (BimRendererWrapper), which is not rebuilt: the
 * {@code external fun}s of ModelDetailFragment's companion. Registered for all runs in robolectric.properties, so
 * Robolectric instruments ModelDetailFragment (its System.loadLibrary is a no-op there) and these methods answer
 * instead of the library. It draws nothing. It keeps a small scene: a model added from its downloaded geometry file
 * (one object guid a line) shows its objects side by side, each in an equal strip of the screen's width, so a tap
 * finds the object under it; a model's properties file (a JSON array of objects, each with its "guid" and sections
 * "basic", "location", "reference", "material", "quantity" and "groups" of name/value pairs) gives an object's
 * properties; section planes are kept at the screen point where they were placed, dragged (between a drag's start and
 * its completion or abort) and removed. Its other
 * natives (drawing, camera, highlight) run as Robolectric's no-ops. The objects it hands back are filled field by field, as the
 * library does through JNI. Its scene is the process's, as the library's is: PhoneInstrumentation empties it before each
 * Application starts, as a new process starts with an empty one (Robolectric runs no @Resetter of a shadow listed here).
 */
@Implements(className = "com.oracle.aconex.models.ModelDetailFragment", isInAndroidSdk = false)
public class PhoneModelRenderer {
    /** An object of a model in the scene. */
    private static final class SceneObject {
        final int modelId;
        final int index;
        final String guid;

        SceneObject(int modelId, int index, String guid) {
            this.modelId = modelId;
            this.index = index;
            this.guid = guid;
        }
    }

    private static final List<SceneObject> objects = new ArrayList<>();
    private static final Map<String, JsonObject> properties = new HashMap<>();
    private static final Map<Integer, float[]> planes = new LinkedHashMap<>();
    private static final float PLANE_TOUCH_RADIUS = 24f;
    private static int nextPlane = 0;
    private static int dragged = -1;
    private static int width;
    private static int height;

    /** Empties the scene. */
    public static synchronized void reset() {
        objects.clear();
        properties.clear();
        planes.clear();
        nextPlane = 0;
        dragged = -1;
        width = 0;
        height = 0;
    }

    @Implementation
    protected static synchronized void init(int w, int h) {
        width = w;
        height = h;
    }

    @Implementation
    protected static synchronized void resizeScreen(int w, int h) {
        init(w, h);
    }

    /**
     * Adds the model whose geometry file is at path under the number the app passes (its model's modelId), which its
     * objects carry; -1 when there is no such file.
     */
    @Implementation
    protected static synchronized int addModel(String path, int modelId) {
        String geometry;
        try {
            geometry = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            return -1;
        }
        removeModel(modelId);
        int index = 0;
        for (String line : geometry.split("\n")) {
            if (!line.trim().isEmpty()) {
                objects.add(new SceneObject(modelId, index++, line.trim()));
            }
        }
        return modelId;
    }

    @Implementation
    protected static synchronized void removeModel(int modelId) {
        objects.removeIf(o -> o.modelId == modelId);
    }

    /** Reads a model's properties file (the row is the model's index in the list). */
    @Implementation
    protected static synchronized void addPropertyModel(String jsonPath, int rowNumber) {
        try {
            String json = new String(Files.readAllBytes(new File(jsonPath).toPath()), StandardCharsets.UTF_8);
            for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
                JsonObject object = element.getAsJsonObject();
                properties.put(object.get("guid").getAsString(), object);
            }
        } catch (IOException | RuntimeException ignored) {
            // a missing or unreadable file adds no properties, as the library skips it
        }
    }

    /** The object shown at the screen point (object type 1), or an empty ModelObject (type -1) off the objects. */
    @Implementation
    protected static synchronized ModelObject getModelObjectOnScreen(float x, float y) {
        int w = screenWidth();
        ModelObject result = new ModelObject();
        if (objects.isEmpty() || x < 0 || x >= w || y < 0 || y >= screenHeight()) {
            return result;
        }
        SceneObject object = objects.get((int) (x * objects.size() / w));
        set(result, "modelId", object.modelId);
        set(result, "objectIndex", object.index);
        set(result, "ObjectType", 1);
        set(result, "guid", object.guid);
        return result;
    }

    /** The object's properties from its model's properties file; empty when the file has none for it. */
    @Implementation
    protected static synchronized ModelProperties propertiesForObjectGuid(String guid) {
        ModelProperties result = new ModelProperties();
        JsonObject object = properties.get(guid);
        if (object == null) {
            return result;
        }
        String[][] sections = {{"basic", "basicDetails"}, {"location", "locationDetails"},
                {"reference", "referenceDetails"}, {"material", "materialDetails"}, {"quantity", "quantityDetails"}};
        for (String[] section : sections) {
            fill(object.getAsJsonObject(section[0]), get(result, section[1]));
        }
        JsonObject groups = object.getAsJsonObject("groups");
        if (groups != null) {
            Map<String, Map<String, String>> groupDetails = get(result, "propertyGroupDetails");
            for (String group : groups.keySet()) {
                Map<String, String> values = new java.util.TreeMap<>();
                fill(groups.getAsJsonObject(group), values);
                groupDetails.put(group, values);
            }
        }
        return result;
    }

    /** The point normalised to the screen (0..1 on each axis), where a new plane would be placed. */
    @Implementation
    protected static synchronized NormalizedPoint addOrUpdateSectionPlaneIndicator(float x, float y) {
        NormalizedPoint point = new NormalizedPoint();
        point.x = x / screenWidth();
        point.y = y / screenHeight();
        return point;
    }

    /** Places a plane at the normalised point; -1 when no model is shown or the point is off the screen. */
    @Implementation
    protected static synchronized int addSectionPlane(float x, float y) {
        if (objects.isEmpty() || x < 0 || x > 1 || y < 0 || y > 1) {
            return -1;
        }
        int id = nextPlane++;
        planes.put(id, new float[]{x * screenWidth(), y * screenHeight()});
        return id;
    }

    @Implementation
    protected static synchronized boolean isTouchOnSectionPlane(float x, float y) {
        return getSectionPlaneId(x, y) != -1;
    }

    @Implementation
    protected static synchronized int getSectionPlaneId(float x, float y) {
        for (Map.Entry<Integer, float[]> plane : planes.entrySet()) {
            float[] at = plane.getValue();
            if (Math.hypot(at[0] - x, at[1] - y) <= PLANE_TOUCH_RADIUS) {
                return plane.getKey();
            }
        }
        return -1;
    }

    /** Starts dragging the plane: until the drag completes or is aborted, updates move it. */
    @Implementation
    protected static synchronized void dragSectionPlaneStart(int sectionId) {
        dragged = planes.containsKey(sectionId) ? sectionId : -1;
    }

    @Implementation
    protected static synchronized void dragSectionPlaneUpdate(int sectionId, float x, float y) {
        if (sectionId == dragged && planes.containsKey(sectionId)) {
            planes.put(sectionId, new float[]{x, y});
        }
    }

    @Implementation
    protected static synchronized void dragSectionPlaneComplete(int sectionId, float x, float y) {
        dragSectionPlaneUpdate(sectionId, x, y);
        dragged = -1;
    }

    @Implementation
    protected static synchronized void dragSectionAbort() {
        dragged = -1;
    }

    @Implementation
    protected static synchronized void removeSectionPlane(int sectionId) {
        planes.remove(sectionId);
    }

    @Implementation
    protected static synchronized void clearAllSectionPlanes() {
        planes.clear();
    }

    @Implementation
    protected static synchronized int getActiveSectionPlanesCount() {
        return planes.size();
    }

    private static int screenWidth() {
        return width > 0 ? width : Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    private static int screenHeight() {
        return height > 0 ? height : Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    private static void fill(JsonObject values, Map<String, String> into) {
        if (values != null) {
            for (String name : values.keySet()) {
                into.put(name, values.get(name).getAsString());
            }
        }
    }

    private static void set(Object target, String name, Object value) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Object target, String name) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
