// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.model;

/** The style of one annotation as the style dialog edits it: stroke colour f and opacity h. */
public class b_2 {
    public int f;
    public float h = 1f;
    public float thickness = 1f;
    /** The annotation type the style is for. */
    public int annotType;
    /** The label of a measure-count style. */
    public String F;

    /** The style as JSON, as the measure-count table keeps it. */
    public String c0() {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            json.put("annotType", annotType);
            json.put("color", f);
            json.put("opacity", (double) h);
            json.put("thickness", (double) thickness);
            json.put("label", F);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }

    /** Sets the stroke colour. */
    public void W(int color) {
        f = color;
    }

    /** Sets the opacity; the flag says whether listeners hear of it. */
    public void O(float opacity, boolean notify) {
        h = opacity;
    }

    /** What the style dialog tells about each change of a style. */
    public interface b_3 {
        void onChangeAnnotStrokeColor(int color);

        void onChangeAnnotFillColor(int color);

        void onChangeAnnotTextColor(int color);

        void onChangeAnnotOpacity(float opacity, boolean done);

        void onChangeAnnotThickness(float thickness, boolean done);

        void onChangeAnnotTextSize(float textSize, boolean done);

        void onChangeAnnotFont(k_2 font);

        void onChangeTextAlignment(int horizontal, int vertical);

        void onChangeOverlayText(String overlayText);

        void onChangeAnnotLineStyle(p_2 line);

        void onChangeAnnotLineStartStyle(o_2 start);

        void onChangeAnnotLineEndStyle(o_2 end);

        void onChangeAnnotIcon(String icon);

        void onChangeDateFormat(String dateFormat);

        void onChangeSnapping(boolean snapping);

        void onChangeAnnotBorderStyle(w_2 borderStyle);

        void onChangeRulerProperty(v_2 rulerProperty);

        void onChangeRichContentEnabled(boolean enabled);
    }
}
