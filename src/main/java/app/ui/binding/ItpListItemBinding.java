/*
 * Binds the views of one list-row layout made of several text views plus a divider view. inflate
 * inflates the row without attaching it and checks each required child in a fixed order. It then
 * returns a binding, or throws an exception naming the first ID it could not find. The row's root
 * LinearLayout is stored twice, as both root and container, because no separate container is
 * looked up.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oracle.aconex.R;

import androidx.viewbinding.ViewBinding;
import app.callbacks.ViewFinder;

public final class ItpListItemBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView area;

    public final LinearLayout container;

    public final TextView managerNameOrg;

    public final TextView number;

    public final TextView status;

    public final TextView statusProgress;

    public final TextView title;

    /**
     * Holds the view found under R.id.view.
     */
    public final View divider;

    public ItpListItemBinding(LinearLayout root, TextView area, LinearLayout container,
            TextView managerNameOrg, TextView number, TextView status, TextView statusProgress, TextView title, View divider) {
        this.root = root;
        this.area = area;
        this.container = container;
        this.managerNameOrg = managerNameOrg;
        this.number = number;
        this.status = status;
        this.statusProgress = statusProgress;
        this.title = title;
        this.divider = divider;
    }

    public View getRoot() {
        return root;
    }

    /**
     * attachToRoot is false, so parent only supplies layout params, and the caller is responsible
     * for attaching the returned root.
     */
    public static ItpListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.itp_list_item_layout, parent, false);
        int id;
        // No break uses this label. When a lookup returns null, control drops out of the nested
        // ifs to the throw, and id still holds the last ID tried.
        missingId: {
            id = R.id.itp_area;
            TextView area = (TextView) ViewFinder.findChildViewById(root, R.id.itp_area);
            if (area != null) {
                // No lookup happens here. The inflated root itself is cast to LinearLayout and
                // used as the container, which throws ClassCastException if the layout's root is
                // some other type.
                LinearLayout container = (LinearLayout) root;
                id = R.id.itp_manager_name_org;
                // Despite its name, container2 holds the itp_manager_name_org TextView and is
                // passed to the constructor as managerNameOrg.
                TextView container2 = (TextView) ViewFinder.findChildViewById(root, R.id.itp_manager_name_org);
                if (container2 != null) {
                    id = R.id.itp_number;
                    TextView number = (TextView) ViewFinder.findChildViewById(root, R.id.itp_number);
                    if (number != null) {
                        id = R.id.itp_status;
                        TextView status = (TextView) ViewFinder.findChildViewById(root, R.id.itp_status);
                        if (status != null) {
                            id = R.id.itp_status_progress;
                            TextView statusProgress = (TextView) ViewFinder.findChildViewById(root, R.id.itp_status_progress);
                            if (statusProgress != null) {
                                id = R.id.itp_title;
                                TextView title = (TextView) ViewFinder.findChildViewById(root, R.id.itp_title);
                                if (title != null) {
                                    // The sync status image must be present or inflate throws, but
                                    // the binding does not keep it.
                                    id = R.id.sync_status_img;
                                    ImageView syncStatusImg = (ImageView) ViewFinder.findChildViewById(root, R.id.sync_status_img);
                                    if (syncStatusImg != null) {
                                        id = R.id.view;
                                        View view = ViewFinder.findChildViewById(root, R.id.view);
                                        if (view != null) {
                                            // Arguments follow the constructor order. container
                                            // fills both root and container, and the R.id.view
                                            // view becomes divider.
                                            return new ItpListItemBinding(
                                            container, area, container,
                                             container2, number, status, statusProgress, title, view);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if itp_status returns null, id is still R.id.itp_status here, and the
        // message ends with that ID's full resource name.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
