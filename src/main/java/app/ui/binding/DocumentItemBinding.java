/*
 * Inflates the document list item layout and holds its child views in final fields, so callers
 * reach each view without further lookups. inflate resolves twenty ids in a fixed order, with each
 * lookup nested inside the previous null check. It then passes every view it found, plus the root,
 * to the constructor in one call. The first absent view ends the chain with a NullPointerException
 * carrying its resource name. Several fields have names that differ from their ids, and the
 * comments below give that mapping.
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

import androidx.core.widget.ContentLoadingProgressBar;

import app.callbacks.ViewFinder;

import com.oracle.aconex.R;

import androidx.viewbinding.ViewBinding;

public final class DocumentItemBinding implements ViewBinding {
  /**
   * Top-level view of the inflated item_document layout, returned by getRoot.
   */
  public final LinearLayout rootView;

  /**
   * Bound from id chk_document.
   */
  public final CheckBox chkDocument;

  /**
   * Bound from id cross_btn.
   */
  public final ImageButton crossButton;

  /**
   * Bound from id doc_item_layout.
   */
  public final LinearLayout itemLayout;

  public final RelativeLayout docItemMaskLayout;

  /**
   * Bound from id documentContentLayout.
   */
  public final LinearLayout detailsLayout;

  public final ImageView avScanErrorImg;

  public final ImageView bitmapImg;

  public final ImageButton downloadButton;

  /**
   * Bound from id document_list_item_button_ll.
   */
  public final RelativeLayout buttonLayout;

  public final ImageButton moreButton;

  public final RelativeLayout idleStateLayout;

  public final ImageView previewImage;

  /**
   * An androidx ContentLoadingProgressBar; its show and hide calls honour a minimum delay and a
   * minimum display time instead of switching at once.
   */
  public final ContentLoadingProgressBar downloadProgress;

  public final TextView discipline;

  public final TextView modifiedOn;

  public final TextView documentNumber;

  public final TextView revision;

  public final TextView title;

  /**
   * Bound from the id progressBar. It is a separate view from downloadProgress, although both have
   * the same type.
   */
  public final ContentLoadingProgressBar progressBar;

  /**
   * Bound from id uploadAndSupersedeSyncStatusImg.
   */
  public final ImageView syncStatusImg;

  /**
   * The argument order must match the call in inflate. Many neighbouring parameters share a type,
   * so swapping two TextViews such as title and revision would still compile but bind the wrong
   * views.
   */
  public DocumentItemBinding(LinearLayout rootView, CheckBox chkDocument,
      ImageButton crossButton, LinearLayout itemLayout, RelativeLayout docItemMaskLayout,
      LinearLayout detailsLayout,
      ImageView avScanErrorImg, ImageView bitmapImg,
      ImageButton downloadButton, RelativeLayout buttonLayout,
      ImageButton moreButton, RelativeLayout idleStateLayout,
      ImageView previewImage, ContentLoadingProgressBar downloadProgress,
      TextView discipline, TextView modifiedOn, TextView documentNumber,
      TextView revision, TextView title,
      ContentLoadingProgressBar progressBar, ImageView syncStatusImg) {
    this.rootView = rootView;
    this.chkDocument = chkDocument;
    this.crossButton = crossButton;
    this.itemLayout = itemLayout;
    this.docItemMaskLayout = docItemMaskLayout;
    this.detailsLayout = detailsLayout;
    this.avScanErrorImg = avScanErrorImg;
    this.bitmapImg = bitmapImg;
    this.downloadButton = downloadButton;
    this.buttonLayout = buttonLayout;
    this.moreButton = moreButton;
    this.idleStateLayout = idleStateLayout;
    this.previewImage = previewImage;
    this.downloadProgress = downloadProgress;
    this.discipline = discipline;
    this.modifiedOn = modifiedOn;
    this.documentNumber = documentNumber;
    this.revision = revision;
    this.title = title;
    this.progressBar = progressBar;
    this.syncStatusImg = syncStatusImg;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose fields are all non-null, or throws.
   */
  public static DocumentItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false, so parent is used for layout parameters only and the returned root is
    // not attached to it.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    // id tracks the lookup in progress so the error below can name the missing view. Because
    // lookups run in this order, the earliest missing one wins when several are absent.
    int id = R.id.chk_document;
    CheckBox chkDocument = (CheckBox) ViewFinder.findView(root, R.id.chk_document);
    if (chkDocument != null) {
      id = R.id.cross_btn;
      // If a view of a different type sits under this id, the cast throws ClassCastException
      // before the null check is reached; the same holds for every typed lookup below.
      ImageButton crossButton = (ImageButton) ViewFinder.findView(root, R.id.cross_btn);
      if (crossButton != null) {
        id = R.id.doc_item_layout;
        LinearLayout docItemLayout = (LinearLayout) ViewFinder.findView(root, R.id.doc_item_layout);
        if (docItemLayout != null) {
          id = R.id.doc_item_mask_layout;
          RelativeLayout docItemMaskLayout = (RelativeLayout) ViewFinder.findView(root, R.id.doc_item_mask_layout);
          if (docItemMaskLayout != null) {
            id = R.id.documentContentLayout;
            LinearLayout documentContentLayout = (LinearLayout) ViewFinder.findView(root, R.id.documentContentLayout);
            if (documentContentLayout != null) {
              id = R.id.document_list_item_av_scan_error_img;
              ImageView avScanErrorImg = (ImageView) ViewFinder.findView(root, R.id.document_list_item_av_scan_error_img);
              if (avScanErrorImg != null) {
                id = R.id.document_list_item_bitmap_img;
                ImageView bitmapImg = (ImageView) ViewFinder.findView(root, R.id.document_list_item_bitmap_img);
                if (bitmapImg != null) {
                  id = R.id.document_list_item_button_download;
                  ImageButton downloadButton = (ImageButton) ViewFinder.findView(root, R.id.document_list_item_button_download);
                  if (downloadButton != null) {
                    id = R.id.document_list_item_button_ll;
                    RelativeLayout buttonLayout = (RelativeLayout) ViewFinder.findView(root, R.id.document_list_item_button_ll);
                    if (buttonLayout != null) {
                      id = R.id.document_list_item_button_more;
                      ImageButton moreButton = (ImageButton) ViewFinder.findView(root, R.id.document_list_item_button_more);
                      if (moreButton != null) {
                        id = R.id.document_list_item_idle_state;
                        RelativeLayout idleStateLayout = (RelativeLayout) ViewFinder.findView(root, R.id.document_list_item_idle_state);
                        if (idleStateLayout != null) {
                          id = R.id.document_list_item_imageview_preview;
                          ImageView previewImage = (ImageView) ViewFinder.findView(root, R.id.document_list_item_imageview_preview);
                          if (previewImage != null) {
                            id = R.id.document_list_item_progressbar_download;
                            // Cast to the androidx ContentLoadingProgressBar, so for this id the
                            // layout must declare that class, not a plain ProgressBar.
                            ContentLoadingProgressBar downloadProgress = (ContentLoadingProgressBar) ViewFinder.findView(root, R.id.document_list_item_progressbar_download);
                            if (downloadProgress != null) {
                              id = R.id.document_list_item_textview_document_discipline;
                              TextView discipline = (TextView) ViewFinder.findView(root, R.id.document_list_item_textview_document_discipline);
                              if (discipline != null) {
                                id = R.id.document_list_item_textview_document_modifiedon_date;
                                TextView modifiedOn = (TextView) ViewFinder.findView(root, R.id.document_list_item_textview_document_modifiedon_date);
                                if (modifiedOn != null) {
                                  id = R.id.document_list_item_textview_document_number;
                                  TextView documentNumber = (TextView) ViewFinder.findView(root, R.id.document_list_item_textview_document_number);
                                  if (documentNumber != null) {
                                    id = R.id.document_list_item_textview_document_revision;
                                    TextView revision = (TextView) ViewFinder.findView(root, R.id.document_list_item_textview_document_revision);
                                    if (revision != null) {
                                      id = R.id.document_list_item_textview_document_title;
                                      TextView title = (TextView) ViewFinder.findView(root, R.id.document_list_item_textview_document_title);
                                      if (title != null) {
                                        id = R.id.progressBar;
                                        ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) ViewFinder.findView(root, R.id.progressBar);
                                        if (progressBar != null) {
                                          id = R.id.uploadAndSupersedeSyncStatusImg;
                                          ImageView syncStatusImg = (ImageView) ViewFinder.findView(root, R.id.uploadAndSupersedeSyncStatusImg);
                                          if (syncStatusImg != null) {
                                            // The root is cast to LinearLayout, so the layout's
                                            // top-level element must be one. All twenty child
                                            // views reach the constructor in its parameter order.
                                            return new DocumentItemBinding((LinearLayout) root, chkDocument, crossButton, docItemLayout, docItemMaskLayout, documentContentLayout, avScanErrorImg, bitmapImg, downloadButton, buttonLayout, moreButton, idleStateLayout, previewImage, downloadProgress, discipline, modifiedOn, documentNumber, revision, title, progressBar, syncStatusImg);
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. getResourceName converts the numeric id into
    // package:type/entry form, and it throws Resources.NotFoundException itself for an id that is
    // not a resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
