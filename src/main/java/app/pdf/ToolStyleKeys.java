package app.pdf;

/** The keys under which a tool's style is kept in the tool preferences, by annotation type and tag. */
public final class ToolStyleKeys {
    private static final ToolStyleKeys INSTANCE = new ToolStyleKeys();

    public static ToolStyleKeys getInstance() {
        return INSTANCE;
    }

    public static String getColorKey(int annotType, String extraTag) {
        return "annotation_property_color_" + annotType + extraTag;
    }

    public static String getOpacityKey(int annotType, String extraTag) {
        return "annotation_property_opacity_" + annotType + extraTag;
    }

    public static String getThicknessKey(int annotType, String extraTag) {
        return "annotation_property_thickness_" + annotType + extraTag;
    }
}
