/*
 * Inflates the item_drawing layout, finds twenty child views by id and stores them in final
 * fields, keeping the inflated root as rootView. Only inflate checks the views: it looks them up
 * one at a time, stops at the first lookup that returns null, and puts that id into an exception
 * message. The public constructor just stores its arguments, so a caller using it directly must
 * ensure that each one is non-null and of the declared type. getRoot returns rootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;

import com.oracle.aconex.R;

/**
 * Holds typed references to the twenty-one views of the item_drawing layout. Instances come from
 * inflate, or from a caller that already holds every view.
 */
public final class DrawingItemBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The inflated root itself, never looked up by id; inflate casts it to LinearLayout, so
   * item_drawing must have a LinearLayout at its top.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * First view inflate looks up, so when it is absent it is the one reported, whatever else is
   * missing.
   */
  @NonNull
  public final CheckBox attachmentSelectionCheckBox;

  @NonNull
  public final ImageButton crossBtn;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RelativeLayout drawingItemMaskLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final ImageView drawingListItemAvScanErrorImg;

  @NonNull
  public final ImageView drawingListItemBitmapImg;

  @NonNull
  public final ImageButton drawingListItemButtonDownload;

  @NonNull
  public final RelativeLayout drawingListItemButtonLl;

  @NonNull
  public final ImageButton drawingListItemButtonMore;

  @NonNull
  public final RelativeLayout drawingListItemIdleState;

  @NonNull
  public final ImageView drawingListItemImageviewPreview;

  /**
   * Looked up by drawing_list_item_progressbar_download; it is a different view from progressBar
   * below, which comes from R.id.progressBar, though both have the ContentLoadingProgressBar type.
   */
  @NonNull
  public final ContentLoadingProgressBar drawingListItemProgressbarDownload;

  @NonNull
  public final TextView drawingListItemTextviewDrawingDiscipline;

  @NonNull
  public final TextView drawingListItemTextviewDrawingModifiedonDate;

  @NonNull
  public final TextView drawingListItemTextviewDrawingNumber;

  @NonNull
  public final TextView drawingListItemTextviewDrawingRevision;

  @NonNull
  public final TextView drawingListItemTextviewDrawingTitle;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Last view looked up; inflate reaches it only after all nineteen earlier lookups succeeded.
   */
  @NonNull
  public final ImageView uploadAndSupersedeSyncStatusImg;

  public DrawingItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox attachmentSelectionCheckBox, @NonNull ImageButton crossBtn,
      @NonNull LinearLayout itemLayout, @NonNull RelativeLayout drawingItemMaskLayout,
      @NonNull LinearLayout detailsLayout, @NonNull ImageView drawingListItemAvScanErrorImg,
      @NonNull ImageView drawingListItemBitmapImg, @NonNull ImageButton drawingListItemButtonDownload,
      @NonNull RelativeLayout drawingListItemButtonLl, @NonNull ImageButton drawingListItemButtonMore,
      @NonNull RelativeLayout drawingListItemIdleState,
      @NonNull ImageView drawingListItemImageviewPreview,
      @NonNull ContentLoadingProgressBar drawingListItemProgressbarDownload,
      @NonNull TextView drawingListItemTextviewDrawingDiscipline,
      @NonNull TextView drawingListItemTextviewDrawingModifiedonDate,
      @NonNull TextView drawingListItemTextviewDrawingNumber,
      @NonNull TextView drawingListItemTextviewDrawingRevision,
      @NonNull TextView drawingListItemTextviewDrawingTitle,
      @NonNull ContentLoadingProgressBar progressBar,
      @NonNull ImageView uploadAndSupersedeSyncStatusImg) {
    this.rootView = rootView;
    this.attachmentSelectionCheckBox = attachmentSelectionCheckBox;
    this.crossBtn = crossBtn;
    this.itemLayout = itemLayout;
    this.drawingItemMaskLayout = drawingItemMaskLayout;
    this.detailsLayout = detailsLayout;
    this.drawingListItemAvScanErrorImg = drawingListItemAvScanErrorImg;
    this.drawingListItemBitmapImg = drawingListItemBitmapImg;
    this.drawingListItemButtonDownload = drawingListItemButtonDownload;
    this.drawingListItemButtonLl = drawingListItemButtonLl;
    this.drawingListItemButtonMore = drawingListItemButtonMore;
    this.drawingListItemIdleState = drawingListItemIdleState;
    this.drawingListItemImageviewPreview = drawingListItemImageviewPreview;
    this.drawingListItemProgressbarDownload = drawingListItemProgressbarDownload;
    this.drawingListItemTextviewDrawingDiscipline = drawingListItemTextviewDrawingDiscipline;
    this.drawingListItemTextviewDrawingModifiedonDate = drawingListItemTextviewDrawingModifiedonDate;
    this.drawingListItemTextviewDrawingNumber = drawingListItemTextviewDrawingNumber;
    this.drawingListItemTextviewDrawingRevision = drawingListItemTextviewDrawingRevision;
    this.drawingListItemTextviewDrawingTitle = drawingListItemTextviewDrawingTitle;
    this.progressBar = progressBar;
    this.uploadAndSupersedeSyncStatusImg = uploadAndSupersedeSyncStatusImg;
  }

  /**
   * Returns rootView unchanged: the LinearLayout that inflate produced or that the caller
   * supplied.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Builds a binding for one item: it inflates the layout, then finds each child in a fixed order
   * and either returns a complete binding or throws. A non-null parent lets the inflater give the
   * root that parent's layout params while leaving it unattached, so the caller still decides
   * where and when to add it. A null parent is allowed and yields a root without those params.
   */
  @NonNull
  public static DrawingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent,
    // which the later cast to LinearLayout depends on.
    View root = inflater.inflate(R.layout.item_drawing, parent, false);
    // Holds the id of the lookup in progress; after a break it still holds the id whose lookup
    // came back null, which is all the error message after the block needs.
    int id;
    // The labeled block stands in for twenty nested ifs: any failed lookup breaks out, skipping
    // the constructor call, and falls through to the throw below, while success returns from
    // inside the block.
    missingId: {
      // Each step sets id first, then looks up and casts the child. The cast runs before the null
      // test, so a view present under this id but of another type fails with ClassCastException
      // instead of the missing-view message.
      id = R.id.attachment_selection_checkBox;
      CheckBox attachmentSelectionCheckBox = (CheckBox) app.callbacks.ViewFinder.findChildViewById(root, id);
      // Only the first missing id in this sequence is reported: if both cross_btn and item_layout
      // were absent, the message would name cross_btn alone.
      if (attachmentSelectionCheckBox == null) {
        break missingId;
      }

      id = R.id.cross_btn;
      ImageButton crossBtn = (ImageButton) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (crossBtn == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = (LinearLayout) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.drawing_item_mask_layout;
      RelativeLayout drawingItemMaskLayout = (RelativeLayout) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (drawingItemMaskLayout == null) {
        break missingId;
      }

      id = R.id.details_layout;
      LinearLayout detailsLayout = (LinearLayout) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.drawing_list_item_av_scan_error_img;
      ImageView drawingListItemAvScanErrorImg = (ImageView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (drawingListItemAvScanErrorImg == null) {
        break missingId;
      }

      id = R.id.drawing_list_item_bitmap_img;
      ImageView drawingListItemBitmapImg = (ImageView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (drawingListItemBitmapImg == null) {
        break missingId;
      }

      id = R.id.drawing_list_item_button_download;
      ImageButton drawingListItemButtonDownload = (ImageButton) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (drawingListItemButtonDownload == null) {
        break missingId;
      }

      id = R.id.drawing_list_item_button_ll;
      RelativeLayout drawingListItemButtonLl = (RelativeLayout) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (drawingListItemButtonLl == null) {
        break missingId;
      }

      id = R.id.drawing_list_item_button_more;
      ImageButton drawingListItemButtonMore = (ImageButton) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (drawingListItemButtonMore == null) {
        break missingId;
      }

      id = R.id.drawing_list_item_idle_state;
      RelativeLayout drawingListItemIdleState = (RelativeLayout) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (drawingListItemIdleState == null) {
        break missingId;
      }

      id = R.id.drawing_list_item_imageview_preview;
      ImageView drawingListItemImageviewPreview = (ImageView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (drawingListItemImageviewPreview == null) {
        break missingId;
      }

      id = R.id.drawing_list_item_progressbar_download;
      ContentLoadingProgressBar drawingListItemProgressbarDownload = (ContentLoadingProgressBar) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (drawingListItemProgressbarDownload == null) {
        break missingId;
      }

      id = R.id.drawing_list_item_textview_drawing_discipline;
      TextView drawingListItemTextviewDrawingDiscipline = (TextView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (drawingListItemTextviewDrawingDiscipline == null) {
        break missingId;
      }

      id = R.id.drawing_list_item_textview_drawing_modifiedon_date;
      TextView drawingListItemTextviewDrawingModifiedonDate = (TextView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (drawingListItemTextviewDrawingModifiedonDate == null) {
        break missingId;
      }

      id = R.id.drawing_list_item_textview_drawing_number;
      TextView drawingListItemTextviewDrawingNumber = (TextView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (drawingListItemTextviewDrawingNumber == null) {
        break missingId;
      }

      id = R.id.drawing_list_item_textview_drawing_revision;
      TextView drawingListItemTextviewDrawingRevision = (TextView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (drawingListItemTextviewDrawingRevision == null) {
        break missingId;
      }

      id = R.id.drawing_list_item_textview_drawing_title;
      TextView drawingListItemTextviewDrawingTitle = (TextView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (drawingListItemTextviewDrawingTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.uploadAndSupersedeSyncStatusImg;
      ImageView uploadAndSupersedeSyncStatusImg = (ImageView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (uploadAndSupersedeSyncStatusImg == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty children were found, so a missing child is
      // reported ahead of a wrong root type.
      return new DrawingItemBinding((LinearLayout) root, attachmentSelectionCheckBox, crossBtn,
          itemLayout, drawingItemMaskLayout, detailsLayout, drawingListItemAvScanErrorImg, drawingListItemBitmapImg,
          drawingListItemButtonDownload, drawingListItemButtonLl, drawingListItemButtonMore,
          drawingListItemIdleState, drawingListItemImageviewPreview,
          drawingListItemProgressbarDownload, drawingListItemTextviewDrawingDiscipline,
          drawingListItemTextviewDrawingModifiedonDate, drawingListItemTextviewDrawingNumber,
          drawingListItemTextviewDrawingRevision, drawingListItemTextviewDrawingTitle, progressBar,
          uploadAndSupersedeSyncStatusImg);
    }
    // Reached only through a break, so id is the failed one. getResourceName turns it into the
    // full name in package:type/entry form, for example one ending in id/cross_btn when that
    // button is missing.
    String missingId = root.getResources().getResourceName(id);
    // inflate throws instead of returning null, so a caller never receives a binding with unset
    // fields; the type is NullPointerException even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
