// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.controls;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;
import com.soldebex.pdf.PDFViewCtrl;

/** A slider over the pages of the viewer: it shows the current page, and moving it turns the viewer's page. */
public class ThumbnailSlider extends SeekBar {
    public PDFViewCtrl pdfViewCtrl;

    public ThumbnailSlider(Context context) {
        this(context, null);
    }

    public ThumbnailSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && pdfViewCtrl != null) {
                    pdfViewCtrl.s(0, progress, false);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /** Follows the view: its pages become the slider's range, from 1. */
    public void setPdfViewCtrl(PDFViewCtrl view) {
        this.pdfViewCtrl = view;
        if (view != null) {
            setMin(1);
            setMax(Math.max(1, view.getPageCount()));
            setProgress(Math.max(1, view.getCurrentPage()));
        }
    }
}
