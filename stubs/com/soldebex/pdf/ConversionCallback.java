// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

/** Follows a document conversion: its last status and page counts. */
public class ConversionCallback implements PDFViewCtrl.ProgressListener {
    public PDFViewCtrl.ConversionStatus status;
    public int totalPages;
    public int current;
    public ProgressState state;

    @Override
    public void onConversionStatus(PDFViewCtrl.ConversionStatus status, int totalPages) {
        this.status = status;
        this.totalPages = totalPages;
    }

    @Override
    public void onStateChange(int current, int total, ProgressState state) {
        this.current = current;
        this.totalPages = total;
        this.state = state;
    }
}
