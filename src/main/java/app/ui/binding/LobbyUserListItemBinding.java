/*
 * Binds one list row for a user entry: organisation, user name, region, avatar text, a
 * login-failure text, a selection image and a progress bar. inflate inflates the row detached from
 * its parent and checks eight children in a fixed order. It then returns a binding whose root is
 * cast to RelativeLayout, or throws an exception naming the first missing ID. The binding keeps
 * seven of the eight children; the user details LinearLayout is checked but not stored.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.oracle.aconex.R;

import androidx.viewbinding.ViewBinding;
import app.callbacks.ViewFinder;

public final class LobbyUserListItemBinding implements ViewBinding {

    /**
     * The inflated row itself, typed as RelativeLayout; getRoot returns it as a plain View.
     */
    public final RelativeLayout root;
    public final TextView nameOfOrg;
    public final TextView nameOfUser;
    public final TextView region;
    public final TextView userAvatarTxtView;
    public final TextView loginFailedText;
    public final ImageView selectedImageView;
    public final ProgressBar selectionProgress;

    public LobbyUserListItemBinding(
            RelativeLayout root,
            TextView nameOfOrg,
            TextView nameOfUser,
            TextView region,
            TextView userAvatarTxtView,
            TextView loginFailedText,
            ImageView selectedImageView,
            ProgressBar selectionProgress) {
        this.root = root;
        this.nameOfOrg = nameOfOrg;
        this.nameOfUser = nameOfUser;
        this.region = region;
        this.userAvatarTxtView = userAvatarTxtView;
        this.loginFailedText = loginFailedText;
        this.selectedImageView = selectedImageView;
        this.selectionProgress = selectionProgress;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * attachToRoot is false, so parent only supplies layout params, and the caller must attach the
     * returned row, as a RecyclerView adapter does with its item views.
     */
    public static LobbyUserListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_lobby_user_list, parent, false);
        int id;
        // No break uses this label. When any lookup returns null, control drops past the nested
        // ifs to the throw, with id set to the ID tried last.
        missingId: {
            // id is updated before each lookup so the exception names the exact child that was
            // missing.
            id = R.id.lobby_name_of_org;
            TextView nameOfOrg = (TextView) ViewFinder.findChildViewById(root, R.id.lobby_name_of_org);
            if (nameOfOrg != null) {
                id = R.id.lobby_name_of_user;
                TextView nameOfUser = (TextView) ViewFinder.findChildViewById(root, R.id.lobby_name_of_user);
                if (nameOfUser != null) {
                    id = R.id.lobby_region;
                    TextView region = (TextView) ViewFinder.findChildViewById(root, R.id.lobby_region);
                    if (region != null) {
                        id = R.id.lobby_user_avatar_txt_view;
                        TextView userAvatarTxtView = (TextView) ViewFinder.findChildViewById(root, R.id.lobby_user_avatar_txt_view);
                        if (userAvatarTxtView != null) {
                            // The details container must exist but is not passed to the
                            // constructor, so callers cannot reach it through the binding.
                            id = R.id.lobby_user_details_txt;
                            LinearLayout userDetailsTxt = (LinearLayout) ViewFinder.findChildViewById(root, R.id.lobby_user_details_txt);
                            if (userDetailsTxt != null) {
                                id = R.id.lobby_user_login_failed_text;
                                TextView loginFailedText = (TextView) ViewFinder.findChildViewById(root, R.id.lobby_user_login_failed_text);
                                if (loginFailedText != null) {
                                    id = R.id.lobby_user_selected_image_view;
                                    ImageView selectedImageView = (ImageView) ViewFinder.findChildViewById(root, R.id.lobby_user_selected_image_view);
                                    if (selectedImageView != null) {
                                        id = R.id.lobby_user_selection_progress;
                                        ProgressBar selectionProgress = (ProgressBar) ViewFinder.findChildViewById(root, R.id.lobby_user_selection_progress);
                                        if (selectionProgress != null) {
                                            // Arguments follow the constructor order. The cast to
                                            // RelativeLayout throws ClassCastException if the
                                            // layout's root is another type.
                                            return new LobbyUserListItemBinding(
                                            (RelativeLayout) root, nameOfOrg, nameOfUser,region, userAvatarTxtView,
                                            loginFailedText, selectedImageView, selectionProgress);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if lobby_user_selected_image_view is absent, id is that ID here, and the
        // message ends with its full resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
