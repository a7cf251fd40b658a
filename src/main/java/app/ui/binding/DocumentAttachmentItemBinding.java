/*
 * Inflates the attachment list item layout and keeps its child views in final fields. inflate
 * looks the children up one id at a time in a fixed order, and each step is nested inside the
 * previous step's null check. Only the innermost step calls the constructor, so a binding exists
 * only if every lookup succeeded. An absent view stops the chain and ends in a
 * NullPointerException naming its id. getRoot returns the inflated RelativeLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callbacks.ViewFinder;

import com.oracle.aconex.R;

import androidx.viewbinding.ViewBinding;

public final class DocumentAttachmentItemBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot.
   */
  public final RelativeLayout rootView;

  /**
   * Plain View, so its lookup needs no cast and accepts any widget type under the id;
   * fileSeparator is looked up the same way.
   */
  public final View checkboxSeparator;

  public final ImageView chevronRight;

  public final TextView docNumber;

  public final TextView docTitle;

  public final ImageView previewImage;

  public final TextView modifiedOn;

  public final RelativeLayout orgLayout;

  public final ImageView placeholderPreview;

  public final TextView revision;

  public final CheckBox checkBox;

  public final ImageView quarantinedIcon;

  public final View fileSeparator;

  /**
   * An ordinary ProgressBar, unlike the ContentLoadingProgressBar fields in DocumentItemBinding.
   */
  public final ProgressBar scanProgress;

  /**
   * Stores the given views as they are and checks nothing, so only bindings built by inflate are
   * sure to have non-null fields.
   */
  public DocumentAttachmentItemBinding(RelativeLayout rootView,
      View checkboxSeparator, ImageView chevronRight,
      TextView docNumber, TextView docTitle, ImageView previewImage,
      TextView modifiedOn, RelativeLayout orgLayout,
      ImageView placeholderPreview, TextView revision,
      CheckBox checkBox, ImageView quarantinedIcon,
      View fileSeparator, ProgressBar scanProgress) {
    this.rootView = rootView;
    this.checkboxSeparator = checkboxSeparator;
    this.chevronRight = chevronRight;
    this.docNumber = docNumber;
    this.docTitle = docTitle;
    this.previewImage = previewImage;
    this.modifiedOn = modifiedOn;
    this.orgLayout = orgLayout;
    this.placeholderPreview = placeholderPreview;
    this.revision = revision;
    this.checkBox = checkBox;
    this.quarantinedIcon = quarantinedIcon;
    this.fileSeparator = fileSeparator;
    this.scanProgress = scanProgress;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose fields are all non-null, or throws.
   */
  public static DocumentAttachmentItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // attachToRoot is false, so parent only supplies layout parameters, and the caller must add
    // the returned root to a container itself.
    View root = inflater.inflate(R.layout.item_document_attachment, parent, false);
    // id is set before every lookup. When several views are absent, only the first in this order
    // is named, so reordering the lookups changes which id is reported.
    int id = R.id.checkbox_separator;
    View checkboxSeparator = ViewFinder.findView(root, R.id.checkbox_separator);
    if (checkboxSeparator != null) {
      id = R.id.item_attachment_chevron_right;
      // The cast runs before the null check. A null result passes through it, but a view of
      // another type under this id throws ClassCastException instead of the missing-view error.
      ImageView chevronRight = (ImageView) ViewFinder.findView(root, R.id.item_attachment_chevron_right);
      if (chevronRight != null) {
        id = R.id.item_attachment_discipline;
        TextView discipline = (TextView) ViewFinder.findView(root, R.id.item_attachment_discipline);
        if (discipline != null) {
          id = R.id.item_attachment_doc_number;
          TextView docNumber = (TextView) ViewFinder.findView(root, R.id.item_attachment_doc_number);
          if (docNumber != null) {
            id = R.id.item_attachment_doc_title;
            TextView docTitle = (TextView) ViewFinder.findView(root, R.id.item_attachment_doc_title);
            if (docTitle != null) {
              id = R.id.item_attachment_imageview_preview;
              ImageView previewImage = (ImageView) ViewFinder.findView(root, R.id.item_attachment_imageview_preview);
              if (previewImage != null) {
                id = R.id.item_attachment_imageview_preview_layout;
                RelativeLayout previewImageLayout = (RelativeLayout) ViewFinder.findView(root, R.id.item_attachment_imageview_preview_layout);
                if (previewImageLayout != null) {
                  id = R.id.item_attachment_modified_on;
                  TextView modifiedOn = (TextView) ViewFinder.findView(root, R.id.item_attachment_modified_on);
                  if (modifiedOn != null) {
                    id = R.id.item_attachment_org_layout;
                    RelativeLayout orgLayout = (RelativeLayout) ViewFinder.findView(root, R.id.item_attachment_org_layout);
                    if (orgLayout != null) {
                      id = R.id.item_attachment_placeholder_preview;
                      ImageView placeholderPreview = (ImageView) ViewFinder.findView(root, R.id.item_attachment_placeholder_preview);
                      if (placeholderPreview != null) {
                        id = R.id.item_attachment_revision;
                        TextView revision = (TextView) ViewFinder.findView(root, R.id.item_attachment_revision);
                        if (revision != null) {
                          id = R.id.item_doc_attachment_check_box;
                          CheckBox checkBox = (CheckBox) ViewFinder.findView(root, R.id.item_doc_attachment_check_box);
                          if (checkBox != null) {
                            id = R.id.mail_attachment_item_layout;
                            RelativeLayout mailAttachmentItemLayout = (RelativeLayout) ViewFinder.findView(root, R.id.mail_attachment_item_layout);
                            if (mailAttachmentItemLayout != null) {
                              id = R.id.mail_attachment_quarantined;
                              ImageView quarantinedIcon = (ImageView) ViewFinder.findView(root, R.id.mail_attachment_quarantined);
                              if (quarantinedIcon != null) {
                                id = R.id.mail_file_attachment_seperator;
                                View fileSeparator = ViewFinder.findView(root, R.id.mail_file_attachment_seperator);
                                if (fileSeparator != null) {
                                  id = R.id.mail_scan_in_progress;
                                  ProgressBar scanProgress = (ProgressBar) ViewFinder.findView(root, R.id.mail_scan_in_progress);
                                  if (scanProgress != null) {
                                    // The root is cast to RelativeLayout, so the layout's
                                    // top-level element must be one.
                                    return new DocumentAttachmentItemBinding((RelativeLayout) root,
                                        checkboxSeparator, chevronRight, docNumber, docTitle,
                                        previewImage, modifiedOn, orgLayout, placeholderPreview,
                                        revision, checkBox, quarantinedIcon, fileSeparator,
                                        scanProgress);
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
    // getResourceName turns the numeric id into a full name of the form package:type/entry, and it
    // throws Resources.NotFoundException for an id that is not a resource.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
