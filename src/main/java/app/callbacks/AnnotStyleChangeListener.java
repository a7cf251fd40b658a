/*
 * Reacts to edits from an annotation style picker for one page, keeping the model b_2 and a page
 * shown in a WebView in step. Only stroke color and opacity changes do anything. Each writes the
 * new value into the model, then passes the controller, web view, page number, a value from h2_2.B
 * and an opacity to the static p1_2.p. All other callbacks are empty.
 */
package app.callbacks;

import android.webkit.WebView;

public final class AnnotStyleChangeListener implements com.soldebex.pdf.model.b_2.b_3 {
    public final com.soldebex.pdf.controls.p1_2 controller;
    public final com.soldebex.pdf.model.b_2 annotModel;
    public final WebView webView;
    public final int pageNum;

    public AnnotStyleChangeListener(com.soldebex.pdf.controls.p1_2 controller, com.soldebex.pdf.model.b_2 annotModel, com.soldebex.pdf.utils.o1_2 webView, int pageNum) {
        this.controller = controller;
        this.annotModel = annotModel;
        this.webView = webView;
        this.pageNum = pageNum;
    }

    /**
     * W runs before the call, so the last argument, read from the model field h, reflects the
     * model after the update.
     */
    @Override
    public final void onChangeAnnotStrokeColor(int value) {
        this.annotModel.W(value);
        com.soldebex.pdf.controls.p1_2.p(this.controller, this.webView, this.pageNum, com.soldebex.pdf.utils.h2_2.B(value), this.annotModel.h);
    }

    /**
     * Fill and text color changes are ignored: neither the model nor the page call is touched.
     */
    @Override
    public final void onChangeAnnotFillColor(int color) {
    }

    @Override
    public final void onChangeAnnotTextColor(int color) {
    }

    /**
     * O always gets true, whatever the picker passes as done, and the value handed to h2_2.B comes
     * from the model field f rather than from the picker.
     */
    @Override
    public final void onChangeAnnotOpacity(float opacity, boolean done) {
        this.annotModel.O(opacity, true);
        com.soldebex.pdf.controls.p1_2.p(this.controller, this.webView, this.pageNum, com.soldebex.pdf.utils.h2_2.B(this.annotModel.f), opacity);
    }

    @Override
    public final void onChangeAnnotThickness(float thickness, boolean done) {
    }

    @Override
    public final void onChangeAnnotTextSize(float textSize, boolean done) {
    }

    @Override
    public final void onChangeAnnotFont(com.soldebex.pdf.model.k_2 font) {
    }

    @Override
    public final void onChangeTextAlignment(int horizontal, int vertical) {
    }

    @Override
    public final void onChangeOverlayText(String overlayText) {
    }

    @Override
    public final void onChangeAnnotLineStyle(com.soldebex.pdf.model.p_2 line) {
    }

    @Override
    public final void onChangeAnnotLineStartStyle(com.soldebex.pdf.model.o_2 start) {
    }

    @Override
    public final void onChangeAnnotLineEndStyle(com.soldebex.pdf.model.o_2 end) {
    }

    @Override
    public final void onChangeAnnotIcon(String icon) {
    }

    @Override
    public final void onChangeDateFormat(String dateFormat) {
    }

    @Override
    public final void onChangeSnapping(boolean snapping) {
    }

    @Override
    public final void onChangeAnnotBorderStyle(com.soldebex.pdf.model.w_2 borderStyle) {
    }

    @Override
    public final void onChangeRulerProperty(com.soldebex.pdf.model.v_2 rulerProperty) {
    }

    @Override
    public final void onChangeRichContentEnabled(boolean enabled) {
    }
}
