/*
 * Inflates the drawing list layout, whose root is a swipe-refresh layout. It gathers the close
 * icon, attach button, recycler view and quarantined banner, plus an error banner bound through
 * ItemViewBinding. Children are looked up one by one in a labeled block, and a null result breaks
 * out so the missing id is named in a NullPointerException. The root fills both rootView and
 * listContainer, so when built by inflate those two fields refer to the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oracle.aconex.R;

public final class DrawingListBinding implements androidx.viewbinding.ViewBinding {
  public final SwipeRefreshLayout rootView;

  /**
   * Filled in inflate from the doc_banner_close_icon id.
   */
  public final ImageView closeIcon;

  public final Button attachButton;

  public final RecyclerView listRecyclerView;

  /**
   * When built by inflate this is the same instance as rootView, not a separate child view.
   */
  public final SwipeRefreshLayout listContainer;

  public final RelativeLayout quarantinedBanner;

  /**
   * Child binding over the included erred-document banner, produced by
   * ItemViewBinding.bindErredDocument.
   */
  public final ItemViewBinding errorBannerBinding;

  public DrawingListBinding(final SwipeRefreshLayout rootView,
      final ImageView closeIcon, final Button attachButton,
      final RecyclerView listRecyclerView,
      final SwipeRefreshLayout listContainer,
      final RelativeLayout quarantinedBanner,
      final ItemViewBinding errorBannerBinding) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.attachButton = attachButton;
    this.listRecyclerView = listRecyclerView;
    this.listContainer = listContainer;
    this.quarantinedBanner = quarantinedBanner;
    this.errorBannerBinding = errorBannerBinding;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching; the caller adds getRoot to a parent, and the parent only supplies
   * layout parameters.
   */
  public static DrawingListBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent) {
    final View root = inflater.inflate(R.layout.fragment_drawing_list, parent, false);
    int id;
    missingId: {
      id = R.id.doc_banner_close_icon;
      final ImageView docBannerCloseIcon = (ImageView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (docBannerCloseIcon == null) {
        break missingId;
      }

      // The error icon, the error text and the list container must exist but are not stored.
      id = R.id.doc_banner_error_icon;
      final ImageView docBannerErrorIcon = (ImageView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (docBannerErrorIcon == null) {
        break missingId;
      }

      id = R.id.doc_error_text;
      final TextView docErrorText = (TextView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (docErrorText == null) {
        break missingId;
      }

      id = R.id.document_list_container;
      final LinearLayout documentListContainer = (LinearLayout) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (documentListContainer == null) {
        break missingId;
      }

      id = R.id.drawing_attach_button;
      final Button attachButton = (Button) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (attachButton == null) {
        break missingId;
      }

      id = R.id.drawing_list_recycler_view;
      final RecyclerView listRecyclerView = (RecyclerView) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      // This cast needs no lookup and cannot break the block. Instead it throws ClassCastException
      // if the layout's top element is not a SwipeRefreshLayout.
      final SwipeRefreshLayout listContainer = (SwipeRefreshLayout) root;

      id = R.id.drawing_quarantined_banner;
      final RelativeLayout quarantinedBanner = (RelativeLayout) app.callbacks.ViewFinder.findChildViewById(root, id);
      if (quarantinedBanner == null) {
        break missingId;
      }

      id = R.id.erred_document_banner_layout_main;
      final View errorBannerBindingView = app.callbacks.ViewFinder.findChildViewById(root, id);
      if (errorBannerBindingView == null) {
        break missingId;
      }
      // Any exception thrown by bindErredDocument passes straight out of inflate; only null
      // lookups in this method lead to the missing-id message.
      final ItemViewBinding errorBannerBinding = ItemViewBinding.bindErredDocument(errorBannerBindingView);

      // listContainer is passed twice, once as the root and once as the list container field.
      return new DrawingListBinding(listContainer, docBannerCloseIcon, attachButton, listRecyclerView, listContainer, quarantinedBanner, errorBannerBinding);
    }
    // For a layout lacking drawing_quarantined_banner, id holds that value at the break, so the
    // message ends in id/drawing_quarantined_banner.
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
