/*
 * Inflates the issue comments fragment layout and wraps its views, including a header object built
 * from the header's own children. inflate uses two labeled blocks: the outer one tracks the
 * current top-level ID in id, and the inner one tracks the current header child ID in headerId.
 * Which block a break leaves decides which ID the NullPointerException names. The header and its
 * three children must all be found before any of the remaining top-level views is checked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.aconex.R;

public final class IssueCommentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addCommentEditText;

  /**
   * Built in inflate from the header root and its error icon, label and expand button, not by a
   * bind call.
   */
  @NonNull
  public final AvScanDialogShowListener commentLayoutHeader;

  @NonNull
  public final LinearLayout commentsSection;

  @NonNull
  public final TextView commentsUnavailableText;

  @NonNull
  public final ImageView conversationWithArrow;

  @NonNull
  public final TextView conversationWithLabel;

  @NonNull
  public final RelativeLayout conversationWithLayout;

  @NonNull
  public final TextView conversationWithValue;

  @NonNull
  public final ImageButton sendButtonCollapsed;

  /**
   * All ten arguments are stored as given; inflate passes only views it has null-checked or the
   * header object built from them.
   */
  public IssueCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCommentEditText, @NonNull AvScanDialogShowListener commentLayoutHeader,
      @NonNull LinearLayout commentsSection, @NonNull TextView commentsUnavailableText,
      @NonNull ImageView conversationWithArrow, @NonNull TextView conversationWithLabel,
      @NonNull RelativeLayout conversationWithLayout, @NonNull TextView conversationWithValue,
      @NonNull ImageButton sendButtonCollapsed) {
    this.rootView = rootView;
    this.addCommentEditText = addCommentEditText;
    this.commentLayoutHeader = commentLayoutHeader;
    this.commentsSection = commentsSection;
    this.commentsUnavailableText = commentsUnavailableText;
    this.conversationWithArrow = conversationWithArrow;
    this.conversationWithLabel = conversationWithLabel;
    this.conversationWithLayout = conversationWithLayout;
    this.conversationWithValue = conversationWithValue;
    this.sendButtonCollapsed = sendButtonCollapsed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent, which may be null, only supplies layout params; attachToRoot is false, so the caller
    // must attach getRoot() itself.
    View rootView = inflater.inflate(R.layout.fragment_issue_detail_page_comments, parent, false);
    // Each required view is checked in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.add_comment_edittext;
      TextView addCommentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (addCommentEdittext == null) {
        break missingId;
      }

      id = R.id.comment_layout_header;
      // Kept as a plain View so its children can be searched before it is cast.
      View commentLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (commentLayoutHeader == null) {
        break missingId;
      }

      // The header's own views are looked up inside it and reported against it.
      int headerId;
      // Example: if comments_label is missing, headerId is comments_label at the break, and the
      // header's throw below names it.
      missingHeaderId: {
        headerId = R.id.comments_error_icon;
        ImageView commentsErrorIcon = ViewBindings.findChildViewById(commentLayoutHeader, headerId);
        if (commentsErrorIcon == null) {
          break missingHeaderId;
        }

        headerId = R.id.comments_label;
        TextView commentsLabel = ViewBindings.findChildViewById(commentLayoutHeader, headerId);
        if (commentsLabel == null) {
          break missingHeaderId;
        }

        // The cast comes after the icon and label checks; a header whose root is not a
        // RelativeLayout throws ClassCastException here instead of the missing-view exception.
        RelativeLayout commentLayoutHeaderRoot = (RelativeLayout) commentLayoutHeader;
        headerId = R.id.expand_comments;
        ImageButton expandComments = ViewBindings.findChildViewById(commentLayoutHeader, headerId);
        if (expandComments == null) {
          break missingHeaderId;
        }
        // Built only once all three header children are found, so none of its arguments is null.
        AvScanDialogShowListener binding_commentLayoutHeader = new AvScanDialogShowListener(
            commentLayoutHeaderRoot, commentsErrorIcon, commentsLabel, expandComments);

        // From here the lookups are top-level again and breaks target the outer label. Example: a
        // missing comments_section leaves id at comments_section, jumps past the header's throw
        // and is reported by the last throw.
        id = R.id.comments_section;
        LinearLayout commentsSection = ViewBindings.findChildViewById(rootView, id);
        if (commentsSection == null) {
          break missingId;
        }

        id = R.id.comments_unvailable;
        TextView commentsUnvailable = ViewBindings.findChildViewById(rootView, id);
        if (commentsUnvailable == null) {
          break missingId;
        }

        // Required, though the binding keeps no field for it.
        id = R.id.conversation_list;
        LinearLayout conversationList = ViewBindings.findChildViewById(rootView, id);
        if (conversationList == null) {
          break missingId;
        }

        id = R.id.conversation_with_arrow;
        ImageView conversationWithArrow = ViewBindings.findChildViewById(rootView, id);
        if (conversationWithArrow == null) {
          break missingId;
        }

        id = R.id.conversation_with_label;
        TextView conversationWithLabel = ViewBindings.findChildViewById(rootView, id);
        if (conversationWithLabel == null) {
          break missingId;
        }

        id = R.id.conversation_with_layout;
        RelativeLayout conversationWithLayout = ViewBindings.findChildViewById(rootView, id);
        if (conversationWithLayout == null) {
          break missingId;
        }

        id = R.id.conversation_with_value;
        TextView conversationWithValue = ViewBindings.findChildViewById(rootView, id);
        if (conversationWithValue == null) {
          break missingId;
        }

        id = R.id.send_button_collapsed;
        ImageButton sendButtonCollapsed = ViewBindings.findChildViewById(rootView, id);
        if (sendButtonCollapsed == null) {
          break missingId;
        }

        return new IssueCommentsBinding((LinearLayout) rootView, addCommentEdittext,
            binding_commentLayoutHeader, commentsSection, commentsUnvailable, conversationWithArrow,
            conversationWithLabel, conversationWithLayout, conversationWithValue,
            sendButtonCollapsed);
      }
      // Uses the header's resources; reached only after a break from the inner label, when id
      // still holds comment_layout_header and is not reported.
      String missingHeaderId = commentLayoutHeader.getResources().getResourceName(headerId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingHeaderId));
    }
    // Reached by any break to the outer label: a missing add-comment text, header, or top-level
    // view checked after the header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
