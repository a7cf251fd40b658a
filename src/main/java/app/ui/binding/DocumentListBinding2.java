/*
 * Inflates the document-list fragment layout and gathers its views into one binding. inflate sets
 * id and then looks up each required child in a fixed order inside a labeled block. The first
 * lookup that returns null breaks out, and the code after the block turns that id into a resource
 * name for a NullPointerException. Only when every lookup succeeds does it build the binding. The
 * binding gets the root SwipeRefreshLayout, a nested ItemViewBinding for the error banner and
 * eight other child views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.oracle.aconex.R;

import androidx.viewbinding.ViewBinding;
import app.callbacks.ViewFinder;

public final class DocumentListBinding2 implements ViewBinding {
  /**
   * The inflated root itself; swipeRefreshLayout refers to the same object, because inflate passes
   * the root for both.
   */
  public final SwipeRefreshLayout rootLayout;

  public final Button attachDocButton;

  public final LinearLayout attachLayout;

  public final ImageView closeIcon;

  public final RelativeLayout quarantinedBanner;

  public final FrameLayout listHost;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A nested binding rather than a raw view; inflate builds it from the erred-document banner view
   * with ItemViewBinding.bindErredDocument.
   */
  public final ItemViewBinding errorBanner;

  public final TextView selectedDocsCount;

  public final TextView searchHeader;

  /**
   * Assigns each argument as given with no null check, so only inflate guarantees that every field
   * is non-null.
   */
  public DocumentListBinding2(SwipeRefreshLayout rootLayout, Button attachDocButton,
      LinearLayout attachLayout, ImageView closeIcon, RelativeLayout quarantinedBanner,
      FrameLayout listHost, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout,
      ItemViewBinding errorBanner, TextView selectedDocsCount, TextView searchHeader) {
    this.rootLayout = rootLayout;
    this.attachDocButton = attachDocButton;
    this.attachLayout = attachLayout;
    this.closeIcon = closeIcon;
    this.quarantinedBanner = quarantinedBanner;
    this.listHost = listHost;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.errorBanner = errorBanner;
    this.selectedDocsCount = selectedDocsCount;
    this.searchHeader = searchHeader;
  }

  /**
   * Lookups run against the view just inflated here. Because attachToRoot is false, parent only
   * supplies layout params, and the returned root is not yet a child of parent.
   */
  public static DocumentListBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.fragment_document_list, parent, false);
    // Always holds the ID of the lookup in progress, so after a break it names the missing view.
    // For example, if closeIcon is absent, id stays R.id.doc_banner_close_icon and no later lookup
    // runs.
    int id;
    missingId: {
      id = R.id.btn_attachdoc;
      Button attachDocButton = (Button) ViewFinder.findView(rootView, R.id.btn_attachdoc);
      if (attachDocButton == null) {
        break missingId;
      }

      id = R.id.button_attach_layout;
      LinearLayout attachLayout = (LinearLayout) ViewFinder.findView(rootView, R.id.button_attach_layout);
      if (attachLayout == null) {
        break missingId;
      }

      id = R.id.doc_banner_close_icon;
      ImageView closeIcon = (ImageView) ViewFinder.findView(rootView, R.id.doc_banner_close_icon);
      if (closeIcon == null) {
        break missingId;
      }

      // This ID is required like the others: if it is absent, inflation stops here and the message
      // carries its resource name.
      id = R.id.doc_banner_error_icon;
      ImageView errorBannerErrorIcon = (ImageView) ViewFinder.findView(rootView, R.id.doc_banner_error_icon);
      if (errorBannerErrorIcon == null) {
        break missingId;
      }

      id = R.id.doc_error_text;
      TextView errorText = (TextView) ViewFinder.findView(rootView, R.id.doc_error_text);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.doc_quarantined_banner;
      RelativeLayout quarantinedBanner = (RelativeLayout) ViewFinder.findView(rootView, R.id.doc_quarantined_banner);
      if (quarantinedBanner == null) {
        break missingId;
      }

      id = R.id.document_list_container;
      LinearLayout listHostContainer = (LinearLayout) ViewFinder.findView(rootView, R.id.document_list_container);
      if (listHostContainer == null) {
        break missingId;
      }

      id = R.id.document_list_host;
      FrameLayout listHost = (FrameLayout) ViewFinder.findView(rootView, R.id.document_list_host);
      if (listHost == null) {
        break missingId;
      }

      id = R.id.document_list_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(rootView, R.id.document_list_recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after the first nine lookups succeed. A root of any other class then fails
      // with ClassCastException instead of the missing-view message.
      SwipeRefreshLayout rootLayout = (SwipeRefreshLayout) rootView;

      id = R.id.erred_document_banner_layout_main;
      View errorBanner = ViewFinder.findView(rootView, R.id.erred_document_banner_layout_main);
      if (errorBanner == null) {
        break missingId;
      }
      // Called only after the banner view has been found non-null, so bindErredDocument never
      // receives null from this method.
      ItemViewBinding errorBannerBinding = ItemViewBinding.bindErredDocument(errorBanner);

      id = R.id.no_of_docs_selected;
      TextView selectedDocsCount = (TextView) ViewFinder.findView(rootView, R.id.no_of_docs_selected);
      if (selectedDocsCount == null) {
        break missingId;
      }

      id = R.id.search_header;
      TextView searchHeader = (TextView) ViewFinder.findView(rootView, R.id.search_header);
      if (searchHeader == null) {
        break missingId;
      }

      // The last check. Once it passes, no break has happened and control reaches the return.
      id = R.id.uploadImageFabBtn;
      FloatingActionButton uploadImageFabBtn = (FloatingActionButton) ViewFinder.findView(rootView, R.id.uploadImageFabBtn);
      if (uploadImageFabBtn == null) {
        break missingId;
      }

      // rootLayout is passed twice, so the rootLayout and swipeRefreshLayout fields hold the same
      // root view.
      return new DocumentListBinding2(rootLayout, attachDocButton, attachLayout, closeIcon,
          quarantinedBanner, listHost, recyclerView, rootLayout, errorBannerBinding,
          selectedDocsCount, searchHeader);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form; for example, when search_header is missing, the name ends in
    // id/search_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
