/*
 * Holds the views of a document row, all passed to the constructor: a check box, cross and
 * scan-error icons, bitmap and preview images, download controls with their own progress bar,
 * discipline, modified-date, number, revision and title texts, a second progress bar and a sync
 * status icon.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The document list row; the constructor takes the views in the order of their ids.
 */
public final class ProgressViewHolder implements ViewBinding {
    public final LinearLayout rootView;
    public final CheckBox chkDocument;
    public final ImageView crossBtn;
    public final ImageView avScanErrorImg;
    public final ImageView bitmapImg;
    public final View downloadButton;
    public final LinearLayout buttonLayout;
    public final View actionView;
    public final View idleState;
    public final ImageView previewImage;
    /**
     * This is a different object from progressBar below. Both are ProgressBars, so mixing them up
     * compiles and updates the wrong bar.
     */
    public final ProgressBar downloadProgressBar;
    public final TextView disciplineText;
    public final TextView modifiedDateText;
    public final TextView numberText;
    public final TextView revisionText;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final ImageView syncStatusImg;

    /**
     * Eighteen arguments are assigned by position. The five TextViews from disciplineText to
     * titleText run consecutively, so each call site must keep exactly this order for text to
     * reach the right view.
     */
    public ProgressViewHolder(LinearLayout rootView, CheckBox chkDocument, ImageView crossBtn,
            ImageView avScanErrorImg, ImageView bitmapImg, View downloadButton, LinearLayout buttonLayout,
            View actionView, View idleState, ImageView previewImage, ProgressBar downloadProgressBar,
            TextView disciplineText, TextView modifiedDateText, TextView numberText, TextView revisionText,
            TextView titleText, ProgressBar progressBar, ImageView syncStatusImg) {
        this.rootView = rootView;
        this.chkDocument = chkDocument;
        this.crossBtn = crossBtn;
        this.avScanErrorImg = avScanErrorImg;
        this.bitmapImg = bitmapImg;
        this.downloadButton = downloadButton;
        this.buttonLayout = buttonLayout;
        this.actionView = actionView;
        this.idleState = idleState;
        this.previewImage = previewImage;
        this.downloadProgressBar = downloadProgressBar;
        this.disciplineText = disciplineText;
        this.modifiedDateText = modifiedDateText;
        this.numberText = numberText;
        this.revisionText = revisionText;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.syncStatusImg = syncStatusImg;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
